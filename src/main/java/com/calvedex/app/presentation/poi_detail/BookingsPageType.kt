/*
 * The three kinds of booking page: LB card discounts, guided tours and external booking.
 */
package com.calvedex.app.presentation.poi_detail

enum class BookingsPageType {
    LB_CARD_DISCOUNTS, GUIDED_TOURS_BOOKING, EXTERNAL_BOOKING
}
