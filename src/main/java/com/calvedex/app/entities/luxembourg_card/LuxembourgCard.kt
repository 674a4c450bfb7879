/*
 * Holds one card's identifiers, validity and remaining usage days; every field is nullable.
 */
package com.calvedex.app.entities.luxembourg_card

data class LuxembourgCard (
    val redeemCode: String?,
    val purchaseId: String?,
    val cardId: String?,
    val validityDays: Int?,
    val validityPersons: Int?,
    val validityYear: String?,
    val leftUsageDays: Int?
)
