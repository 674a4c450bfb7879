/*
 * Callback that starts a reservation for an optional service number.
 */
package com.calvedex.app.presentation.poi_detail

interface IGeiosReservationCallback {
    fun onStartReservationProcess(serviceNumber: String?)
}
