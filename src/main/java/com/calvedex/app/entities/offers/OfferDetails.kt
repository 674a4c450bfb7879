/*
 * Holds an offer's descriptive and pricing attributes and turns its euro prices into display
 * strings. Only tourTarget and the two prices must be passed explicitly; every other field
 * defaults to null. Each price getter builds a new currency formatter on every call and returns an
 * empty string when its price is null.
 */
package com.calvedex.app.entities.offers

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

data class OfferDetails(
        val durationInMinutes: Long? = null,
        val minPersons: Int? = null,
        val maxPersons: Int? = null,
        val singlePeople: Boolean? = null,
        val tourType: String? = null,
        val tourDifficulty: String? = null,
        val tourTarget: List<String>,
        val individualPriceInEuro: Double?,
        val individualPriceInfo: String? = null,
        val groupPriceInEuro: Double?,
        val groupPriceInfo: String? = null,
        val scheduleInfo: String? = null,
        val urlPurchasing: String? = null,
        val reservationEmailAddress: String? = null,
        val bookingNoticePeriodInDays: String? = null,
        val notIncludedServices: String? = null,
) {
    /**
     * Returns "" rather than a zero amount when no group price is set.
     */
    fun getFormattedGroupPrice(): String {
        return groupPriceInEuro?.let {
            // The decimal separator and symbol position follow the device's default locale,
            // while the currency is always euro, matching the stored amount.
            NumberFormat.getCurrencyInstance(Locale.getDefault())
                .apply { currency = Currency.getInstance("EUR") }.format(it)
        } ?: ""
    }

    /**
     * Uses the same formatting rules as the group price, so both prices display consistently.
     */
    fun getFormattedIndividualPrice(): String {
        return individualPriceInEuro?.let {
            NumberFormat.getCurrencyInstance(Locale.getDefault())
                .apply { currency = Currency.getInstance("EUR") }.format(it)
        } ?: ""
    }
}
