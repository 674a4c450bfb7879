/*
 * Lists the two kinds of booking: a guided tour or a normal booking.
 */
package com.calvedex.app.entities.handlers

enum class BookingType {
    GUIDED_TOUR,
    NORMAL_BOOKING
}
