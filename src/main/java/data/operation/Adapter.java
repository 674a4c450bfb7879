package data.operation;

import json.JsonReader;
import json.JsonWriter;

/**
 * Converts T to and from JSON, using the scalar adapters in both directions.
 */
public interface Adapter<T> {
   T fromJson(JsonReader reader, ScalarAdapters scalarAdapters);

   void toJson(JsonWriter writer, ScalarAdapters scalarAdapters, T value);
}
