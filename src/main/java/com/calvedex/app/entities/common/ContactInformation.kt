/*
 * Serializable holder for contact and address fields that can build a short street and city
 * address.
 */
package com.calvedex.app.entities.common

import java.io.Serializable

data class ContactInformation(
    val zipCode: String?,
    val city: String?,
    val street: String?,
    val streetNumber: String?,
    val addressAdditions: String?,
    val email: String?,
    val phone: String?,
    val homepageText: String?,
    val homepageLink: String?,
    val contactName: String?
) : Serializable {
    /**
     * For example, street "Main", number "5" and city "Town" give "Main 5\nTown"; all-blank fields
     * give an empty string.
     */
    fun getAddress(): String {
        val builder = StringBuilder()
        if (!street.isNullOrBlank()) {
            builder.append("$street ")
            // The number is only used when a street is present, and a blank number leaves a
            // trailing space before the newline.
            if (!streetNumber.isNullOrBlank()) builder.append(streetNumber)
            builder.append("\n")
        }
        if (!city.isNullOrBlank()) builder.append(city)
        return builder.toString()
    }
}
