/*
 * Receives calls from JavaScript in a WebView and forwards them to LuxembourgCardViewModel. A
 * booking success refreshes the reservations, and a purchase result is parsed with Moshi into a
 * LuxembourgCard holding the redeem code and purchase id, or into null when the data is missing or
 * invalid.
 */
package com.calvedex.app.luxembourg_card

import android.webkit.JavascriptInterface
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel

class LbCardWebInterface(
    private val viewModel: LuxembourgCardViewModel
) {
    /**
     * The payload is ignored; only the refresh runs. JavascriptInterface methods run on a WebView
     * background thread, not the main thread.
     */
    @Suppress("UNUSED")
    @JavascriptInterface
    fun onBookingAppointmentSuccess(jsonData: String?) {
        viewModel.updateReservations()
    }

    @Suppress("UNUSED")
    @JavascriptInterface
    fun onCardPurchaseFinished(jsonData: String?) {
        // The payload is a JSON array of purchased cards; only the first one is used
        try {
            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            val listType = Types.newParameterizedType(List::class.java, WebPurchasedLbCard::class.java)
            val adapter = moshi.adapter<List<WebPurchasedLbCard>>(listType)
            val data = adapter.fromJson(jsonData ?: "")
            // An empty array returns without notifying the view model; a null payload becomes an
            // empty string, which Moshi cannot parse, so it ends in purchasedLbCard(null).
            val webPurchasedLbCard = data?.firstOrNull() ?: return

            // A missing, empty or blank id makes the ?. chain give null, which is not equal to
            // false, so that purchase is rejected.
            if (webPurchasedLbCard.purchaseId?.isNullOrBlank() == false && webPurchasedLbCard.redeemCode?.isNullOrBlank() == false) {
                val newLbCardData = LuxembourgCard(
                    webPurchasedLbCard.redeemCode,
                    webPurchasedLbCard.purchaseId,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                viewModel.purchasedLbCard(newLbCardData)
            } else {
                viewModel.purchasedLbCard(null)
            }
        }
        catch (e: Exception) {
            viewModel.purchasedLbCard(null)
        }
    }

    @JsonClass(generateAdapter = true)
    data class WebPurchasedLbCard(
        @Json(name = "purchaseId")  val purchaseId: String?,
        @Json(name = "redeemCode") val redeemCode: String?
    )
}
