/*
 * Contract for writing an operation's variables as JSON, plus a holder for variable values by
 * name.
 */
package data.operation;

import java.util.Map;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;

public interface VariablesSerializable<D> {
   void serializeVariables(JsonWriter writer, CustomScalarAdapters scalarAdapters);

   public static final class Variables {
      public final Map<String, Object> values;

      public Variables(Map<String, ? extends Object> values) {
         // The caller's map is kept by reference through an unchecked cast, so later changes to it
         // show through here.
         this.values = (Map<String, Object>) values;
      }
   }
}
