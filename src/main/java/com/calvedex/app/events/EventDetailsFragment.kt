/*
 * Loads one event by the id from the navigation arguments and renders it as rows of the shared
 * details list. doBindings sets up the adapter and observes the view model's event result. A
 * success is turned into rows by buildItems, an error becomes one row whose click opens the
 * events_error_url link, and every other state becomes a loading row. Row click handlers call back
 * into the view model for logging, favorites and the expand toggles, and each emission replaces
 * the whole list.
 */
package com.calvedex.app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.booking.HeaderImagePagerAdapter
import com.calvedex.app.common.databinding.FragmentDetailsBinding
import com.calvedex.app.common.details.CommonDetailItem
import com.calvedex.app.common.details.DetailItem
import com.calvedex.app.common.details.DetailsAdapter
import com.calvedex.app.common.details.EventDetailItem
import com.calvedex.app.common.extensions.openLink
import com.calvedex.app.common.extensions.openRoute
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.presentation.events.EventDetailsViewModel
import com.calvedex.app.presentation.state.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows one event as a single list of detail rows, like the POI and offer details: dates and
 * "add to calendar" in the bookings row, location, prices, the booking link and the route.
 */
class EventDetailsFragment : BaseFragment<EventDetailsViewModel, FragmentDetailsBinding>() {

    private val args: EventDetailsFragmentArgs by navArgs()

    /**
     * The lambda runs only when viewModel is first used. That is also when args is first read and
     * the event id is handed to Koin as the view model's parameter.
     */
    override val viewModel: EventDetailsViewModel by viewModel { parametersOf(args.eventId) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDetailsBinding =
        FragmentDetailsBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentDetailsBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Uses the view's lifecycle rather than the fragment's, so bound LiveData stops updating
        // the views once they are destroyed, even while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        val adapter = DetailsAdapter(this)
        binding.detailsRecyclerView.adapter = adapter
        binding.detailsRecyclerView.layoutManager = LinearLayoutManager(context)

        // Any result that is neither Success nor Error, such as a pending load, shows the single
        // loading row.
        observe(viewModel.event) { result ->
            when (result) {
                is AppResult.Success -> adapter.submitList(buildItems(result.value))
                is AppResult.Error -> adapter.submitList(
                    listOf(EventDetailItem.EventErrorItem { openLink(getString(R.string.events_error_url)) })
                )
                else -> adapter.submitList(listOf(EventDetailItem.EventLoadingItem))
            }
        }
    }

    /**
     * Header, Title, QuickActions and Overview always come first, in that order. Description,
     * bookings, pricing and location follow only when their data is present, each after a Divider.
     * Example: an event with a blank long description, two dates and no pricing or location gives
     * Header, Title, QuickActions, Overview, Divider, EventBookings.
     */
    private fun buildItems(event: EventDetail): List<DetailItem> {
        // The contributor's phone is offered, else the one of the event location.
        val phone = event.contributor?.contact?.address?.phoneNumber
            ?: event.location?.contact?.address?.phoneNumber

        return buildList<DetailItem> {
            add(
                CommonDetailItem.Header(
                    images = null,
                    media = event.media,
                    headerImagePagerAdapter = HeaderImagePagerAdapter(this@EventDetailsFragment),
                    onBackClick = { viewModel.onBackClicked() },
                )
            )

            add(CommonDetailItem.Title(event.title))

            add(
                CommonDetailItem.QuickActions(
                    phoneNumber = phone,
                    onPhoneClick = {
                        viewModel.logPhoneClickToFirebase(event)
                        NavigationHelper.openDialer(this@EventDetailsFragment, phone)
                    },
                    websiteUrl = event.bookingLink,
                    onWebsiteClick = {
                        viewModel.logBookingToFirebase(event)
                        NavigationHelper.openUrlInBrowser(this@EventDetailsFragment, event.bookingLink)
                    },
                    onNavigationClick = {
                        viewModel.logRouteClickToFirebase(event)
                        openRoute(event.elementLocation())
                    },
                    isFavorite = event.isFavorite,
                    onFavoriteClick = { viewModel.changeFavoriteState(event) },
                )
            )

            add(
                CommonDetailItem.Overview(
                    dates = event.eventDates?.firstOrNull()?.toBookingInfo()?.formattedDate,
                    address = event.location?.contact?.address?.toAddressString(),
                    categoryNames = event.eventCategories?.mapNotNull { it?.i18nName }
                )
            )

            // The description is also skipped when it holds only whitespace. The Divider is added
            // together with its row, so no two Dividers ever meet.
            if (!event.longDescription.isNullOrBlank()) {
                add(CommonDetailItem.Divider)
                add(
                    CommonDetailItem.Description(
                        description = event.longDescription,
                        showFullDescription = viewModel.showFullDescription,
                        toggleShowFullDescription = { viewModel.toggleShowFullDescription() }
                    )
                )
            }

            // Unlike the overview, this row lists every date that converts and drops null entries.
            // The isNullOrEmpty check lets eventDates be used as non-null below.
            if (!event.eventDates.isNullOrEmpty()) {
                add(CommonDetailItem.Divider)
                add(
                    EventDetailItem.EventBookings(
                        bookingInfoList = event.eventDates.mapNotNull { it?.toBookingInfo() },
                        bookingUrl = event.bookingLink,
                        showFullBookings = viewModel.showFullBookings,
                        toggleShowFullBookings = { viewModel.toggleShowFullBookings() },
                        eventDetail = event
                    )
                )
            }

            // Pricing and location each bring their own Divider, so a missing section leaves no
            // empty gap.
            if (event.pricing != null) {
                add(CommonDetailItem.Divider)
                add(EventDetailItem.EventPricing(event.pricing, viewModel.currencyFormatter))
            }

            if (event.location != null) {
                add(CommonDetailItem.Divider)
                add(EventDetailItem.EventLocation(event.location))
            }
        }
    }
}
