/*
 * Shows the detail screen for one point of interest, loaded by the id from the navigation
 * arguments. The poi observer fills the header, description, opened state, contact block, map,
 * categories, labels and challenge check-in, and asks for public-transport data for the POI's
 * location. Each emission of that transport data rebuilds the whole RecyclerView section list in
 * setupDetailItems. That list holds audios, payment, opening hours, bike rental, bookings, offers
 * and up to three trips. Trip durations are parsed from connection times, summed per transport
 * type, and turned into display texts and link parameters. Link, booking, offer and challenge
 * clicks are passed to the view model or opened in the browser.
 */
package com.calvedex.app.poi_detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.CategoryAdapter
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.DetailMapFragment
import com.calvedex.app.common.LinkedChallengesAdapter
import com.calvedex.app.common.R as CommonR
import com.calvedex.app.common.booking.BookingFallbackDialogFragment
import com.calvedex.app.common.booking.HeaderImagePagerAdapter
import com.calvedex.app.common.extensions.addSeparatorIfNotLast
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.extensions.openRoute
import com.calvedex.app.common.extensions.openRouteWithNavigation
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.actions.PoiDetailActions
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.common.AudioPlayerMedia
import com.calvedex.app.entities.common.ContactInformation
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.entities.extensions.calculateProgress
import com.calvedex.app.entities.handlers.BookingType
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.local_transport.LocalTransportData
import com.calvedex.app.entities.mapper.toAudioPlayerMedia
import com.calvedex.app.entities.mapper.toBookingData
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.pois.AvailableEquipment
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.poi_detail.databinding.FragmentPoiDetailBinding
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.common.AudioItemViewModel
import com.calvedex.app.presentation.common.AudiosTitleViewModel
import com.calvedex.app.presentation.common.CommonConstants
import com.calvedex.app.presentation.common.OpenedStateCalculator
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim
import com.calvedex.app.presentation.home.challenges.LinkedChallengesViewModel
import com.calvedex.app.presentation.home.challenges.OnChallengeClickListener
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.poi_detail.BookingsItemViewModel
import com.calvedex.app.presentation.poi_detail.ConnectionFooterViewModel
import com.calvedex.app.presentation.poi_detail.ConnectionHeaderViewModel
import com.calvedex.app.presentation.poi_detail.ConnectionItemViewModel
import com.calvedex.app.presentation.poi_detail.ConnectionStepViewModel
import com.calvedex.app.presentation.poi_detail.ConnectionTypeDurationViewModel
import com.calvedex.app.presentation.poi_detail.HeaderImageItemViewModel
import com.calvedex.app.presentation.poi_detail.IGeiosReservationCallback
import com.calvedex.app.presentation.poi_detail.IOpenLinkCallback
import com.calvedex.app.presentation.poi_detail.OpeningHoursItemViewModel
import com.calvedex.app.presentation.poi_detail.OpeningHoursViewModel
import com.calvedex.app.presentation.poi_detail.PaymentInfoViewModel
import com.calvedex.app.presentation.poi_detail.PoiDetailOffersViewModel
import com.calvedex.app.presentation.poi_detail.PoiDetailViewModel
import com.calvedex.app.presentation.poi_detail.PropertyItemViewModel
import com.calvedex.app.presentation.poi_detail.TransportType
import com.calvedex.app.presentation.state.observe
import java.text.ParseException
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Also acts as the callback for the connection header (reload), for links and reservations inside
 * list items, and for linked challenge clicks, which is why it passes itself into several item
 * view models.
 */
