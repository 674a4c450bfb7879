/*
 * Describes one filter. id, displayName and allowedCategories are required, while parentFilter and
 * isTag may be null.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwFilter(
    @Json(name = "parentFilter")
    val parentFilter: Long?,

    @Json(name = "allowedCategories")
    val allowedCategories: List<Long>,

    @Json(name = "isTag")
    val isTag: Boolean?,

    @Json(name = "id")
    val id: Long,

    @Json(name = "displayName")
    val displayName: String
)
