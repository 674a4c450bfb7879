/*
 * Models an included service as one nullable description for Moshi JSON.
 */
package com.calvedex.app.datasource_middleware.models.offers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwIncludedService(
    @Json(name = "description") val description: String?
)
