/*
 * Shows one challenge's POIs and events as map symbols and a horizontal slider of cards for the
 * symbols currently on screen. After the map is set up, `mapSetupPostActions` loads the elements,
 * draws those within distance of the user, and registers scale and camera-idle listeners that
 * refill the slider from rendered features. Slider visibility is a flow in the activity-scoped
 * view model, combined from the zoom level and the user's wish, and one collector shows or hides
 * the slider. The camera position is saved on pause and restored on the next setup; it is cleared
 * in `onDestroy`.
 */
package com.calvedex.app.home.challenges

import android.content.res.ColorStateList
import android.graphics.RectF
import android.location.LocationManager
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSnapHelper
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.GenericSliderAdapter
import com.calvedex.app.common.MapBoxFragment
import com.calvedex.app.common.R
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.map.CameraPositionData
import com.calvedex.app.entities.mapper.toCommonLocation
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.home.databinding.FragmentChallengeMapBinding
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.home.SliderItem
import com.calvedex.app.presentation.home.SliderItemType
import com.calvedex.app.presentation.home.challenges.ChallengeMapViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.math.roundToInt

/**
 * Acts as the slider's `OnRecommendationClickListener`, so cards built here call back into
 * `onRecommendationClicked`.
 */
class ChallengeMapFragment :
    MapBoxFragment<ChallengeMapViewModel, FragmentChallengeMapBinding>(), OnRecommendationClickListener {

    /**
     * Set in `doBindings`; methods that use it, such as `addVisibleElementsToSlider`, must run
     * after binding.
     */
    private lateinit var binding: FragmentChallengeMapBinding

    // region Bindings
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChallengeMapBinding.inflate(inflater, container, false)

    /**
     * The binding is stored before `setupMap` and the slider setup run, because both read
     * `this.binding`.
     */
    override fun doBindings(binding: FragmentChallengeMapBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The toolbar drops below the status bar by the top inset.
        binding.root.getInsets { insets ->
            binding.challengeMapToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }

            // The slider's bottom margin adds bottom bar height, a 32 spacing and the bottom
            // inset; for example, 56 + 32 + 24 = 112 px lifts it clear of the bar and navigation
            // area.
            binding.mapRecommendationRecyclerview.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.bottombar_height) +
                    resources.getDimensionPixelSize(R.dimen.spacing_32) + insets.bottom
            }
        }

        setupMap(binding.mapview)
        setupPoiSlider()
        setupTitle()
        addScrollListener()
    }
    // endregion

    private val args: ChallengeMapFragmentArgs by navArgs()

    // region Overrides

    private var sliderDelay = 1500

    /**
     * Shared with the activity, so the saved camera position and slider flags outlive this
     * fragment's view until `onDestroy` resets them.
     */
    override val viewModel: ChallengeMapViewModel by activityViewModel()

    /**
     * Kept in a field so `onPause` can remove the same instance that `createListeners` added.
     */
    private val onCameraIdleListener = MapboxMap.OnCameraIdleListener {
        addVisibleElementsToSlider()
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen, with the challenge from the nav args, to the main view model on
        // every resume.
        mainViewModel.onNavigation(NavigationTarget.ChallengeMap(args.challenge))
    }

    /**
     * The camera is saved before the listener is removed and before the base pause runs, while
     * `mapboxMap` still holds the current position.
     */
    override fun onPause() {
        saveCameraPosition()
        mapboxMap?.removeOnCameraIdleListener(onCameraIdleListener)
        super.onPause()
    }

    /**
     * Clears the saved camera and slider state in the shared view model, so a new instance starts
     * from `focusUserLocation` defaults.
     */
    override fun onDestroy() {
        viewModel.resetCameraAndSlider()
        super.onDestroy()
    }

    /**
     * Returning true consumes the click even when `symbol` is null; a real symbol forces the
     * slider visible before it is selected.
     */
    override fun onAnnotationClick(symbol: Symbol?): Boolean {
        symbol?.let {
            forceShowSlider()
            selectSymbol(symbol, true)
        }
        return true
    }

    /**
     * POIs open a detail screen and log to Firebase; event ids are passed as Int; tour clicks are
     * ignored.
     */
    override fun onRecommendationClicked(
        id: Long,
        recommendationType: RecommendationType,
        trackingKey: String?
    ) {
        when (recommendationType) {
            RecommendationType.POI -> {
                viewModel.openPoiDetail(id)
                viewModel.logMapDiscoverToFirebase(id, trackingKey)
            }
            RecommendationType.EVENT -> viewModel.openEventDetail(id.toInt())
            RecommendationType.TOUR -> {}
        }
    }

    /**
     * Elements with no location are skipped, so the bounds cover only located elements.
     */
    private fun zoomToElementBounds(challengeElements: List<ChallengeElement>) {
        val locations = mutableListOf<Location>()
        challengeElements.forEach {
            val location = it.elementLocation()
            if (location != null) {
                locations.add(location)
            }
        }
        zoomToLocationBounds(locations)
    }

    /**
     * Copies target, bearing, tilt and zoom into the view model, which `focusUserLocation` later
     * restores.
     */
    private fun saveCameraPosition() {
        mapboxMap?.let {
            viewModel.updateCameraPosition(
                CameraPositionData(
                    it.cameraPosition.target.latitude,
                    it.cameraPosition.target.longitude,
                    it.cameraPosition.target.altitude,
                    it.cameraPosition.bearing,
                    it.cameraPosition.tilt,
                    it.cameraPosition.zoom
                )
            )
        }
    }

    /**
     * `sliderDelay` marks the first load: while nonzero, the slider is filled only after 1500 ms,
     * then the field is set to 0 so later loads fill it at once. Bounds zoom happens only when no
     * camera position was saved.
     */
    override fun mapSetupPostActions() {
        viewModel.loadChallengeElements(args.challenge) { challengeElements ->
            addElementsToMap(challengeElements)
            if (challengeElements != null && viewModel.cameraPosition == null) {
                zoomToElementBounds(challengeElements)
            }
            if (sliderDelay != 0) {
                // the first load waits before filling the slider
                lifecycleScope.launch {
                    delay(1500)
                    addVisibleElementsToSlider()
                    sliderDelay = 0
                }
            } else {
                addVisibleElementsToSlider()
            }
        }
        createListeners()
    }

    /**
     * Draws the user marker first, then moves the camera to a saved or default position.
     */
    override fun addInitialDataToMap() {
        addUserLocationToMap()
        focusUserLocation()
    }

    /**
     * Without location permission no user marker is drawn; with permission but no fix, the marker
     * uses fixed fallback coordinates.
     */
    private fun addUserLocationToMap() {
        if (!locationHelper.hasGrantedPermission()) {
            return
        }
        val userLocation = locationProvider.userLocation
        val latitude: Double
        val longitude: Double
        if (userLocation != null) {
            latitude = userLocation.latitude
            longitude = userLocation.longitude
        } else {
            latitude = 49.61071728755334
            longitude = 6.131300826920901
        }
        addSymbolToMap("UserLocation", latitude, longitude, 0.0f, recommendationType = null)
    }

    /**
     * Only changes the view model flag; the collector in `setupPoiSlider` applies it to the views.
     */
    override fun forceShowSlider() {
        viewModel.forceShowSlider()
    }

    /**
     * Selection is passed to the base only while the slider is visible; both overrides ignore
     * requests made while it is hidden.
     */
    override fun selectSliderItem(posToSelect: Int, scroll: Boolean) {
        if (viewModel.sliderVisibility.value == true) {
            super.selectSliderItem(posToSelect, scroll)
        }
    }

    override fun selectSliderItemByPoi(poi: Poi) {
        if (viewModel.sliderVisibility.value == true) {
            super.selectSliderItemByPoi(poi)
        }
    }

    // endregion

    // region Methods

    private fun addElementsToMap(challengeElements: List<ChallengeElement>?) {
        // Every redraw deletes all symbols and the symbol map, then re-adds the user marker, so
        // repeated loads never stack duplicates.
        resetSelectedSymbol()
        mapboxSymbolManager?.deleteAll()
        clearSymbolMap()
        addUserLocationToMap()
        // A platform Location is built for `isInDistance`; the lambda after `?:` runs only when
        // the provider has no location, setting the same fallback coordinates used for the marker.
        val userLocation = android.location.Location(LocationManager.NETWORK_PROVIDER)
        locationProvider.userLocation?.let {
            userLocation.latitude = it.latitude
            userLocation.longitude = it.longitude
        } ?: {
            userLocation.latitude = 49.61071728755334
            userLocation.longitude = 6.131300826920901
        }()
        // Only elements with a location that `isInDistance` accepts get a symbol.
        challengeElements?.forEach { element ->
            val elementLocation = element.elementLocation()
            if (elementLocation != null &&
                locationHelper.isInDistance(mainViewModel, userLocation, elementLocation)
            ) {
                // A POI uses its category icon, or "default" when the category or its icon is
                // null; events use "event"; any other element uses "default" and gets a null type.
                val categoryICon =
                    if (element is Poi) {
                        getCategoryFromPoi(element)?.icon ?: "default"
                    } else if (element is EventDetail) {
                        "event"
                    } else {
                        "default"
                    }
                val type =
                    if (element is Poi) {
                        RecommendationType.POI
                    } else if (element is EventDetail) {
                        RecommendationType.EVENT
                    } else {
                        null
                    }

                addSymbolToMap(
                    categoryICon,
                    elementLocation.latitude,
                    elementLocation.longitude,
                    1.0f,
                    1.3f,
                    element.elementId(),
                    element.elementTitle(),
                    type
                )
            }
        }
    }

    /**
     * Builds the slider from the symbols actually rendered in the map view, not from every loaded
     * element.
     */
    internal fun addVisibleElementsToSlider() {
        // The query rectangle starts at the view's origin, is as wide as `right` and as tall as
        // `bottom - top`.
        val rect = RectF(
            0.0f,
            0.0f,
            binding.mapview.right.toFloat(),
            binding.mapview.bottom.toFloat() - binding.mapview.top.toFloat()
        )
        val eventIds = mutableListOf<Long>()
        val poiIds = mutableListOf<Long>()
        // Each feature's custom data is checked for a POI id and an event id, and every id found
        // goes into its list. Nothing happens while the symbol manager or its layer is missing.
        mapboxSymbolManager?.layerId?.let { layerId ->
            val features = mapboxMap?.queryRenderedFeatures(rect, layerId)
            features?.forEach {
                getIDFromCustomData(it.properties(), RecommendationType.POI)?.let {
                    poiIds.add(it)
                }
                getIDFromCustomData(it.properties(), RecommendationType.EVENT)?.let {
                    eventIds.add(it)
                }
            }
            val challengeElements = mutableListOf<ChallengeElement>()
            // A coroutine waits for both repository flows to emit their first value, then fills
            // the slider. With no matching symbols, the id lists are empty and the slider gets an
            // empty list.
            lifecycleScope.launch {
                // `first()` suspends until the repository flow emits once, so POIs and events are
                // fetched one after the other, not in parallel.
                val poisAppResult = viewModel.getPoisByIds(poiIds)
                    .first()

                val pois = poisAppResult.value

                // Sorted by range or name from the user's location; the first POI is selected,
                // which takes effect only while the slider is visible.
                val sortedPois = locationHelper.sortPoisByRangeOrName(mainViewModel, locationProvider.userLocation, pois)
                sortedPois.firstOrNull()?.let { poi ->
                    selectSliderItemByPoi(poi)
                }

                // POIs go in before events, so POI cards always lead the slider.
                challengeElements.addAll(sortedPois)

                // Event ids are fetched the same way and sorted with the same helper, then the
                // combined list replaces the adapter's content.
                val eventsAppResult = viewModel.getEventDetailsByIds(eventIds)
                    .first()

                val events = eventsAppResult.value

                val sortedEvents =
                    locationHelper.sortEventsByRangeOrName(mainViewModel, locationProvider.userLocation, events)
                challengeElements.addAll(sortedEvents)
                addElementSliderItems(challengeElements)
            }
        }
    }

    private fun setupTitle() {
        binding.challengeMapTitle.text = args.challenge?.title
    }

    /**
     * One collector drives all slider visibility changes. True shows the list, sets the red
     * "unhide" button and selects card 0; false hides it, sets the white "hide" button and clears
     * the selected symbol.
     */
    private fun setupPoiSlider() {
        // Show or hide the slider whenever its visibility changes
        lifecycleScope.launch {
            viewModel.sliderVisibility.collect { sliderVisibility ->
                if (sliderVisibility == true) {
                    binding.mapRecommendationRecyclerview.visibility = View.VISIBLE

                    binding.mapHideButton.setImageResource(R.drawable.ic_unhide)
                    binding.mapHideButton.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(R.color.primary_red, activity?.theme)
                    )

                    selectSliderItem(0, false)
                } else {
                    binding.mapRecommendationRecyclerview.visibility = View.GONE

                    binding.mapHideButton.setImageResource(R.drawable.ic_hide)
                    binding.mapHideButton.backgroundTintList = ColorStateList.valueOf(
                        resources.getColor(R.color.white, activity?.theme)
                    )

                    resetSelectedSymbol()
                }
            }
        }

        // A focus request marks the slider as wanted, then zooms to the user at 16 or to the
        // fallback point at 8 when there is no fix. After 1500 ms it refills the slider and
        // recomputes visibility from the new zoom.
        observe(viewModel.focusLocationCommand) {
            viewModel.sliderVisibilityWantedByUser.value = true
            locationProvider.userLocation?.let {
                focusLocationAndZoom(it.latitude, it.longitude, 16.0)
            } ?: {
                focusLocationAndZoom(49.61071728755334, 6.131300826920901, 8.0)
            }()
            binding.mapview.postDelayed({
                addVisibleElementsToSlider()
                setSliderVisibilityBasedOnZoom()
            }, 1500L)
        }

        // The adapter and recycler view are handed to base-class fields, which the inherited
        // selection methods use.
        genericSliderAdapter = GenericSliderAdapter(this, false)
        sliderRecyclerview = binding.mapRecommendationRecyclerview
        sliderRecyclerview?.let {
            it.adapter = genericSliderAdapter
        }

        // Snapping settles one card at a time after a fling.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(sliderRecyclerview)
    }

    /**
     * Compass, logo and attribution are moved so they don't overlap the focus and hide buttons.
     */
    override fun moveCompassAndLogo() {
        // The compass top margin stacks both buttons' top margins and heights; for example, 16 +
        // 48 + 8 + 48 = 120 px, plus the compass dimension.
        val defaultMargin = (
            (binding.mapFocusButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            ) + binding.mapFocusButton.height + (
            (binding.mapHideButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            ) + binding.mapHideButton.height

        mapboxMap?.uiSettings?.setCompassMargins(
            0,
            defaultMargin + resources.getDimension(R.dimen.map_compass_margin_top).roundToInt(),
            resources.getDimension(R.dimen.map_compass_margin_right).roundToInt(),
            0
        )

        mapboxMap?.uiSettings?.setLogoMargins(
            resources.getDimension(R.dimen.map_logo_margin_horizontal).roundToInt(),
            0,
            0,
            resources.getDimension(R.dimen.map_logo_margin_bottom).roundToInt()
        )

        mapboxMap?.uiSettings?.setAttributionMargins(
            0,
            0,
            resources.getDimension(R.dimen.map_logo_margin_horizontal).roundToInt(),
            resources.getDimension(R.dimen.map_logo_margin_bottom).roundToInt()
        )
        mapboxMap?.uiSettings?.setAttributionGravity(Gravity.BOTTOM or Gravity.END)
    }

    /**
     * The slider shows only at zoom 12 or more and when the user wants it; for example, zoom 11.5
     * gives false, while zoom 13 with the flag true gives true.
     */
    private fun setSliderVisibilityBasedOnZoom() {
        // With no map or camera, zoom counts as 100, which passes the threshold.
        val zoom = mapboxMap?.cameraPosition?.zoom ?: 100.0
        val visibility = zoom >= 12.0
        viewModel.sliderVisibility.value = visibility && viewModel.sliderVisibilityWantedByUser.value == true
    }

    /**
     * Maps POIs and events to horizontal challenge cards whose distance actions call the
     * navigation and distance handlers. Any element of another type returns from the whole method,
     * so no list is submitted at all.
     */
    private fun addElementSliderItems(challengeElements: List<ChallengeElement>?) {
        (binding.mapRecommendationRecyclerview.adapter as? GenericSliderAdapter)?.let { adapter ->
            val items = challengeElements?.map { challengeElement ->
                when (challengeElement) {
                    is Poi -> SliderItem.PoiItem(
                        this, SliderItemType.CHALLENGE_POI_HORIZONTAL,
                        challengeElement,
                        CommonFunctions.generateDayNamesMap(binding.mapRecommendationRecyclerview.context),
                        getString(R.string.opened),
                        getString(R.string.closed),
                        distanceSupplier = { onNavigateToElementClicked(challengeElement.location) },
                        onDistance = { onShowDistanceClicked() }
                    )
                    is EventDetail -> SliderItem.EventDetailItem(
                        this, SliderItemType.CHALLENGE_EVENT_HORIZONTAL,
                        challengeElement,
                        distanceSupplier = {
                            onNavigateToElementClicked(challengeElement.location?.toCommonLocation())
                        },
                        onDistance = { onShowDistanceClicked() }
                    )
                    else -> return
                }
            }
            adapter.submitList(items)
        }
    }
    // endregion

    private fun createListeners() {
        // Only the end of a pinch is handled; the begin and ongoing callbacks do nothing.
        mapboxMap?.addOnScaleListener(object : MapboxMap.OnScaleListener {
            override fun onScaleBegin(detector: StandardScaleGestureDetector) {
            }

            override fun onScale(detector: StandardScaleGestureDetector) {
            }

            // Ending a pinch below zoom 12 sets the user's wish to true, so the slider reappears
            // once zoom reaches 12 again; the slider is then refilled and visibility is
            // recomputed.
            override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                val zoom = mapboxMap?.cameraPosition?.zoom ?: 100.0
                if (zoom < 12) {
                    viewModel.sliderVisibilityWantedByUser.value = true
                }
                addVisibleElementsToSlider()
                setSliderVisibilityBasedOnZoom()
            }
        })

        // Also refills the slider each time the camera stops moving; `onPause` removes this
        // listener.
        mapboxMap?.addOnCameraIdleListener(onCameraIdleListener)
    }

    /**
     * A saved camera position wins and ends the method; otherwise the zoom is 13.5 when
     * `isUserInLuxemBourg` holds and 8.0 around another fixed point when it doesn't.
     */
    private fun focusUserLocation() {
        viewModel.cameraPosition?.let {
            restoreCameraPosition(it)
            return
        } ?: let {
            if (locationHelper.isUserInLuxemBourg(locationProvider.userLocation)) {
                focusLocationAndZoom(49.61071728755334, 6.131300826920901, 13.5)
            } else {
                focusLocationAndZoom(49.800655, 6.108279, 8.0)
            }
        }
    }
}
