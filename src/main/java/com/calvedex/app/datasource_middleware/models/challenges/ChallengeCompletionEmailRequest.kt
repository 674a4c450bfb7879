package com.calvedex.app.datasource_middleware.models.challenges

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only message is nullable; the JSON keys are lowercase like those of the feedback request, for
 * example challengeid and challengename.
 */
@JsonClass(generateAdapter = true)
data class ChallengeCompletionEmailRequest (
    @field:Json(name = "name") val name:String,
    @field:Json(name = "email") val email:String,
    @field:Json(name = "challengeid") val id:String,
    @field:Json(name = "challengename") val challengeTitle:String,
    @field:Json(name = "challengescore") val challengeScore:String,
    @field:Json(name = "realname") val realName:String,
    @field:Json(name = "message") val message:String?
)
