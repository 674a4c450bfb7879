/*
 * Covers the offers list and an offer's detail. The list is reached through the Offers navigation
 * target and its discount category is checked. The detail is checked for its dial action, its
 * linked POI slider and the card reservation its discount starts. scrollTo finds a detail item
 * through the DetailsAdapter's current list and scrolls that item's view into sight.
 */
package com.calvedex.app.offers

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.booking.OffersAdapter
import com.calvedex.app.common.details.DetailsAdapter
import com.calvedex.app.common.details.OfferDetailItem
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.luxembourg_luci.R
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The offers screen (reached by the Offers navigation target) on the middleware stub's offers, and an offer's detail. */
@RunWith(AppRunner::class)
class OffersTest {

    /** Scrolls the offer's detail, as a user does, to its first item that matches, and returns the screen's texts. */
    private fun scrollTo(activity: Activity, matches: (Any) -> Boolean): List<String> {
        // findViewByPosition returns only views that are laid out, so the matching item must
        // already be attached or the !! fails.
        val list = activity.findViewById<RecyclerView>(R.id.detailsRecyclerView)!!
        val item = list.layoutManager!!.findViewByPosition((list.adapter as DetailsAdapter).currentList.indexOfFirst(matches))!!
        return Start.scrollIntoSight(activity, item)
    }

    @Test
    fun offersListShowsTheStubsOffersAndTheDiscountCategoryOnlyDiscounted() {
        Start.servers
        val activity = Start.launchHome()
        val texts = Start.navigate(activity, NavigationTarget.Offers)
        println("offers: $texts")
        assertTrue(texts.toString(), texts.containsAll(listOf("Guided tour of the old town", "Vianden Castle with the Luxembourg Card")))
        // Clicking the LuxembourgPass category must narrow the list to the card-discounted offer.
        val discounted = Start.click(activity, "LuxembourgPass")
        println("discounted: $discounted")
        assertTrue(discounted.toString(), discounted.contains("Vianden Castle with the Luxembourg Card"))
        assertFalse(discounted.toString(), discounted.contains("Guided tour of the old town"))
        val header = activity.findViewById<View>(R.id.toolbar_container)!! // the first result shows below the header
        assertTrue(Start.startsBelow(Start.findText(activity.window.decorView, "Vianden Castle with the Luxembourg Card")!!, header))
    }

    /** A tapped offer opens with its linked POIs, and the phone action fires the dialer intent. */
    @Test
    fun offerDetailShowsLinkedPoisAndDials() {
        Start.servers
        val activity = Start.launchHome()
        Start.navigate(activity, NavigationTarget.Offers)
        val offers = activity.findViewById<RecyclerView>(R.id.rvData)!!
        // The offer is scrolled to by its adapter index, so that it is laid out before it is
        // clicked by its text.
        offers.scrollToPosition((offers.adapter as OffersAdapter).currentList.indexOfFirst { it.name == "Guided tour of the old town" })
        Start.settle(activity)
        val texts = Start.click(activity, "Guided tour of the old town")
        println("offer detail: $texts")
        assertTrue(texts.toString(), texts.contains("Guided tour of the old town"))
        activity.findViewById<View>(R.id.phoneIv)!!.performClick()
        // The intent the phone icon started is the one inspected, and it must dial the offer's
        // number.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:+352 22 28 09", intent.dataString)
        // The POI slider item is scrolled into sight before its names are read.
        val pois = scrollTo(activity) { it is OfferDetailItem.OfferPoiSlider }
        println("offer pois: $pois")
        assertTrue(pois.toString(), pois.containsAll(listOf("National Museum of Natural History", "Grand Ducal Palace")))
        // The card discount of an offer starts the card reservation
        Start.navigate(activity, NavigationTarget.Offers)
        Start.click(activity, "Vianden Castle with the Luxembourg Card")
        scrollTo(activity) { it is OfferDetailItem.OfferReservation }
        // The discount's Free entry text starts the card reservation.
        Start.click(activity, "Free entry")
        assertEquals(R.id.luxembourgCardFragment, Start.navHost(activity).navController.currentDestination?.id)
        // The bottom sheet's title toolbar being visible shows that the reservation sheet opened
        // over the card screen.
        assertTrue(Start.seen(activity.findViewById(R.id.luxembourgCardBottomSheetTitleToolbar)!!)) // the reservation sheet is up
    }
}
