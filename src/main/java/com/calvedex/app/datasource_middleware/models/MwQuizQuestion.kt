/*
 * Holds one quiz question and its answers as nullable fields, and derives whether it is usable.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwQuizQuestion(
    @Json(name = "quizText") val quizText: String?,
    @Json(name = "answers") val answers: List<MwQuizAnswer>?,
) {
    /**
     * Set once at construction: true only for non-blank text and at least one answer whose own
     * isValid holds.
     */
    val isValid: Boolean = quizText?.isNotBlank() == true && answers?.filter { it.isValid }?.isNotEmpty() == true
}
