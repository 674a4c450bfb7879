/*
 * Converts a challenge between JSON and MwChallenge by hand. Keys are matched by their position in
 * a fixed name table, and each value is handed to a Moshi adapter chosen by type. fromJson gathers
 * all twenty-one fields into locals, tolerates missing, null and unknown keys, and builds the
 * model only after the object closes. toJson writes the same keys back in table order. Several
 * JSON keys differ from the model's property names (validityDateFrom to validFrom, validityDateTo
 * to validUntil, linkedPois to pois, linkedTours to tours, linkedEvents to events, tourBlocked to
 * isTourBlocked), so both directions must be changed together to keep a round trip intact.
 */
package com.calvedex.app.datasource_middleware.models.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.calvedex.app.datasource_middleware.models.MwLocation

class MwChallengeJsonAdapter(moshi: Moshi) : JsonAdapter<MwChallenge>() {
  
  /**
   * A name's index in this table is what selectName returns and what the when branches in fromJson
   * match. Inserting or reordering a name therefore shifts every later field; for example,
   * swapping title and subTitle here would store subtitles as titles with no error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled",
      "validityDateFrom", "validityDateTo", "title", "subTitle", "shortDescription",
      "longDescription", "imageURLs", "visitedPoiPoints", "startedChallengePoints",
      "finishedChallengePoints", "linkedPois", "linkedTours", "linkedEvents", "location",
      "tourBlocked", "version", "trackingKey", "tag", "collectUserData")
  
  /**
   * Each adapter is shared by every field of its type; this one reads both id and version. The
   * trailing name argument only labels Moshi lookup errors and is not the JSON key.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")
  
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")
  
  /**
   * Serves all eight string fields, including both validity dates, which stay raw strings and are
   * not parsed as dates here.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "validFrom")
  
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "imageURLs")
  
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "visitedPoiPoints")
  
  /**
   * Reads the three link id lists; Long's boxed class is required because a List type argument
   * cannot be primitive.
   */
  private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
          emptySet(), "pois")
  
  private val nullableMwLocationAdapter: JsonAdapter<MwLocation?> =
      moshi.adapter(MwLocation::class.java, emptySet(), "location")
  
  /**
   * Fails if the current token is not an object. A field absent from the JSON stays null, an
   * explicit JSON null also yields null, and a repeated key overwrites the earlier value because
   * each branch just reassigns.
   */
  override fun fromJson(reader: JsonReader): MwChallenge {
    reader.beginObject()
    var id: Long? = null
    var enabled: Boolean? = null
    var validFrom: String? = null
    var validUntil: String? = null
    var title: String? = null
    var subTitle: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var imageURLs: List<String>? = null
    var visitedPoiPoints: Int? = null
    var startedChallengePoints: Int? = null
    var finishedChallengePoints: Int? = null
    var linkedPoisIds: List<Long>? = null
    var linkedTourIds: List<Long>? = null
    var linkedEventIds: List<Long>? = null
    var location: MwLocation? = null
    var tourBlocked: Boolean? = null
    var version: Long? = null
    var trackingKey: String? = null
    var tag: String? = null
    var collectUserData: Boolean? = null
    // Each branch must consume exactly one value so the reader stays aligned on the next name
    // until the object's last member.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> enabled = nullableBooleanAdapter.fromJson(reader)
        2 -> validFrom = nullableStringAdapter.fromJson(reader)
        3 -> validUntil = nullableStringAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> subTitle = nullableStringAdapter.fromJson(reader)
        6 -> shortDescription = nullableStringAdapter.fromJson(reader)
        7 -> longDescription = nullableStringAdapter.fromJson(reader)
        8 -> imageURLs = nullableListOfStringAdapter.fromJson(reader)
        9 -> visitedPoiPoints = nullableIntAdapter.fromJson(reader)
        10 -> startedChallengePoints = nullableIntAdapter.fromJson(reader)
        11 -> finishedChallengePoints = nullableIntAdapter.fromJson(reader)
        12 -> linkedPoisIds = nullableListOfLongAdapter.fromJson(reader)
        13 -> linkedTourIds = nullableListOfLongAdapter.fromJson(reader)
        14 -> linkedEventIds = nullableListOfLongAdapter.fromJson(reader)
        15 -> location = nullableMwLocationAdapter.fromJson(reader)
        16 -> tourBlocked = nullableBooleanAdapter.fromJson(reader)
        17 -> version = nullableLongAdapter.fromJson(reader)
        18 -> trackingKey = nullableStringAdapter.fromJson(reader)
        19 -> tag = nullableStringAdapter.fromJson(reader)
        20 -> collectUserData = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, nested objects or arrays included, so extra server fields are ignored.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so a caller's reader resumes after this object, for example at
    // the next element of a challenge list.
    reader.endObject()
    // Renamed locals map back to model names here, such as linkedPoisIds to pois and tourBlocked
    // to isTourBlocked; no value is validated or defaulted on the way.
    return MwChallenge(
        id = id,
        enabled = enabled,
        validFrom = validFrom,
        validUntil = validUntil,
        title = title,
        subTitle = subTitle,
        shortDescription = shortDescription,
        longDescription = longDescription,
        imageURLs = imageURLs,
        visitedPoiPoints = visitedPoiPoints,
        startedChallengePoints = startedChallengePoints,
        finishedChallengePoints = finishedChallengePoints,
        pois = linkedPoisIds,
        tours = linkedTourIds,
        events = linkedEventIds,
        location = location,
        isTourBlocked = tourBlocked,
        version = version,
        trackingKey = trackingKey,
        tag = tag,
        collectUserData = collectUserData
    )
  }
  
  /**
   * Writes every key regardless of value. A null field goes through its nested adapter as a JSON
   * null, which the writer keeps or drops according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MwChallenge?) {
    // Rejecting null before beginObject leaves the writer untouched when this fails.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    // Keys written here must match the options table exactly so that output read back through
    // fromJson lands in the same fields.
    writer.name("validityDateFrom")
    nullableStringAdapter.toJson(writer, value_.validFrom)
    writer.name("validityDateTo")
    nullableStringAdapter.toJson(writer, value_.validUntil)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    nullableStringAdapter.toJson(writer, value_.subTitle)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("longDescription")
    nullableStringAdapter.toJson(writer, value_.longDescription)
    writer.name("imageURLs")
    nullableListOfStringAdapter.toJson(writer, value_.imageURLs)
    writer.name("visitedPoiPoints")
    nullableIntAdapter.toJson(writer, value_.visitedPoiPoints)
    writer.name("startedChallengePoints")
    nullableIntAdapter.toJson(writer, value_.startedChallengePoints)
    writer.name("finishedChallengePoints")
    nullableIntAdapter.toJson(writer, value_.finishedChallengePoints)
    // The model names pois, tours and events go out under the linked-prefixed keys that fromJson
    // expects.
    writer.name("linkedPois")
    nullableListOfLongAdapter.toJson(writer, value_.pois)
    writer.name("linkedTours")
    nullableListOfLongAdapter.toJson(writer, value_.tours)
    writer.name("linkedEvents")
    nullableListOfLongAdapter.toJson(writer, value_.events)
    writer.name("location")
    nullableMwLocationAdapter.toJson(writer, value_.location)
    writer.name("tourBlocked")
    nullableBooleanAdapter.toJson(writer, value_.isTourBlocked)
    writer.name("version")
    nullableLongAdapter.toJson(writer, value_.version)
    writer.name("trackingKey")
    nullableStringAdapter.toJson(writer, value_.trackingKey)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("collectUserData")
    nullableBooleanAdapter.toJson(writer, value_.collectUserData)
    writer.endObject()
  }
  
  /**
   * Capacity 33 is the exact length of the result: 21 characters for the prefix with its opening
   * parenthesis, 11 for MwChallenge and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("MwChallenge").append(')')
  }
}
