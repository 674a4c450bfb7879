/*
 * Converts ChallengeCompletionEmailRequest to and from JSON with Moshi's streaming reader and
 * writer. It maps Kotlin property names to the lowercase wire keys, for example id to challengeid
 * and challengeTitle to challengename. Reading matches each key against a prebuilt options table,
 * fills local variables, and builds the object only after the closing brace. Writing emits all
 * seven keys in a fixed order. The six required strings go through one String adapter and message
 * through a nullable one.
 */
package com.calvedex.app.datasource_middleware.models.challenges

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Takes both delegate adapters from the given Moshi once, at construction.
 */
class ChallengeCompletionEmailRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChallengeCompletionEmailRequest>() {
    /**
     * The option order fixes the indices that selectName returns in fromJson, so 0 is name and 6
     * is message; reordering these names requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "challengeid",
        "challengename", "challengescore", "realname", "message")

    /**
     * One String delegate serves all six required fields; fromJson turns a null result from it
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name")

    /**
     * Same String type, but its result is stored without a null check, so a JSON null for message
     * stays null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "message")

    /**
     * Locals start as null so a key that is absent can be told apart from one that is present; the
     * required fields are checked only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): ChallengeCompletionEmailRequest {
        // For example, {"name":"A","email":"b"} leaves id null, so after the loop missingProperty
        // is thrown for id with JSON key challengeid.
        var name: String? = null
        var email: String? = null
        var id: String? = null
        var challengeTitle: String? = null
        var challengeScore: String? = null
        var realName: String? = null
        // message is the only local that may still be null when the object is built.
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of the matched option, or -1 for any other name. A key
            // repeated in the input is simply read again, so its last value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull,
                // which names both the property and the JSON key.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                // The error names the Kotlin property id and the wire key challengeid, since the
                // two differ.
                2 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "challengeid", reader)
                3 -> challengeTitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("challengeTitle", "challengename", reader)
                4 -> challengeScore = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("challengeScore", "challengescore", reader)
                5 -> realName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("realName", "realname", reader)
                // No null check here, so a missing message and an explicit null message both end
                // as null.
                6 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so unknown structured
                    // values do not derail the loop.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for the caller.
        reader.endObject()
        // A required key that never appeared throws missingProperty; an absent message stays null.
        return ChallengeCompletionEmailRequest(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            id = id ?: throw Util.missingProperty("id", "challengeid", reader),
            challengeTitle = challengeTitle ?: throw Util.missingProperty("challengeTitle",
                "challengename", reader),
            challengeScore = challengeScore ?: throw Util.missingProperty("challengeScore",
                "challengescore", reader),
            realName = realName ?: throw Util.missingProperty("realName", "realname", reader),
            message = message,
        )
    }

    /**
     * Writes keys in the same order as options, always all seven, so output from this method can
     * be read back by fromJson.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ChallengeCompletionEmailRequest?,
    ) {
        // This adapter rejects a null root value; nullSafe() wraps it so null is written instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // message is always written, so a null message still appears as an explicit null unless
        // the writer has serializeNulls turned off.
        writer.beginObject()
        // Each property goes out under its wire key, for example value.id under challengeid.
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("challengeid")
        stringAdapter.toJson(writer, value.id)
        writer.name("challengename")
        stringAdapter.toJson(writer, value.challengeTitle)
        writer.name("challengescore")
        stringAdapter.toJson(writer, value.challengeScore)
        writer.name("realname")
        stringAdapter.toJson(writer, value.realName)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * Only the text form of this adapter, seen when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(ChallengeCompletionEmailRequest)"

}
