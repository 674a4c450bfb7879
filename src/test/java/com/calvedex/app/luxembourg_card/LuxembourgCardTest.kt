/*
 * Drives the Luxembourg Card screen end to end: each test launches Home, opens the card screen
 * through Start.navigate, then acts on it with taps, a typed redeem code or calls on the web
 * page's JavaScript bridge. Outcomes are checked in three places: the texts Start.settle returns,
 * the card held by the LuxembourgCardUseCase taken from Koin, and the button on Home's card tile.
 * importCard needs the card screen to be showing. homeTile leaves Home on screen, so a test that
 * goes on to the card screen opens it again.
 */
package com.calvedex.app.luxembourg_card

import android.app.Activity
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import com.calvedex.app.entities.luxembourg_card.LuxembourgCardTarget
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.usecases.LuxembourgCardUseCase
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Luxembourg Card screen on the card-API stub's data (stubs/data/luxembourg_card). */
@RunWith(AppRunner::class)
class LuxembourgCardTest {

    /** The card screen, as the app's navigation opens it for a target (NavigationTarget.LuxembourgCardScreen). */
    private fun openCardScreen(activity: Activity, target: LuxembourgCardTarget = LuxembourgCardTarget.DEFAULT, service: String? = null): List<String> =
        Start.navigate(activity, NavigationTarget.LuxembourgCardScreen(target, service))

    /** Taps the card screen's Import, types the code into the dialog and confirms it. */
    private fun importCard(activity: Activity, code: String): List<String> {
        // The dialog is taken as the latest one after the tap. Its title and hint are asserted
        // before typing, so a wrong or missing dialog fails here rather than in a later step. The
        // texts returned are those of the screen after the import settles.
        Start.click(activity, "Import")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(Start.visibleTexts(dialog.window!!.decorView).contains("Import your Luxembourg Card"))
        val field = dialog.findViewById<EditText>(R.id.lbCardImportEditText)!!
        assertTrue(Start.seen(field) && field.hint == "Redeem code")
        field.setText(code)
        dialog.findViewById<View>(R.id.lbCardImportButton)!!.performClick()
        return Start.settle(activity)
    }

    /**
     * Blocks on the first value of the use case's card flow. It yields null when that value, or
     * its cardId, is null. The tests use null to mean that nothing is stored.
     */
    private fun storedCardId(): String? =
        runBlocking { GlobalContext.get().get<LuxembourgCardUseCase>().getLuxembourgCard().first().value?.cardId }

    /**
     * Walks depth first and keeps every shown view of the type, parent before children. The
     * callers' single() then fails if no WebView, or more than one, is showing.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view) && view.isShown) listOf(type.cast(view)) else emptyList()) +
            if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList()

    /** Home's card tile, scrolled to as a user does: its button text. */
    private fun homeTile(activity: Activity): List<String> {
        // Checks the visible texts before each of up to 12 scrolls of half the list's height. It
        // returns only the tile's button texts, so callers compare just those. It returns an empty
        // list if neither text appears.
        var texts = Start.click(activity, "Home")
        val list = activity.findViewById<RecyclerView>(R.id.homeRecyclerview)!!
        repeat(12) {
            if (texts.any { it == "Get the card" || it == "Show card" }) return texts.filter { it == "Get the card" || it == "Show card" }
            list.scrollBy(0, list.height / 2)
            // Runs the main looper's pending work after the scroll, before the texts are read
            // again.
            shadowOf(Looper.getMainLooper()).idle()
            texts = Start.visibleTexts(activity.window.decorView)
        }
        return emptyList()
    }

    @Test
    fun importingTheRedeemCodeStoresTheCardAndShowsItsQrCode() {
        Start.servers
        val activity = Start.launchHome()
        assertEquals(listOf("Get the card"), homeTile(activity))
        openCardScreen(activity)
        val texts = importCard(activity, "RDM7K2Q9XA")
        println("imported: $texts")
        // The redeem code typed above must leave card LUX-1001 in the use case.
        assertEquals("LUX-1001", storedCardId())
        for (shown in listOf("Details", "QR code", "3 days left", "2 reservations", "Booking no. B-7001", "Vianden Castle", "20.12.2026")) {
            // Each text is asserted on its own, so a failure names the text that is missing.
            assertTrue("$shown not in $texts", texts.contains(shown))
        }
        assertTrue(Start.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).toString(),
            Start.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Added for 3 days"))
        // The success dialog is dismissed so that the later scroll and taps reach the screen
        // behind it.
        ShadowDialog.getLatestDialog().dismiss()
        val list = activity.findViewById<RecyclerView>(R.id.lb_details_recyclerview)!!
        // Scrolling to the adapter's last position brings the second reservation into view.
        list.scrollToPosition(list.adapter!!.itemCount - 1) // the last reservation
        val last = Start.settle(activity)
        assertTrue(last.toString(), last.containsAll(listOf("1 reservation", "Booking no. B-7002", "National Museum of Natural History", "21.12.2026")))
        Start.click(activity, "QR code")
        val qrView = activity.findViewById<ImageView>(R.id.qrCode)!!
        // The visible rectangle is as tall as the view only when none of the view is clipped.
        assertEquals(qrView.height, Rect().also { qrView.getGlobalVisibleRect(it) }.height()) // the whole code shows
        val qr = (qrView.drawable as BitmapDrawable).bitmap
        // Copies the bitmap into ARGB ints with a row stride of its width. ZXing then decodes
        // those pixels, and the decoded text must be the card id.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals("LUX-1001", decoded.text)
        assertEquals(listOf("Show card"), homeTile(activity))
    }

