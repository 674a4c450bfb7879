/*
 * Converts EmailRequest to and from a JSON object whose five keys all map to required strings.
 * fromJson reads the names in any order into nullable locals. It rejects an explicit null as soon
 * as that value is read, and a missing key only after the object ends. toJson writes all five keys
 * in declaration order, and one String adapter serves every property.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EmailRequest>() {
  /**
   * selectName returns the index in this list, so the when branches 0 to 4 must follow this exact
   * order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("toName", "fromEmail", "fromName", "subject", "body")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "toName")

  override fun fromJson(reader: JsonReader): EmailRequest {
    // Each local starts null, so a null left after the loop means the key never appeared; a
    // repeated key keeps its last value.
    var toName: String? = null
    var fromEmail: String? = null
    var fromName: String? = null
    var subject: String? = null
    var body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here through unexpectedNull, naming the property and the
        // reader's path; for example {"toName": null} fails while toName is read.
        0 -> toName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toName", "toName",
            reader)
        1 -> fromEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromEmail",
            "fromEmail", reader)
        2 -> fromName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromName",
            "fromName", reader)
        3 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
            "subject", reader)
        4 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs only after endObject, and the arguments are checked in the order written, so for
    // {"toName":"A"} the first missing property reported is fromEmail.
    return EmailRequest(
        toName = toName ?: throw Util.missingProperty("toName", "toName", reader),
        fromEmail = fromEmail ?: throw Util.missingProperty("fromEmail", "fromEmail", reader),
        fromName = fromName ?: throw Util.missingProperty("fromName", "fromName", reader),
        subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toName")
    stringAdapter.toJson(writer, value_.toName)
    writer.name("fromEmail")
    stringAdapter.toJson(writer, value_.fromEmail)
    writer.name("fromName")
    stringAdapter.toJson(writer, value_.fromName)
    writer.name("subject")
    stringAdapter.toJson(writer, value_.subject)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 for the prefix, 12 for EmailRequest and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(")
      append("EmailRequest")
      append(')')
    }
}
