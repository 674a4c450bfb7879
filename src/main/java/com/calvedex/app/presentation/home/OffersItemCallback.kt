/*
 * A single-method contract that the offers tile calls when tapped; the implementer decides how the
 * offers are shown.
 */
package com.calvedex.app.presentation.home

/**
 * Callback of the offers tile on the home list.
 */
interface OffersItemCallback {
    fun onShowOffers()
}
