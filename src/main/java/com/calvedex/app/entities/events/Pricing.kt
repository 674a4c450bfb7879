/*
 * Serializable event price data whose isValid reports whether any field carries usable
 * information.
 */
package com.calvedex.app.entities.events

import java.io.Serializable

data class Pricing(
    val fromPrice: Double?,
    val toPrice: Double?,
    val absolutePrice: Double?,
    val freeOfCharge: Boolean?
) : Serializable {
    fun isValid(): Boolean {
        // Zero prices count as absent, and freeOfCharge counts only when true.
        return fromPrice != null && fromPrice != 0.0 ||
                toPrice != null && toPrice != 0.0 ||
                absolutePrice != null && absolutePrice != 0.0 ||
                freeOfCharge != null && freeOfCharge == true
    }
}
