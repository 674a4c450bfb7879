package com.calvedex.app.entities.pois

/**
 * Price carries no currency; equal name and price compare equal.
 */
data class Equipment(
    val name: String,
    val price: Double,
)