class PoiDetailFragment :
    BaseFragment<PoiDetailViewModel, FragmentPoiDetailBinding>(),
    ConnectionHeaderViewModel.IConnectionsHeaderCallback,
    IOpenLinkCallback,
    IGeiosReservationCallback,
    OnChallengeClickListener {

    /**
     * The duration thresholds are in minutes. MAX_NUMBER_CONNECTIONS caps how many trips are
     * turned into list items.
     */
    companion object {
        private const val MAX_NUMBER_CONNECTIONS = 3
        private const val HOUR_THRESHOLD = 90
        private const val MINUTES_PER_HOUR = 60
        private const val FULL_HOUR_THRESHOLD = 30
        /**
         * Format string for String.format with three %s slots: start, destination and departure
         * time. Each doubled %% is emitted as a single literal percent sign.
         */
        private const val LOCAL_TRANSPORT_DETAIL_URL =
            "https://cdt.hafas.de/?#!P%%7CTP!S%%7C%s!Z%%7C%s!time%%7C%s!start%%7Cyes"
        private const val COMMA_SEPARATOR = ", "
        private const val COMMA_URL_ENCODED = ""
        /**
         * Same pattern as the detail link, but with only the start and destination slots and no
         * time.
         */
        private const val LOCAL_TRANSPORT_MORE_OPTIONS_URL =
            "https://cdt.hafas.de/?#!P%%7CTP!S%%7C%s!Z%%7C%s!start%%7Cyes"
        private const val CONNECTION_TYPE_WALK = "walk"
        private const val CONNECTION_TYPE_BUS = "bus"
        private const val TIME_SPACER = "-"
    }

    /**
     * poiId from the navigation arguments also decides which challenges the check-in button
     * appears for.
     */
    private val args: PoiDetailFragmentArgs by navArgs()

    /**
     * Koin builds the view model with the POI id, so everything it exposes belongs to that POI.
     */
    override val viewModel: PoiDetailViewModel by viewModel {
        parametersOf(args.poiId)
    }

    private val mainViewModel by activityViewModel<MainViewModel>()
    /**
     * Created lazily with whatever poi.value holds on first access. It is first touched from
     * inside the poi observer, after a non-null POI has arrived; touching it earlier would pass
     * the current, possibly null, value.
     */
    private val linkedChallengesViewModel: LinkedChallengesViewModel by viewModel {
        parametersOf(viewModel.poi.value)
    }
    /**
     * These lazy delegates use the synchronized mode, so the first access from any thread creates
     * a single instance.
     */
    private val currencyFormatter: CurrencyFormatter by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val openedStateCalculator: OpenedStateCalculator by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    private val locationProvider: LocationProvider by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Assigned in doBindings; every helper below reads it and so must only run after doBindings.
     */
    private lateinit var binding: FragmentPoiDetailBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPoiDetailBinding {
        return FragmentPoiDetailBinding.inflate(inflater, container, false)
    }

    override fun doBindings(binding: FragmentPoiDetailBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        // Pads the header views by the top system inset. For example, a 24 px status bar gives the
        // underlay a height of 24, pushes the back button down by 24 and makes the pager the dimen
        // height plus 24.
        binding.root.getInsets { insets ->
            val statusBarHeight = insets.top
            binding.statusBarUnderlay.updateLayoutParams<ViewGroup.LayoutParams> {
                height = statusBarHeight
            }
            binding.backButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBarHeight
            }

            binding.poiDetailHeaderPager.updateLayoutParams<ViewGroup.LayoutParams> {
                val poiDetailHeaderPagerHeight =
                    resources.getDimensionPixelSize(R.dimen.header_image_item_height)
                height = poiDetailHeaderPagerHeight + statusBarHeight
            }
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Only swaps between the filled and outline icons; the toggle itself happens through the
        // FAVOURITE action below.
        viewModel.isFavorite.observe(viewLifecycleOwner) { isFavorite ->
            if (isFavorite) {
                binding.poiDetailImageFavourite.setImageResource(R.drawable.ic_favorite_filled)
            } else {
                binding.poiDetailImageFavourite.setImageResource(R.drawable.ic_favorite)
            }
        }

        observePoi()

        // Phone and map actions read the POI at tap time, so a tap before the POI loads passes
        // null onward.
        observe(viewModel.actionCommand) { action ->
            when (action) {
                PoiDetailActions.PHONE -> NavigationHelper.openDialer(
                    this,
                    viewModel.poi.value?.contactInformation?.phone
                )
                PoiDetailActions.MAP -> openMap(viewModel.poi.value?.location)
                PoiDetailActions.FAVOURITE -> viewModel.toggleFavoriteState()
            }
        }

        // A single adapter instance is reused; each transport-data emission submits a fresh list
        // to it.
        val adapter = PoiDetailAdapter(this, currencyFormatter)
        binding.poiDetailRecyclerview.layoutManager = LinearLayoutManager(context)
        binding.poiDetailRecyclerview.adapter = adapter
        // The list is rebuilt only when transport data changes, and is skipped if the POI has not
        // loaded yet. handlePoiLocation is what triggers this emission.
        viewModel.localTransportData.observe(viewLifecycleOwner) { transportData ->
            val poi = viewModel.poi.value
            if (poi != null) {
                setupDetailItems(adapter, poi, transportData)
            }
        }
    }

    /**
     * Adds the POI's visited points to the score and recomputes progress on the same Challenge
     * object before saving it. For example, score 40 with visitedPoiPoints 10 becomes 50.
     * Navigation to the checked-in screen waits for the save callback, while the button is hidden
     * at once.
     */
    private fun checkIn(challenge: Challenge) {
        val currentScore = challenge.score
        challenge.score = currentScore + challenge.visitedPoiPoints

        val newProgress = challenge.calculateProgress()
        challenge.progress = newProgress

        linkedChallengesViewModel.checkInActiveChallenge(challenge) {
            viewModel.navigateToCheckedIn(challenge)
        }

        binding.checkInChallengeButton.visibility = View.GONE
    }

    /**
     * Merges the display names of the applicable tags with the POI's raw attributes, tags first.
     * The section stays hidden when both are empty or null.
     */
    private fun createCategories(poi: Poi) {
        viewModel.applicableTags.observe(viewLifecycleOwner) { filters ->
            val categories = ArrayList<String>()
            filters?.map { filter -> PropertyItemViewModel(filter.displayName) }
                ?.let { properties -> categories.addAll(properties.mapNotNull { it.text.value }) }
            poi.attributes?.let { attributes -> categories.addAll(attributes) }

            if (categories.isNotEmpty()) {
                binding.categoriesContainer.visibility = View.VISIBLE
                val adapter = CategoryAdapter()
                binding.rvCategories.adapter = adapter
                adapter.submitList(categories)

                // The accessibility text is the category heading string followed by every
                // non-blank category.
                val categoriesCD = StringBuilder()
                categoriesCD.append(resources.getString(R.string.cd_categories))
                categories.forEach { if (it.isNotBlank()) categoriesCD.append(it) }
                binding.rvCategories.contentDescription = categoriesCD.toString()
            }
        }
    }

    /**
     * Each pager page gets its own command observer. Tapping any page opens the gallery with all
     * POI images, provided the hosting activity implements BottomSheetHandler.
     */
    private fun createHeaderImageItemViewModel(imageUrl: String?): HeaderImageItemViewModel {
        val headerImageItemViewModel = HeaderImageItemViewModel(imageUrl)
        observe(headerImageItemViewModel.showGalleryBottomSheetCommand) { _ ->
            (activity as? BottomSheetHandler)?.toggleGalleryBottomSheet(
                viewModel.poi.value?.images ?: emptyList()
            )
        }

        return headerImageItemViewModel
    }

    /**
     * Labels are resolved to names asynchronously. The section only becomes visible on a Success
     * result, so a failure leaves it hidden.
     */
    private fun createLabels(poi: Poi) {
        val labels = poi.labels
        if (labels.isNotEmpty()) {
            observe(viewModel.getLabelNames(labels)) { result ->
                if (result is AppResult.Success) {
                    binding.poiDetailLabelsSpacer.visibility =
                        View.VISIBLE
                    binding.labelsLabel.visibility =
                        View.VISIBLE
                    binding.labelsContainer.visibility =
                        View.VISIBLE
                    val adapter: CategoryAdapter = CategoryAdapter()
                    binding.labelsRv.adapter = adapter
                    // Each name except the last gets a separator, using the index of the original
                    // label list as the last position.
                    val labelList = result.value.mapIndexed { index, label ->
                        label.addSeparatorIfNotLast(index, labels.lastIndex)
                    }
                    adapter.submitList(labelList)

                    val labelCD = StringBuilder()
                    result.value.forEach { if (it.isNotBlank()) labelCD.append(it) }
                    binding.labelsLabel.contentDescription = String.format(
                        resources.getString(R.string.cd_section),
                        resources.getString(R.string.cd_labels)
                    )
                    binding.labelsContainer.contentDescription = labelCD.toString()
                }
            }
        }
    }

    /**
     * Keeps the first five characters of each time, such as "08:15" from "08:15:00", so non-null
     * inputs must have at least five characters. A missing time becomes the empty-time placeholder
     * string.
     */
    private fun getConnectionTimeframe(
        originTimeFormatted: String?,
        destinationTimeFormatted: String?,
    ): String {
        val originEquipmentRental =
            originTimeFormatted?.substring(0, 5) ?: getString(R.string.poi_empty_time)
        val destinationEquipmentRental =
            destinationTimeFormatted?.substring(0, 5) ?: getString(R.string.poi_empty_time)

        return getString(
            R.string.poi_route_duration,
            originEquipmentRental,
            destinationEquipmentRental
        )
    }

    /**
     * Walking is checked on movementType before the bus check on vehicleType. Anything matching
     * neither is treated as tram, including connections where both fields are null.
     */
    private fun getConnectionType(connection: LocalTransportData.Trip.Connection): TransportType {
        return when {
            connection.movementType?.equals(CONNECTION_TYPE_WALK, ignoreCase = true) == true ->
                TransportType.WALK
            connection.vehicleType?.equals(CONNECTION_TYPE_BUS, ignoreCase = true) == true ->
                TransportType.BUS
            else -> TransportType.TRAM
        }
    }

    /**
     * Coordinates are reordered by parseAndTransformCoordinates before being placed in the link. A
     * null time fills its slot with an empty string.
     */
    private fun getDetailsLink(
        start: String?,
        destination: String?,
        time: String?
    ): String =
        String.format(
            LOCAL_TRANSPORT_DETAIL_URL,
            parseAndTransformCoordinates(start),
            parseAndTransformCoordinates(destination),
            time ?: ""
        )

    /**
     * Keeps the map's iteration order, which is the order in which each type first appeared in the
     * trip.
     */
    private fun getDurationsByType(transportDurationsByType: Map<TransportType, Long>) =
        mutableListOf<ConnectionTypeDurationViewModel>().apply {
            for ((key, value) in transportDurationsByType) {
                add(ConnectionTypeDurationViewModel(key, getTransportDurationText(value)))
            }
        }

    private fun getMoreOptionsLink(start: String?, destination: String?): String =
        String.format(
            LOCAL_TRANSPORT_MORE_OPTIONS_URL,
            parseAndTransformCoordinates(start),
            parseAndTransformCoordinates(destination)
        )

    /**
     * Groups intervals by day in order of first appearance, showing the day name only on a day's
     * first row. For example, Mon 09:00–12:00, Mon 14:00–18:00, Tue 10:00–16:00 gives ("Mon",
     * "09:00-12:00"), (null, "14:00-18:00"), ("Tue", "10:00-16:00"). A missing start becomes empty
     * and a missing end becomes "/".
     */
    private fun getOpeningHoursItems(openingHours: List<Poi.TimeInterval>): MutableList<OpeningHoursItemViewModel> {
        return mutableListOf<OpeningHoursItemViewModel>().apply {
            val openingHoursGroupedByDay = openingHours.groupBy { it.dayName }
            openingHoursGroupedByDay.forEach { (_, timeIntervals) ->
                timeIntervals.forEachIndexed { index, item ->
                    val dayName = if (index == 0) item.dayName else null
                    val timeFrom = item.timeFrom?.substring(0, 5) ?: ""
                    val timeTo = item.timeTo?.substring(0, 5) ?: "/"
                    // True only for the last interval of a day group when that interval is also
                    // the last element of the whole input list, so at most the final row is
                    // flagged.
                    val isVisible =
                        index == timeIntervals.size - 1 && openingHours.lastIndexOf(item) == openingHours.size - 1

                    add(
                        OpeningHoursItemViewModel(
                            dayName,
                            "$timeFrom$TIME_SPACER$timeTo",
                            isVisible
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds one step per connection. Walking steps carry no name, bus steps use the line and tram
     * steps use the connection name.
     */
    private fun getSteps(connections: List<LocalTransportData.Trip.Connection>?) =
        mutableListOf<ConnectionStepViewModel>().apply {
            connections?.forEach { connection ->
                val connectionType = getConnectionType(connection)
                val name = when (connectionType) {
                    TransportType.WALK -> null
                    TransportType.BUS -> connection.connectionLine
                    TransportType.TRAM -> connection.connectionName
                }
                // Flags every step except the one equal to the final connection, found by index
                // lookup.
                val isVisible = connections.indexOf(connection) != connections.size - 1
                val contentDescriptionResource = when (connectionType) {
                    TransportType.WALK -> R.string.cd_walk
                    TransportType.BUS -> R.string.cd_bus
                    TransportType.TRAM -> R.string.cd_tram
                }
                val contentDescription = getString(contentDescriptionResource)
                add(ConnectionStepViewModel(connectionType, isVisible, name, contentDescription))
            }
        }

    /**
     * Returns null when either time is missing, fails to parse, or parses to null. Only
     * ParseException is caught.
     */
    private fun getTransportDurationInMinutes(
        originTimeFormatted: String?,
        destinationTimeFormatted: String?
    ): Long? {
        return if (originTimeFormatted != null && destinationTimeFormatted != null) {
            try {
                val originTimeParsed =
                    CommonConstants.CONNECTION_TIME_FORMAT_PARSER.parse(originTimeFormatted)?.time
                val destinationTimeParsed =
                    CommonConstants.CONNECTION_TIME_FORMAT_PARSER.parse(destinationTimeFormatted)?.time

                if (originTimeParsed != null && destinationTimeParsed != null) {
                    var destinationTimeAdjusted = destinationTimeParsed

                    // Arrival on the next day
                    if (destinationTimeParsed < originTimeParsed) {
                        destinationTimeAdjusted += TimeUnit.DAYS.toMillis(1)
                    }

                    // For example, times parsed as 23:50 and 00:20 give a negative gap, so one day
                    // is added first and the result is 30 minutes.
                    TimeUnit.MILLISECONDS.toMinutes(destinationTimeAdjusted - originTimeParsed)
                } else {
                    null
                }
            } catch (e: ParseException) {
                null
            }
        } else {
            null
        }
    }

    /**
     * Up to 90 minutes is shown as minutes. Above that it is shown as whole hours, rounded up only
     * when more than 30 minutes remain. For example, 95 gives 1 h with 35 left, so 2 hours; 150
     * gives 2 h with exactly 30 left, so 2 hours; 90 stays as "90". A null duration shows "-".
     */
    private fun getTransportDurationText(duration: Long?): String {
        return duration?.let {
            if (it > HOUR_THRESHOLD) {
                var fullHours = TimeUnit.MINUTES.toHours(it)
                val remainderMinutes = it % MINUTES_PER_HOUR
                if (remainderMinutes > FULL_HOUR_THRESHOLD) {
                    fullHours++
                }
                getString(
                    R.string.poi_route_time_hours,
                    fullHours.toString()
                )
            } else {
                getString(R.string.poi_route_time, it.toString())
            }
        } ?: getString(R.string.poi_route_time, "-")
    }

    /**
     * Sums each connection's duration into the bucket for its type, in insertion order. For
     * example, walk 5, bus 12, walk 3 gives WALK 8 and BUS 12.
     */
    private fun getTransportDurationsByType(connections: List<LocalTransportData.Trip.Connection>?): MutableMap<TransportType, Long> =
        mutableMapOf<TransportType, Long>().apply {
            connections?.forEach { connection ->
                when (getConnectionType(connection)) {
                    TransportType.WALK -> replaceOrPutTransportDurationByType(
                        this,
                        TransportType.WALK,
                        connection
                    )
                    TransportType.BUS -> replaceOrPutTransportDurationByType(
                        this,
                        TransportType.BUS,
                        connection
                    )
                    TransportType.TRAM -> replaceOrPutTransportDurationByType(
                        this,
                        TransportType.TRAM,
                        connection
                    )
                }
            }
        }

    /**
     * Picks the non-walking type with the most minutes, using insertion order on ties. If only
     * walking is present, WALK is returned. For example, WALK 25, TRAM 15 gives TRAM.
     */
    private fun getTransportType(transportDurationsByType: MutableMap<TransportType, Long>): TransportType {
        val entry = transportDurationsByType.filterKeys { it != TransportType.WALK }.maxByOrNull { it.value }
        return entry?.key ?: TransportType.WALK
    }

    /**
     * Without a user location, null is passed to updateLocalTransportData instead of skipping the
     * update. Without a POI location, no transport request is made and the route icon is shown
     * inactive.
     */
    private fun handlePoiLocation(poi: Poi) {
        poi.location?.let { poiLocation ->
            val userLocation = locationProvider.userLocation?.let {
                Location(it.latitude, it.longitude, null, null, null, null)
            }

            if (userLocation != null) {
                val routeData = viewModel.getLocalTransportData(userLocation, poiLocation)
                routeData.observe(viewLifecycleOwner) { data ->
                    viewModel.updateLocalTransportData(data)
                }
            } else {
                viewModel.updateLocalTransportData(null)
            }
        } ?: run {
            binding.poiDetailImageLink.setImageResource(R.drawable.ic_navigation_arrow_inactive)
        }
    }

    /**
     * Runs on every POI emission, so everything it calls is re-run whenever the POI changes.
     */
    private fun observePoi() {
        viewModel.poi.observe(viewLifecycleOwner) { poi ->
            poi?.description?.fromHtmlAndTrim()?.let { description ->
                if (description.isNotBlank()) {
                    binding.poiDetailDescription.apply {
                        text = description
                        movementMethod = LinkMovementMethod.getInstance()
                        setLinkTextColor(resources.getColor(R.color.primary_red, activity?.theme))
                    }
                } else {
                    binding.poiDetailDescription.visibility = View.GONE
                    binding.poiDetailDescriptionSpacer.visibility = View.GONE
                }
            }

            if (poi != null) {
                binding.poiDetailTitle.text = poi.name
                context?.let { context ->
                    val openedStateText = openedStateCalculator.getOpenedStateText(
                        CommonFunctions.generateDayNamesMap(context),
                        getString(CommonR.string.opened),
                        getString(CommonR.string.closed),
                        poi.openingHours,
                        poi.isTemporarilyClosed
                    )
                    // The calculator returns a text and a second value, which are both stored on
                    // the view model. The badge is shown only for non-blank text, and a null
                    // result changes nothing.
                    if (openedStateText != null) {
                        val openedText = openedStateText.first
                        viewModel.setIsOpenedText(openedText, openedStateText.second)
                        binding.poiOpenedStatusBadgeWithPriceContainer.setOpenedStatusVisible(openedText.isNotBlank())
                    }
                }

                setupImagesHeader(poi.imageUrls)
                poi.contactInformation?.let { contactInformation ->
                    setupContactInformation(poi.location, contactInformation)
                }
                // A blank or missing phone number only greys the icon; the PHONE action is still
                // wired.
                val phone = poi.contactInformation?.phone
                if (phone.isNullOrBlank()) {
                    binding.poiDetailImagePhone.setImageResource(R.drawable.ic_phone_inactive)
                }
                // Transport data is requested before the map, favourite and challenge setup.
                // setupChallengeButton and setupLinkedChallenges are the first places that touch
                // linkedChallengesViewModel.
                handlePoiLocation(poi)
                setupMapFragment(poi)
                setFavoriteState(poi)
                setupChallengeButton()
                setupLinkedChallenges()
                createCategories(poi)
                createLabels(poi)
            }
        }
    }

    /**
     * A null location makes the map action a no-op.
     */
    private fun openMap(location: Location?) {
        if (location != null) {
            openRouteWithNavigation(location)
        }
    }

    /**
     * Splits on comma-plus-space and keeps only the parts that parse as doubles. With exactly two
     * numbers, it returns them in swapped order joined by COMMA_URL_ENCODED; otherwise the input
     * is returned unchanged. For example, "49.6, 6.1" yields "6.1" then "49.6", while a place name
     * is passed through as is. Null gives an empty string.
     */
    private fun parseAndTransformCoordinates(coordinates: String?): String {
        if (coordinates == null) return ""

        val parsedCoordinates =
            coordinates
                .split(COMMA_SEPARATOR)
                .mapNotNull { coordinateString ->
                    coordinateString.toDoubleOrNull()
                }

        // Swaps the order of the two coordinates
        return if (parsedCoordinates.size == 2) {
            val reversedCoordinates = "${parsedCoordinates[1]}$COMMA_URL_ENCODED${parsedCoordinates[0]}"
            reversedCoordinates
        } else {
            coordinates
        }
    }

    private fun replaceOrPutTransportDurationByType(
        transportDurationsByType: MutableMap<TransportType, Long>,
        transportType: TransportType,
        connection: LocalTransportData.Trip.Connection
    ) {
        // Connections whose duration cannot be computed count as 0 minutes, but they still create
        // the type's entry in the map.
        val transportDurationInMinutes =
            getTransportDurationInMinutes(
                connection.origin?.time,
                connection.destination?.time
            ) ?: 0L

        transportDurationsByType.apply {
            if (containsKey(transportType)) {
                replace(
                    transportType,
                    getValue(transportType) + transportDurationInMinutes
                )
            } else {
                put(transportType, transportDurationInMinutes)
            }
        }
    }

    /**
     * Copies the stored favourite flag for this POI id into the view model, which drives the icon
     * observer in doBindings.
     */
    private fun setFavoriteState(poi: Poi) {
        val id = poi.id
        val favLiveData = viewModel.getFavoriteState(id)

        favLiveData.observe(
            viewLifecycleOwner
        ) { isFavorite -> viewModel.setFavoriteState(isFavorite!!) }
    }

    /**
     * Check-in is offered only when the active challenge includes this POI, the POI is not yet
     * checked in, and it is already among the visited POIs.
     */
    private fun setupChallengeButton() {
        observe(linkedChallengesViewModel.activeChallenge) { challenge ->
            if (challenge != null) {
                val challengePois: List<Long>? = challenge.pois
                if (challengePois != null && challengePois.contains(args.poiId)) {
                    val checkedInPois = challenge.checkedInPois
                    if (!checkedInPois.contains(viewModel.poiId)) {
                        var clicksNumber = 0

                        // Tapping the title 15 times checks in without the button
                        binding.poiDetailTitle.setOnClickListener {
                            clicksNumber += 1
                            if (clicksNumber == 15) {
                                viewModel.openQuizIfAvailable { checkIn(challenge) }
                            }
                        }

                        // The title tap counter above is set up even when this visited check
                        // fails, so the shortcut works without the button.
                        if (challenge.visitedPois.contains(viewModel.poiId)) {
                            binding.checkInChallengeButton.visibility = View.VISIBLE

                            // When the POI has quiz questions, the button text switches to the
                            // quiz variant. Both paths go through openQuizIfAvailable before
                            // checkIn runs.
                            if (viewModel.poi.value?.quizQuestions?.isNotEmpty() == true)
                                binding.checkInChallengeButton.text = getString(R.string.challenges_quiz_poi_check_in)

                            binding.checkInChallengeButton.setOnClickListener {
                                viewModel.openQuizIfAvailable { checkIn(challenge) }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the text from the location when it has address info, otherwise from the contact
     * fields. Address, email and homepage are then joined with newlines, and a newline is added
     * only after non-blank text. Email and homepage become clickable spans. If everything is
     * blank, the views keep their layout visibility.
     */
    private fun setupContactInformation(location: Location?, contactInformation: ContactInformation) {
        val addressString = if (location != null && location.hasAddressInfo()) {
            buildString {
                // The house number is written unless the contact street is blank; a null contact
                // street still allows it.
                location.streetNo?.let { streetNo ->
                    if (contactInformation.street?.isBlank() != true) {
                        append(streetNo)
                    }
                }
                location.street?.let { street -> append(" $street") }

                // Resets a whitespace-only street line, so the city line is not preceded by a
                // stray newline.
                if (isBlank()) {
                    clear()
                }

                val cityLine = buildString {
                    append(location.zipcode.orEmpty())
                    location.city?.let { city -> append(if (isNotBlank()) " $city" else city) }
                }
                append(if (isNotBlank()) "\n$cityLine" else cityLine)
            }
        } else {
            buildString {
                contactInformation.streetNumber?.let { streetNumber ->
                    if (contactInformation.street?.isBlank() != true) {
                        append(streetNumber)
                    }
                }
                contactInformation.street?.let { street -> append(" $street") }
                contactInformation.addressAdditions?.let { addressAdditions ->
                    append(if (isNotBlank()) ", $addressAdditions" else addressAdditions)
                }

                val cityLine = buildString {
                    append(contactInformation.zipCode.orEmpty())
                    contactInformation.city?.let { city -> append(if (isNotBlank()) " $city" else city) }
                }
                append(if (isNotBlank()) "\n$cityLine" else cityLine)
            }
        }

        // For example, with an empty address and email "x@y", the email starts the text without a
        // leading newline.
        val emailString = contactInformation.email.orEmpty()
        val combinedEmailString =
            addressString + (if (addressString.isNotBlank()) "\n$emailString" else emailString)
        val homepageString = contactInformation.homepageLink.orEmpty()
        val combinedHomepageString =
            combinedEmailString + (if (combinedEmailString.isNotBlank()) "\n$homepageString" else homepageString)

        if (combinedHomepageString.isNotBlank()) {
            val spannableString = SpannableString(combinedHomepageString)

            if (emailString.isNotBlank()) {
                val emailSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        try {
                            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailString")))
                        } catch (e: ActivityNotFoundException) {
                            // No mail app available
                        }
                    }
                }
                // The span covers the first occurrence of the email text in the combined string.
                val executeSpanStart = combinedHomepageString.indexOf(emailString)
                spannableString.setSpan(
                    emailSpan,
                    executeSpanStart,
                    executeSpanStart + emailString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Routed through openLink with no booking type, so no booking is logged.
            if (homepageString.isNotBlank()) {
                val executeSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openLink(homepageString, null)
                    }
                }
                val executeSpanStart = combinedHomepageString.indexOf(homepageString)
                spannableString.setSpan(
                    executeSpan,
                    executeSpanStart,
                    executeSpanStart + homepageString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.poiDetailContactSpacer.visibility = View.VISIBLE
            binding.poiDetailContactInformation.text = spannableString
            binding.poiDetailContactInformation.movementMethod = LinkMovementMethod.getInstance()
            binding.poiDetailContactInformation.setLinkTextColor(
                binding.poiDetailContactInformation.resources.getColor(
                    CommonR.color.primary_red,
                    activity?.theme
                )
            )
            binding.poiDetailContactInformation.visibility = View.VISIBLE
        }
    }

    /**
     * Builds the list in a fixed order: audios, payment info, opening hours, bike rental,
     * bookings, linked offers and then connections. Each call starts from an empty list, so
     * earlier sections are replaced and not appended to.
     */
    private fun setupDetailItems(
        poiDetailAdapter: PoiDetailAdapter,
        poi: Poi,
        localTransportData: LocalTransportData?
    ) {
        val detailItems: MutableList<androidx.lifecycle.ViewModel> = mutableListOf()

        // Registers the media with the view model once, then adds a title row ahead of one row per
        // audio.
        poi.audios?.takeIf { it.isNotEmpty() }?.let { audios ->
            viewModel.addAudioPlayerMedia(audios.map { it.toAudioPlayerMedia() })
            detailItems.add(AudiosTitleViewModel())
        }

        poi.audios?.forEach { audio ->
            val audioPlayerMedia =
                AudioPlayerMedia(
                    audio,
                    null
                )
            detailItems.add(AudioItemViewModel(mainViewModel, audioPlayerMedia))
        }

        poi.paymentInfo?.let { paymentInfo ->
            detailItems.add(PaymentInfoViewModel(paymentInfo))
        }

        // A temporarily closed POI shows the opening hours section with no intervals and the
        // closed flag set, even when it has no opening hours.
        if (poi.isTemporarilyClosed) {
            detailItems.add(OpeningHoursViewModel(
                null,
                true,
                viewModel.isOpenedText.value,
                localTransportData?.trips?.isNotEmpty() == true
            ))
        } else {
            poi.openingHours?.takeIf { it.isNotEmpty() }?.also { openingHours ->
                val openingHoursItems = getOpeningHoursItems(openingHours)

                detailItems.add(OpeningHoursViewModel(
                    openingHoursItems,
                    poi.isTemporarilyClosed,
                    viewModel.isOpenedText.value,
                    localTransportData?.trips?.isNotEmpty() == true
                ))
            }
        }

        // Empty or null equipment adds no bike rental section.
        poi.availableEquipment?.takeIf { it.isNotEmpty() }?.let { availableEquipment ->
            val bikeRentalSection = availableEquipment.toBikeRentalSection()
            detailItems.add(bikeRentalSection)
        }

        // Each of these flags is true when its data is present. Any one of them is enough to add
        // the bookings item.
        val luxembourgCardInformationDiscounts = poi.luxembourgCardInformation?.serviceDiscounts
        val isServiceDiscountsBlank = !luxembourgCardInformationDiscounts.isNullOrEmpty()
        val isGuidedTourDescriptionBlank = !poi.guidedTourBookingDescription.isNullOrBlank()
        val isBookingUrlBlank = !poi.bookingUrl.isNullOrBlank()
        val isAnyInfoAvailable = isServiceDiscountsBlank || isGuidedTourDescriptionBlank || isBookingUrlBlank

        if (isAnyInfoAvailable) {
            val bookingsData = poi.toBookingData()
            detailItems.add(
                BookingsItemViewModel(null, bookingsData, this, this)
            )
        }

        // The offers callback appends to this same list and resubmits a copy. If it runs after the
        // final submit below, offers appear after the connection rows.
        val linkedOffers = poi.linkedOffers
        if (!linkedOffers.isNullOrEmpty()) {
            viewModel.getLinkedOffers { offers ->
                if (offers.isNotEmpty()) {
                    detailItems.add(PoiDetailOffersViewModel(offers))
                    poiDetailAdapter.submitList(detailItems.toList())
                }
            }
        }

        // The header gets whether it is the first item in the list, and this fragment as its
        // reload callback.
        localTransportData?.trips?.takeIf { !it.isNullOrEmpty() }?.let {
            val connectionHeaderTitle = getString(R.string.poi_details_route_title)
            val connectionHeaderDescription = getString(R.string.poi_details_route_refresh)
            detailItems.add(
                ConnectionHeaderViewModel(
                    connectionHeaderTitle,
                    connectionHeaderDescription,
                    detailItems.isEmpty(),
                    this
                )
            )

            // Per trip, the first connection supplies the start and departure and the last
            // supplies the destination. The total duration spans the first departure to the last
            // arrival, so waiting time is included.
            localTransportData.trips?.take(MAX_NUMBER_CONNECTIONS)?.forEach { trip ->
                val originTimeFormatted =
                    trip.connections?.firstOrNull()?.origin?.time
                val destinationTimeFormatted =
                    trip.connections?.lastOrNull()?.destination?.time
                val transportDurationsByType = getTransportDurationsByType(trip.connections)
                val mainTransportType = getTransportType(transportDurationsByType)
                val transportTimeframe = getConnectionTimeframe(originTimeFormatted, destinationTimeFormatted)
                val route = getTransportDurationText(
                    getTransportDurationInMinutes(
                        originTimeFormatted,
                        destinationTimeFormatted
                    )
                )
                val connections = getSteps(trip.connections)
                val routeDurations = getDurationsByType(transportDurationsByType)
                val start = trip.connections?.firstOrNull()?.origin?.locationName
                val destination = trip.connections?.lastOrNull()?.destination?.locationName
                // Needs at least five characters in the time string, like getConnectionTimeframe.
                val departureTime = trip.connections?.firstOrNull()?.origin?.time?.substring(0, 5)
                val detailsLink = getDetailsLink(start, destination, departureTime)
                val stepCdRes = when (mainTransportType) {
                    TransportType.WALK -> {
                        R.string.cd_walk
                    }
                    TransportType.BUS -> {
                        R.string.cd_bus
                    }
                    TransportType.TRAM -> R.string.cd_tram
                }
                val stepCd = getString(stepCdRes)
                detailItems.add(
                    ConnectionItemViewModel(transportTimeframe,
                        mainTransportType,
                        route,
                        connections,
                        routeDurations,
                        detailsLink,
                        stepCd,
                        this
                    )
                )
            }

            // The footer link always uses the endpoints of the first trip.
            val footerLink = getMoreOptionsLink(
                localTransportData.trips?.firstOrNull()?.connections?.firstOrNull()?.origin?.locationName,
                localTransportData.trips?.firstOrNull()?.connections?.lastOrNull()?.destination?.locationName
            )
            val providerName = getString(R.string.mobility_url)
            detailItems.add(ConnectionFooterViewModel(footerLink, providerName, this))
        }

        // A copy is submitted, so later additions from the offers callback do not change the list
        // the adapter already holds.
        poiDetailAdapter.submitList(detailItems.toList())
    }

    /**
     * With no image URLs, one placeholder page with a null URL is shown, so the pager is never
     * empty.
     */
    private fun setupImagesHeader(imageUrls: List<String>) {
        val adapter = HeaderImagePagerAdapter(this)

        val imageViewModels = mutableListOf<HeaderImageItemViewModel>()
        imageUrls.forEach { url ->
            val viewModel = createHeaderImageItemViewModel(url)
            imageViewModels.add(viewModel)
        }

        if (imageViewModels.isEmpty()) {
            val placeholderViewModel = createHeaderImageItemViewModel(null)
            imageViewModels.add(placeholderViewModel)
        }

        binding.poiDetailHeaderPager.adapter = adapter
        adapter.submitList(imageViewModels)
    }

    /**
     * The list is shown only once a non-empty result arrives; otherwise it keeps its layout
     * visibility.
     */
    private fun setupLinkedChallenges() {
        val adapter = LinkedChallengesAdapter(this)
        binding.linkedChallengesList.adapter = adapter

        observe(linkedChallengesViewModel.linkedChallenges) { challenges ->
            if (challenges != null && challenges.isNotEmpty()) {
                binding.linkedChallengesList.visibility = View.VISIBLE
                adapter.submitList(challenges)
            }
        }
    }

    /**
     * Does nothing without a POI location. A transaction is committed on each call, so each POI
     * emission adds another map fragment to the container.
     */
    private fun setupMapFragment(poi: Poi) {
        poi.location?.let { location ->
            val lat = location.latitude
            val lng = poi.location?.longitude ?: return
            val address = location.address
            val mapFragment = DetailMapFragment.newInstance(lat, lng, address)

            childFragmentManager.beginTransaction().add(R.id.mapFragment, mapFragment).commit()

            binding.mapFragment.setOnClickListener {
                poi.location?.let { poiLocation -> openRoute(poiLocation) }
            }
        }
    }

    /**
     * Sorts the sections by equipment type and the entries within each section by name.
     */
    private fun List<AvailableEquipment>.toBikeRentalSection(): PoiDetailItem.BikeRental =
        PoiDetailItem.BikeRental(
            sortedBy { it.equipmentType }
                .map { equipment ->
                    BikeRentalSection(
                        equipment.equipmentType,
                        equipment.equipments.sortedBy { it.name }
                            .map { BikeRentalSectionEntry(it.name, it.price) }
                    )
                }
        )

    override fun onChallengeClicked(challenge: Challenge) {
        viewModel.navigateToChallenge(challenge)
    }

    fun onOfferClicked(offer: Offer) {
        viewModel.navigateToOffer(offer)
    }

    fun onOfferFavorited(offer: Offer) {
        viewModel.favoriteOffer(offer)
    }

    /**
     * Unlike handlePoiLocation, this falls back to CommonConstants.FALLBACK_LOCATION when the user
     * location is unknown, so a reload always makes a request while the POI has a location.
     */
    override fun onReloadConnections() {
        viewModel.poi.value?.location?.let { location ->
            val startLocation = locationProvider.userLocation?.let { userLocation ->
                Location(userLocation.latitude, userLocation.longitude, null, null, null, null)
            } ?: CommonConstants.FALLBACK_LOCATION
            val data = viewModel.getLocalTransportData(startLocation, location)

            data.observe(viewLifecycleOwner) { transportData ->
                viewModel.updateLocalTransportData(transportData)
            }
        }
    }

    /**
     * Reports this POI screen to the activity's navigation listener and asks for light status-bar
     * icons over the header image.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.PoiDetailScreen(args.poiId))
        activity?.let { activity ->
            WindowInsetsControllerCompat(
                activity.window,
                activity.window.decorView
            ).isAppearanceLightStatusBars = false
        }
    }

    override fun onStartReservationProcess(serviceNumber: String?) {
        viewModel.startReservationFlow(serviceNumber)
    }

    /**
     * Shows the shared fallback dialog instance under a fixed tag in the parent fragment manager.
     */
    override fun openFallbackDialogForBookings() {
        BookingFallbackDialogFragment.dialog
            .show(parentFragmentManager, "booking_fallback_dialog_fragment")
    }

    /**
     * The booking is logged only when a booking type is given; the URL is opened in the browser in
     * every case.
     */
    override fun openLink(url: String, bookingType: BookingType?) {
        bookingType?.let {
            viewModel.logBookingToFirebase(bookingType)
        }

        NavigationHelper.openUrlInBrowser(this, url)
    }
}
