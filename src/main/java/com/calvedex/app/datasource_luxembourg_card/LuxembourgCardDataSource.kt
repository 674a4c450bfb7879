/*
 * Implements the card data source on top of a Retrofit HTTP service. Each remote operation returns
 * a cold Flow that first emits Loading, then one result mapped from the response, and runs on the
 * IO dispatcher. Every call goes through asLuxembourgCardApiResponse, which wraps both responses
 * and thrown exceptions before they are turned into an AppResult. The base URL comes from an
 * Endpoint picked by the environment's API endpoint.
 */
package com.calvedex.app.datasource_luxembourg_card

import com.calvedex.app.LbCardDataSource
import com.calvedex.app.datasource_luxembourg_card.mappers.toLuxembourgCard
import com.calvedex.app.datasource_luxembourg_card.mappers.toLuxembourgCardReservation
import com.calvedex.app.datasource_luxembourg_card.models.LbCardData
import com.calvedex.app.datasource_luxembourg_card.models.LbCardReservation
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.Environment
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardReservation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create

class LuxembourgCardDataSource(
        private val environment: Environment,
        okhttpClient: OkHttpClient
) : LbCardDataSource {

    /**
     * Built on first access, which happens inside a flow already moved to the IO dispatcher, so
     * Retrofit setup does not run on the collector's thread.
     */
    private val service: LuxembourgCardApi by lazy {
        Retrofit.Builder()
                .client(okhttpClient)
                .baseUrl(Endpoint.forEnvironment(environment).baseUrl)
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
                .create()
    }

    override fun getLuxembourgCardInformation(luxembourgCard: LuxembourgCard): Flow<AppResult<LuxembourgCard>> = flow {
        emit(AppResult.Loading())

        // A missing card id is still sent, as an empty string, instead of skipping the request.
        val response = asLuxembourgCardApiResponse { service.getCardInformation(luxembourgCard.cardId ?: "") }
        emit(response.toAppResult { card -> card.toLuxembourgCard(luxembourgCard) })
    }.flowOn(Dispatchers.IO)

    override fun getLuxembourgCardShopLink(): String {
        return System.getProperty("calvedex.lbcard.shop.url", "https://shop.tourism-app.example/") + "${environment.languageCode}/"
    }

    override fun getReservations(luxembourgCard: LuxembourgCard): Flow<AppResult<List<LuxembourgCardReservation>>> = flow {
        emit(AppResult.Loading())

        val response = asLuxembourgCardApiResponse { service.getReservations(luxembourgCard.cardId ?: "") }
        emit(response.toAppResult { reservations: List<LbCardReservation> -> reservations.map { it.toLuxembourgCardReservation() } })
    }.flowOn(Dispatchers.IO)

    override fun redeemLuxembourgCard(luxembourgCard: LuxembourgCard): Flow<AppResult<LuxembourgCard>> = flow {
        emit(AppResult.Loading())

        // Redemption sends the card's redeem code rather than its id, and the original card is
        // passed to the mapper along with the returned data.
        val response = asLuxembourgCardApiResponse { service.redeemCode(luxembourgCard.redeemCode ?: "") }
        emit(response.toAppResult { card: LbCardData -> card.toLuxembourgCard(luxembourgCard) })
    }.flowOn(Dispatchers.IO)

    /**
     * Exceptions become an error wrapper, so a failed call still emits a final result instead of
     * ending the flow with an error.
     */
    private suspend fun <T: Any> asLuxembourgCardApiResponse(call: suspend () -> Response<T>): LuxembourgCardApiResponse<T> {
        return try {
            LuxembourgCardApiResponse.create(call())
        } catch (e: Exception) {
            LuxembourgCardApiResponse.create(e)
        }
    }

    enum class Endpoint(val baseUrl: String) {
        /**
         * Both constants read the same property and default, once, when the enum is first
         * initialized.
         */
        PROD(System.getProperty("calvedex.lbcard.url", "https://api.card-service.example/be_ms_identity/version/2.0/")),
        DEV(System.getProperty("calvedex.lbcard.url", "https://api.card-service.example/be_ms_identity/version/2.0/"));

        companion object {
            fun forEnvironment(environment: Environment): Endpoint {
                return when (environment.apiEndpoint) {
                    Environment.ApiEndpoint.PROD -> PROD
                    Environment.ApiEndpoint.DEV -> DEV
                }
            }
        }
    }
}
