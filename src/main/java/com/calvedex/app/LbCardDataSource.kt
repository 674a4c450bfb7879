/*
 * Declares card operations that fetch a card's details, list its reservations and redeem it, each
 * as a flow of AppResult, plus a plain shop link string.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardReservation
import kotlinx.coroutines.flow.Flow

interface LbCardDataSource {
    fun getLuxembourgCardInformation(luxembourgCard: LuxembourgCard): Flow<AppResult<LuxembourgCard>>
    fun getReservations(luxembourgCard: LuxembourgCard): Flow<AppResult<List<LuxembourgCardReservation>>>
    fun redeemLuxembourgCard(luxembourgCard: LuxembourgCard): Flow<AppResult<LuxembourgCard>>
    fun getLuxembourgCardShopLink(): String
}
