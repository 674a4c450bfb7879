/*
 * Converts a MwChallengesResponse to and from JSON by matching its four keys by position and
 * handing each value to a Moshi adapter looked up by type. The challenge list is read through
 * whatever adapter Moshi resolves for MwChallenge, element by element. Absent or null keys leave
 * fields null, and unknown keys are skipped. toJson writes the same four keys back.
 */
package com.calvedex.app.datasource_middleware.models.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MwChallengesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MwChallengesResponse>() {
  
  /**
   * Positions here are the selectName results matched in fromJson; challengeArticles is index 0
   * and fills the challenges property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("challengeArticles", "version",
      "language", "removedIds")
  
  private val nullableListOfMwChallengeAdapter: JsonAdapter<List<MwChallenge>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MwChallenge::class.java),
          emptySet(), "challenges")
  
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "version")
  
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language")
  
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
          emptySet(), "removedIds")
  
  /**
   * None of the four fields is required, so an empty object yields a response with all nulls, and
   * a later duplicate key replaces the earlier value.
   */
  override fun fromJson(reader: JsonReader): MwChallengesResponse {
    reader.beginObject()
    var challenges: List<MwChallenge>? = null
    var version: Long? = null
    var language: String? = null
    var removedIds: List<Long>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> challenges = nullableListOfMwChallengeAdapter.fromJson(reader)
        1 -> version = nullableLongAdapter.fromJson(reader)
        2 -> language = nullableStringAdapter.fromJson(reader)
        3 -> removedIds = nullableListOfLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MwChallengesResponse(
        challenges = challenges,
        version = version,
        language = language,
        removedIds = removedIds
    )
  }
  
  /**
   * Writes all four keys in table order; challenges goes out as challengeArticles so fromJson can
   * read it back.
   */
  override fun toJson(writer: JsonWriter, value_: MwChallengesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challengeArticles")
    nullableListOfMwChallengeAdapter.toJson(writer, value_.challenges)
    writer.name("version")
    nullableLongAdapter.toJson(writer, value_.version)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("removedIds")
    nullableListOfLongAdapter.toJson(writer, value_.removedIds)
    writer.endObject()
  }
  
  /**
   * Capacity 42 is 21 prefix characters, 20 for MwChallengesResponse and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("MwChallengesResponse").append(')')
  }
}
