/*
 * Turns this data source's JSON models into entities: card data is merged with an existing
 * LuxembourgCard, whose redeem code and purchase id are kept, and reservations are copied field by
 * field.
 */
package com.calvedex.app.datasource_luxembourg_card.mappers

import com.calvedex.app.datasource_luxembourg_card.models.LbCardData
import com.calvedex.app.datasource_luxembourg_card.models.LbCardReservation
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardReservation

/**
 * The arguments are positional, so their order must match the LuxembourgCard constructor
 * parameters exactly.
 */
fun LbCardData.toLuxembourgCard(luxembourgCard: LuxembourgCard): LuxembourgCard {
  return LuxembourgCard(
    luxembourgCard.redeemCode,
    luxembourgCard.purchaseId,
    lbCard.cardId,
    lbCard.validityDays,
    lbCard.validityPersons,
    lbCard.validityYear,
    leftUsageDays
  )
}

fun LbCardReservation.toLuxembourgCardReservation(): LuxembourgCardReservation {
  return LuxembourgCardReservation(
    bookingId,
    serviceName,
    serviceId,
    date,
    startTime,
    endTime,
    quantity
  )
}