    @Test
    fun anUnknownRedeemCodeShowsTheErrorAndStoresNothing() {
        Start.servers
        val activity = Start.launchHome()
        openCardScreen(activity)
        importCard(activity, "RDM0000000")
        // A rejected code shows only the failed_to_request_data toast, and storedCardId stays
        // null.
        assertEquals(activity.getString(R.string.failed_to_request_data), ShadowToast.getTextOfLatestToast())
        assertNull(storedCardId())
    }

    @Test
    fun aPurchaseReportedByTheShopPageStoresItsCardAndShowsTheSuccessDialog() {
        Start.servers
        val activity = Start.launchHome()
        openCardScreen(activity)
        Start.click(activity, "Buy")
        // Close is matched by its content description, which this search flag includes.
        val close = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        assertTrue(close.any(Start::seen))
        val shop = views(activity.window.decorView, WebView::class.java).single()
        // The shop address comes from a system property. The page loaded is that address with
        // "en/" added.
        assertEquals(System.getProperty("calvedex.lbcard.shop.url") + "en/", shadowOf(shop).lastLoadedUrl)
        // what the shop page hands to the app once its payment is done (stubs/data/luxembourg_card/shop.html)
        (shadowOf(shop).getJavascriptInterface("Android") as LbCardWebInterface)
            .onCardPurchaseFinished("""[{"purchaseId":"P-TEST","redeemCode":"RDM4H8T3ZB"}]""")
        Start.settle(activity)
        assertEquals("LUX-1002", storedCardId())
        // take(1) checks only the first text the dialog shows.
        assertEquals(listOf("Added for 1 day"), Start.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).take(1))
        // a link to another site opens without the bridge, a page of the shop's own site keeps it
        val link = { url: String -> object : WebResourceRequest { override fun getUrl() = Uri.parse(url)
            // Builds a main-frame GET request with a gesture, for the URL given. The shop's own
            // address is tried first, while the bridge is still registered.
            override fun isForMainFrame() = true; override fun isRedirect() = false; override fun hasGesture() = true
            override fun getMethod() = "GET"; override fun getRequestHeaders() = emptyMap<String, String>() } }
        shadowOf(shop).webViewClient.shouldOverrideUrlLoading(shop, link(System.getProperty("calvedex.lbcard.shop.url") + "en/"))
        assertTrue(shadowOf(shop).getJavascriptInterface("Android") is LbCardWebInterface)
        shadowOf(shop).webViewClient.shouldOverrideUrlLoading(shop, link("https://www.example.org/"))
        // After the link to another site, no interface is registered under "Android".
        assertNull(shadowOf(shop).getJavascriptInterface("Android"))
    }

    @Test
    fun removingTheCardClearsTheHomeTile() {
        Start.servers
        val activity = Start.launchHome()
        openCardScreen(activity)
        importCard(activity, "RDM7K2Q9XA")
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(listOf("Show card"), homeTile(activity))
        openCardScreen(activity)
        // Remove is tapped by id, then confirmed through the dialog's "Remove" text.
        activity.findViewById<View>(R.id.lbCardRemove)!!.performClick()
        Start.settle(activity)
        assertTrue(Start.visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Do you want to remove your Luxembourg Card?"))
        Start.findText(ShadowDialog.getLatestDialog().window!!.decorView, "Remove")!!.performClick()
        val texts = Start.settle(activity)
        // Once the card is removed, its "3 days left" no longer shows.
        assertFalse(texts.toString(), texts.contains("3 days left"))
        assertNull(storedCardId())
        assertEquals(listOf("Get the card"), homeTile(activity))
    }
    @Test
    fun aBookingReportedByTheReservationPageReloadsTheReservations() {
        Start.servers
        val activity = Start.launchHome()
        openCardScreen(activity)
        importCard(activity, "RDM4H8T3ZB") // LUX-1002, no reservations yet
        ShadowDialog.getLatestDialog().dismiss()
        Start.click(activity, "Home")
        // The RESERVATION target opens the page for service S-502, and views() below must find
        // exactly one WebView.
        openCardScreen(activity, LuxembourgCardTarget.RESERVATION, "S-502") // a POI's or offer's reservation
        val page = views(activity.window.decorView, WebView::class.java).single()
        // the reservation page books the service, then tells the app (stubs' LuxembourgCardServer shop/book)
        val booking = URL(System.getProperty("calvedex.lbcard.shop.url") + "book?cardId=LUX-1002&serviceId=S-502" +
            "&serviceName=Vianden%20Castle&date=2026-12-22&startTime=10:00&endTime=11:00").openConnection() as HttpURLConnection
        // The test POSTs the booking itself, in place of the page. The response body it reads is
        // what it hands to onBookingAppointmentSuccess.
        booking.requestMethod = "POST"
        val answer = booking.inputStream.reader().readText()
        assertFalse(Start.visibleTexts(activity.window.decorView).contains("Vianden Castle"))
        (shadowOf(page).getJavascriptInterface("Android") as LbCardWebInterface).onBookingAppointmentSuccess(answer)
        val texts = Start.settle(activity)
        // The reloaded list shows the booked date 2026-12-22 as 22.12.2026.
        assertTrue(texts.toString(), texts.contains("Vianden Castle") && texts.contains("22.12.2026"))
    }
}
