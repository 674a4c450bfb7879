/*
 * Holds the five strings of an email request; none may be null, so the JSON adapter rejects a
 * missing or null key.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailRequest(
    @field:Json(name = "toName") val toName: String,
    @field:Json(name = "fromEmail") val fromEmail: String,
    @field:Json(name = "fromName") val fromName: String,
    @field:Json(name = "subject") val subject: String,
    @field:Json(name = "body") val body: String,
)
