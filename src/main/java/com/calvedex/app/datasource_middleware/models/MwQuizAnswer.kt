/*
 * Models one quiz answer whose three fields may be null, together with a flag that says whether
 * all three are usable.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwQuizAnswer(
    @Json(name = "answerText")
    val answerText: String?,
    @Json(name = "correct")
    val correct: Boolean?,
    @Json(name = "sortingValue")
    val sortingValue: Int?,
) {

    /**
     * Computed once at construction: for example, an answerText of "  " is blank, so isValid is
     * false even when correct and sortingValue are set.
     */
    val isValid: Boolean = !answerText.isNullOrBlank() && correct != null && sortingValue != null

}
