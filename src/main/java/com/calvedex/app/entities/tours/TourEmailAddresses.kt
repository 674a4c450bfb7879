/*
 * Pairs one required recipient address with an optional set of copy addresses.
 */
package com.calvedex.app.entities.tours

data class TourEmailAddresses(
    val toAddress: String,
    val ccAddresses: Set<String>?
)
