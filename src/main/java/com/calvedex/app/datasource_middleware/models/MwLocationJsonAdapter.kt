/*
 * Converts MwLocation to and from JSON, with required "latitude" and "longitude" numbers and four
 * optional address strings. fromJson records in a bit mask which optional members it saw. When all
 * four appear, it calls the constructor directly. Otherwise it calls the Kotlin default-argument
 * constructor by reflection, so that unseen members get their declared defaults. That constructor
 * is looked up once and cached in constructorRef.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MwLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MwLocation>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("latitude", "longitude", "zipcode", "city", "street", "streetNo")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zipcode")

  /**
   * This is volatile so that a constructor cached by one thread is seen by others. If two threads
   * race, both look up the same constructor, so either write gives the same result.
   */
  @Volatile
  private var constructorRef: Constructor<MwLocation>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MwLocation").append(')') }

  override fun fromJson(reader: JsonReader): MwLocation {
    var latitude: Double? = null
    var longitude: Double? = null
    var zipcode: String? = null
    var city: String? = null
    var street: String? = null
    var streetNo: String? = null
    reader.beginObject()
    // The mask starts with all bits set. Bits 2 to 5 stand for zipcode, city, street and streetNo,
    // in parameter order. Each bit is cleared when its member is read, even if the value read is
    // null.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        2 -> {
          zipcode = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          street = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          streetNo = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is the mask with bits 2 to 5 all cleared, which means every optional member was
    // present.
    if (mask == 0xffffffc3.toInt()) {
      return MwLocation(
          latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          zipcode = zipcode,
          city = city,
          street = street,
          streetNo = streetNo
      )
    } else {
      // Example: if only zipcode and city are seen, the mask is 0xfffffff3. Bits 4 and 5 stay set,
      // so the constructor uses the defaults for street and streetNo.
      val localConstructor: Constructor<MwLocation> = this.constructorRef ?:
          MwLocation::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
              Double::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter. Latitude and longitude are still required on this path.
      return localConstructor.newInstance(
          latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          zipcode,
          city,
          street,
          streetNo,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MwLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("zipcode")
    nullableStringAdapter.toJson(writer, value_.zipcode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("streetNo")
    nullableStringAdapter.toJson(writer, value_.streetNo)
    writer.endObject()
  }
}
