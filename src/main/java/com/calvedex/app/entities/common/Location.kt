/*
 * Holds a coordinate pair together with optional postal fields for one place.
 */
package com.calvedex.app.entities.common

import java.io.Serializable

data class Location(
        val latitude: Double,
        val longitude: Double,
        val zipcode: String?,
        val city: String?,
        val street: String?,
        val streetNo: String?
) : Serializable {

    /**
     * Returns only the city, or an empty string when city is null.
     */
    val address: String
        get() = city ?: ""

    fun hasAddressInfo(): Boolean {
        // True only when city and zipcode are both non-null and non-blank; the street fields are
        // not checked.
        return city != null && !city.isBlank() && zipcode != null && !zipcode.isBlank()
    }
}
