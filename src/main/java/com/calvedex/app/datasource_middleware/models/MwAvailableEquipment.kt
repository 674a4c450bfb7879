package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isValid is computed once at construction, so it never tracks later changes through copies.
 */
@JsonClass(generateAdapter = true)
data class MwAvailableEquipment(
    @Json(name = "equipmentType") val equipmentType: String?,
    @Json(name = "equipments") val equipments: List<MwEquipment>?
) {
    // Valid when a type is set and at least one listed equipment is valid
    val isValid: Boolean =
        !equipmentType.isNullOrBlank() && equipments?.filter { it.isValid }?.isNotEmpty() == true
}
