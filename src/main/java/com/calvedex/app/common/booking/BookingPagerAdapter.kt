/*
 * Feeds a ViewPager2 with booking pages. For each position it takes the page type from pages and
 * builds the matching fragment from data held by the shared BookingsItemViewModel. A page type
 * whose required data is missing, or a position past the end of pages, yields an empty Fragment.
 */
package com.calvedex.app.common.booking

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvedex.app.common.R
import com.calvedex.app.presentation.extensions.addEmailScheme
import com.calvedex.app.presentation.poi_detail.BookingViewModel
import com.calvedex.app.presentation.poi_detail.BookingsItemViewModel
import com.calvedex.app.presentation.poi_detail.BookingsPageType
import com.calvedex.app.presentation.poi_detail.GuidedToursViewModel
import com.calvedex.app.presentation.poi_detail.LbCardDiscountsViewModel
import kotlin.random.Random

internal class BookingPagerAdapter(
    val fragment: Fragment,
    val pagesCount: Int,
    val pages: List<BookingsPageType>,
    private val bookingsItemViewModel: BookingsItemViewModel
) : FragmentStateAdapter(fragment) {

    /**
     * The count comes from pagesCount, not pages.size; for example, with pagesCount 3 and two
     * entries in pages, position 2 gets an empty Fragment from the guard below.
     */
    override fun getItemCount(): Int = pagesCount

    override fun createFragment(position: Int): Fragment {
        if (position > pages.size - 1) {
            return Fragment()
        }
        return when (pages[position]) {
            BookingsPageType.EXTERNAL_BOOKING -> {
                // Built only when a booking URL exists. The description falls back to the
                // buy-ticket string. The image is a random pick from imageUrls, or an empty string
                // when that list is empty, so a recreated page can show a different image.
                bookingsItemViewModel.bookingData.bookingUrl?.run {
                    BookingFragment(
                        BookingViewModel(
                            this,
                            bookingsItemViewModel.openExternalLinkCallback,
                            bookingsItemViewModel.bookingData.bookingDescription
                                ?: fragment.getString(R.string.poi_details_buy_ticket)
                        ),
                        bookingsItemViewModel.bookingData.imageUrls.randomOrNull(Random) ?: ""
                    )
                } ?: Fragment()
            }
            BookingsPageType.GUIDED_TOURS_BOOKING -> {
                // A non-blank reservation email takes priority over the guided tour URL and is
                // turned into an email link with the offers mail subject; when neither exists the
                // page is blank.
                val tourBookingFinalUrl = if (!bookingsItemViewModel.reservationEmailAddress.isNullOrBlank()) {
                    bookingsItemViewModel.reservationEmailAddress?.let {
                        it.addEmailScheme(fragment.resources.getString(R.string.offers_mail_subject))
                    }
                } else {
                    bookingsItemViewModel.bookingData.guidedTourBookingUrl
                }
                tourBookingFinalUrl?.run {
                    GuidedToursFragment(
                        GuidedToursViewModel(
                            bookingsItemViewModel.bookingData.guidedTourBookingDescription
                                ?: "",
                            tourBookingFinalUrl,
                            bookingsItemViewModel.openExternalLinkCallback
                        )
                    )
                } ?: Fragment()
            }
            BookingsPageType.LB_CARD_DISCOUNTS -> {
                // Requires both the card information and its service discounts list to be
                // non-null; the reservation callback is handed on to every discount row.
                bookingsItemViewModel.bookingData.luxembourgCardInformation?.let { lbCardInfo ->
                    lbCardInfo.serviceDiscounts?.let { lbCardDiscounts ->
                        LbCardDiscountsFragment(
                            LbCardDiscountsViewModel(),
                            lbCardDiscounts,
                            bookingsItemViewModel.geiosReservationCallback
                        )
                    }
                } ?: Fragment()
            }
        }
    }
}
