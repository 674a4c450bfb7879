/*
 * Converts MwQuizQuestion to and from a JSON object with the keys quizText and answers. The list
 * is decoded by an adapter that Moshi resolves for List<MwQuizAnswer>, so each element goes
 * through the answer adapter. Unknown keys are skipped on read and missing ones stay null. Writing
 * emits both keys every time. isValid is neither read nor written; it is recomputed from the
 * decoded fields when the question is built.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for MwQuizQuestion using Moshi.
 */
class MwQuizQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<MwQuizQuestion>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quizText",
        "answers",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "quizText")
    /**
     * newParameterizedType builds the full List<MwQuizAnswer> type at runtime, since List::class
     * alone carries no element type and Moshi could not pick the answer adapter.
     */
    private val nullableListOfMwQuizAnswerAdapter: JsonAdapter<List<MwQuizAnswer>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MwQuizAnswer::class.java),
        emptySet(),
        "answers",
    )

    override fun fromJson(reader: JsonReader): MwQuizQuestion {
        var quizText: String? = null
        var answers: List<MwQuizAnswer>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quizText = nullableStringAdapter.fromJson(reader)
                // A JSON null or a missing answers key leaves the list null, which makes isValid
                // false.
                1 -> answers = nullableListOfMwQuizAnswerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MwQuizQuestion(quizText, answers)
    }

    override fun toJson(writer: JsonWriter, value_: MwQuizQuestion?) {
        // Null is rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quizText")
        nullableStringAdapter.toJson(writer, value_.quizText)
        writer.name("answers")
        nullableListOfMwQuizAnswerAdapter.toJson(writer, value_.answers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MwQuizQuestion)"
}
