/*
 * Converts MwAvailabilityInfo to and from a JSON object with Moshi. The constructor obtains one
 * delegate adapter per field type from the supplied Moshi, and fromJson and toJson route each
 * field through them; the single Long adapter serves both dates. Reading fills local variables in
 * whatever order the names arrive, then builds the object only after the closing brace is
 * consumed.
 */
package com.calvedex.app.datasource_middleware.models.offers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwAvailabilityInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwAvailabilityInfo>() {
  /**
   * selectName returns the position of a name in this list, so the order must match the when
   * branches in fromJson: fromDate is 0 and supportedLanguages is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fromDate", "toDate", "info",
      "supportedLanguages")

  /**
   * The boxed Long type lets a JSON null come back as null instead of failing as a primitive long
   * would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "fromDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "info")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "supportedLanguages")

  override fun fromJson(reader: JsonReader): MwAvailabilityInfo {
    var fromDate: Long? = null
    var toDate: Long? = null
    var info: String? = null
    var supportedLanguages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fromDate = nullableLongAdapter.fromJson(reader)
        1 -> toDate = nullableLongAdapter.fromJson(reader)
        2 -> info = nullableStringAdapter.fromJson(reader)
        3 -> supportedLanguages = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field absent from the JSON stays null, and info is passed explicitly, so its declared
    // default never applies here.
    return MwAvailabilityInfo(
        fromDate = fromDate,
        toDate = toDate,
        info = info,
        supportedLanguages = supportedLanguages
    )
  }

  override fun toJson(writer: JsonWriter, value_: MwAvailabilityInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fromDate")
    nullableLongAdapter.toJson(writer, value_.fromDate)
    writer.name("toDate")
    nullableLongAdapter.toJson(writer, value_.toDate)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.name("supportedLanguages")
    nullableListOfStringAdapter.toJson(writer, value_.supportedLanguages)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MwAvailabilityInfo)"
}
