/*
 * Holds the pois, tours and events groups, each a nullable list of IdWrapper objects whose ids
 * list is nullable too. An absent key yields null, not an empty list.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwContactLists(
    @Json(name = "pois")
    val pois: List<IdWrapper>?,

    @Json(name = "tours")
    val tours: List<IdWrapper>?,

    @Json(name = "events")
    val events: List<IdWrapper>?
) {
    @JsonClass(generateAdapter = true)
    data class IdWrapper(
        @Json(name = "ids")
        val ids: List<Long>?
    )
}
