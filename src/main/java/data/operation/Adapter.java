/*
 * Contract for turning a value of type T into JSON and back, using Apollo's streaming reader,
 * writer and custom scalar adapters.
 */
package data.operation;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public interface Adapter<T> {
   T fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters);

   void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, T value);
}
