/*
 * Converts MwQuizAnswer to and from a JSON object with the keys answerText, correct and
 * sortingValue, all nullable. Reading walks the object once. Each known key is routed by its index
 * in options to the matching nullable adapter, unknown keys are skipped, and the answer is built
 * from whatever was found. Writing emits all three keys every time, nulls included.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for MwQuizAnswer using Moshi.
 */
class MwQuizAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<MwQuizAnswer>() {
    /**
     * The order of these names sets the indexes 0, 1 and 2 that fromJson matches, so any change
     * here must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answerText",
        "correct",
        "sortingValue",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "answerText")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "correct")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sortingValue")

    override fun fromJson(reader: JsonReader): MwQuizAnswer {
        // Keys that never appear stay null, so an empty object {} decodes to MwQuizAnswer(null,
        // null, null).
        var answerText: String? = null
        var correct: Boolean? = null
        var sortingValue: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, each occurrence overwrites the earlier one, so the last value
                // wins.
                0 -> answerText = nullableStringAdapter.fromJson(reader)
                1 -> correct = nullableBooleanAdapter.fromJson(reader)
                2 -> sortingValue = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for a name outside options without consuming it, so
                    // both the name and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwQuizAnswer(answerText, correct, sortingValue)
    }

    override fun toJson(writer: JsonWriter, value_: MwQuizAnswer?) {
        // A top-level null is rejected rather than written as JSON null; callers needing that must
        // use the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answerText")
        nullableStringAdapter.toJson(writer, value_.answerText)
        writer.name("correct")
        nullableBooleanAdapter.toJson(writer, value_.correct)
        writer.name("sortingValue")
        nullableIntAdapter.toJson(writer, value_.sortingValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MwQuizAnswer)"
}
