/*
 * Groups optional card-related details for a place; every field is nullable, so missing data stays
 * null rather than defaulted.
 */
package com.calvedex.app.entities.common

import java.io.Serializable

data class LuxembourgCardInformation(
        val visitDuration: Int?,
        val isSellStation: Boolean?,
        val serviceDiscounts: List<ServiceDiscount>?,
        val geiosId: Long?
) : Serializable {
    /**
     * One discount entry, also Serializable so it can be serialized along with the outer object.
     */
    data class ServiceDiscount(
            val isReserverationRequired: Boolean?,
            val serviceNumber: String?,
            val title: String?,
            val discountPercent: Int?
    ) : Serializable
}
