/*
 * Declares the Retrofit endpoints for reading a card, listing its reservations and redeeming a
 * code, each pinned to the wl=LUX query.
 */
package com.calvedex.app.datasource_luxembourg_card

import com.calvedex.app.datasource_luxembourg_card.models.LbCardData
import com.calvedex.app.datasource_luxembourg_card.models.LbCardReservation
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface LuxembourgCardApi {

    /**
     * Returning the raw Response keeps the status code and error body available for
     * LuxembourgCardApiResponse.create.
     */
    @GET("card/{cardId}/?wl=LUX")
    suspend fun getCardInformation(
        @Path("cardId") cardId: String
    ): retrofit2.Response<LbCardData>

    @GET("card/{cardId}/reservations/?wl=LUX")
    suspend fun getReservations(
        @Path("cardId") cardId: String
    ): retrofit2.Response<List<LbCardReservation>>

    @POST("redeem/{redeemCode}/?wl=LUX")
    suspend fun redeemCode(
        @Path("redeemCode") redeemCode: String
    ): retrofit2.Response<LbCardData>
}
