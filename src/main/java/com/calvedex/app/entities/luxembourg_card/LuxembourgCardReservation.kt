/*
 * Holds one reservation as a plain class, so it gets no generated equals or copy.
 */
package com.calvedex.app.entities.luxembourg_card

class LuxembourgCardReservation (
    val bookingId: String?,
    val serviceName: String?,
    val serviceId: String?,
    val date: String?,
    val startTime: String?,
    val endTime: String?,
    val quantity: Int?,
)
