/*
 * Combines card operations from two sources. Lookups, reservations, redemption and the shop link
 * go through the card data source. The locally stored card is read, saved and deleted through the
 * user data repository. The remote methods take a card as input, so the stored card from
 * getLuxembourgCard can be passed to them.
 */
package com.calvedex.app.usecases

import com.calvedex.app.LbCardDataSource
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardReservation
import kotlinx.coroutines.flow.Flow

class LuxembourgCardUseCase(
    private val userDataRepository: UserDataRepository,
    private val luxembourgCardDataSource: LbCardDataSource
) {

    fun getLbCardInformation(luxembourgCard: LuxembourgCard): Flow<AppResult<LuxembourgCard>> {
        return luxembourgCardDataSource.getLuxembourgCardInformation(luxembourgCard)
    }

    fun getReservations(luxembourgCard: LuxembourgCard): Flow<AppResult<List<LuxembourgCardReservation>>> {
        return luxembourgCardDataSource.getReservations(luxembourgCard)
    }

    /**
     * The emitted card is the one the data source returns after redemption, not the argument.
     */
    fun redeemLuxembourgCard(luxembourgCard: LuxembourgCard): Flow<AppResult<LuxembourgCard>> {
        return luxembourgCardDataSource.redeemLuxembourgCard(luxembourgCard)
    }

    fun getLuxembourgCard() = userDataRepository.getLuxembourgCard()

    /**
     * Storing and deleting suspend, so they must run inside a coroutine, while the getter does
     * not.
     */
    suspend fun storeLuxembourgCard(luxembourgCard: LuxembourgCard) = userDataRepository.storeLuxembourgCard(luxembourgCard)

    suspend fun deleteLuxembourgCard() = userDataRepository.deleteLuxembourgCard()

    fun getLuxembourgCardShopLink() = luxembourgCardDataSource.getLuxembourgCardShopLink()
}
