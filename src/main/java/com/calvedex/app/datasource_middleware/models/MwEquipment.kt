/*
 * Holds an equipment name and price, both optional. isValid is set once at construction and needs
 * a non-blank name plus a price.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwEquipment(
        @Json(name = "name") val name: String?,
        @Json(name = "price") val price: Double?
) {
    /**
     * For example, a name of " " with price 2.5 gives false. This property sits outside the
     * primary constructor, so equals and copy ignore it.
     */
    val isValid: Boolean = name.isNullOrBlank().not() && price != null
}
