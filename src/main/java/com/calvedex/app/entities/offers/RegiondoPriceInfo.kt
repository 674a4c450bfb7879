/*
 * Holds one price entry as nullable fields; as a data class it gets value equality, copy and
 * toString, with no other logic.
 */
package com.calvedex.app.entities.offers

/**
 * Every field may be null, and prices, VAT and quantities are strings, so callers must parse them
 * before doing arithmetic.
 */
data class RegiondoPriceInfo(
    val name: String?,
    val originalPrice: String?,
    val regiondoPrice: String?,
    val vatPercentageVal: String?,
    val durationValue: String?,
    val durationType: String?,
    val description: String?,
    val minQtyToSell: String?,
    val maxQtyToSell: String?,
    val capacity: Int?,
    val salesStartDate: String?,
    val saleEndDate: String?,
    val bookingNoticePeriod: Int?,
    val variationId: String?,
    val variationName: String?,
    val optionId: String?,
    val sortOrder: String?,
)
