package com.calvedex.app.datasource_middleware.models.offers

import s6.Json
import s6.JsonClass

/**
 * A missing description decodes to null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class MwIncludedService(
    @Json(name = "description") val description: String?
)
