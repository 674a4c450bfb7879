/*
 * Carries challenge feedback for JSON encoding under lower-case keys. challengeId and feedback
 * must be present, while name, email and challengeName may be null.
 */
package com.calvedex.app.datasource_middleware.models.challenges

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwChallengeFeedbackEmailRequest (
    @field:Json(name = "challengeid") val challengeId:String,
    @field:Json(name = "name") val name:String?,
    @field:Json(name = "email") val email:String?,
    @field:Json(name = "challengename") val challengeName:String?,
    @field:Json(name = "feedback") val feedback:String
)
