/*
 * Converts MwChallengeFeedbackEmailRequest to and from JSON by walking the reader and writer
 * directly. fromJson gathers each field into a local nullable variable as keys arrive in any
 * order, then builds the object, and it rejects a null or absent challengeId or feedback. toJson
 * writes all five keys in a fixed order. Key matching depends on options listing the names in the
 * same order as the when branches.
 */
package com.calvedex.app.datasource_middleware.models.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MwChallengeFeedbackEmailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MwChallengeFeedbackEmailRequest>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match
     * branches 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("challengeid", "name", "email",
        "challengename", "feedback")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "challengeId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): MwChallengeFeedbackEmailRequest {
        var challengeId: String? = null
        var name: String? = null
        var email: String? = null
        var challengeName: String? = null
        var feedback: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options. For example, an extra "phone" key is
            // skipped together with its value.
            when (reader.selectName(options)) {
                0 -> {
                    challengeId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here. A key that is missing entirely fails
                    // later, when the object is constructed.
                    if (challengeId == null) {
                        throw Util.unexpectedNull("challengeId", "challengeid", reader)
                    }
                }
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                3 -> challengeName = nullableStringAdapter.fromJson(reader)
                4 -> {
                    feedback = stringAdapter.fromJson(reader)
                    if (feedback == null) {
                        throw Util.unexpectedNull("feedback", "feedback", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwChallengeFeedbackEmailRequest(
            challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challengeid",
                reader),
            feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
            name = name,
            email = email,
            challengeName = challengeName,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MwChallengeFeedbackEmailRequest?,
    ) {
        // A null value cannot be written, so callers that need nulls wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("challengeid")
        stringAdapter.toJson(writer, value.challengeId)
        writer.name("name")
        // A null optional field passes null to the writer, which drops the pair unless
        // serializeNulls is enabled.
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("challengename")
        nullableStringAdapter.toJson(writer, value.challengeName)
        writer.name("feedback")
        stringAdapter.toJson(writer, value.feedback)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MwChallengeFeedbackEmailRequest)"

}
