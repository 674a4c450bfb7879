/*
 * Shows one tour on a Mapbox map with its linked POIs as symbols, a horizontal slider of POI
 * cards, and the route drawn as a red line. doBindings stores the binding, sets insets and
 * registers the view-model observers. mapSetupPostActions observes the linked POIs, rebuilding the
 * slider adapter and every map symbol on each emission, and draws the route line when a route
 * arrives. Tapping a map symbol selects it and forces the slider visible, and tapping a slider
 * card opens the POI detail through the view model. When the route fails to load or is empty, the
 * camera falls back first to the POIs' bounds, then to the user's location, then to fixed
 * coordinates.
 */
package com.calvedex.app.ui.tour

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.Property.LINE_CAP_ROUND
import com.mapbox.mapboxsdk.style.layers.Property.LINE_JOIN_ROUND
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineCap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineColor
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineJoin
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.lineWidth
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.utils.ColorUtils
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.GenericSliderAdapter
import com.calvedex.app.common.MapBoxFragment
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.tours.TourRoute
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.home.SliderItem
import com.calvedex.app.presentation.home.SliderItemType
import com.calvedex.app.presentation.state.observe
import com.calvedex.app.presentation.tour.TourMapViewModel
import com.calvedex.app.ui.tour.databinding.FragmentTourMapBinding
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TourMapFragment : MapBoxFragment<TourMapViewModel, FragmentTourMapBinding>(), OnRecommendationClickListener {
    private val args: TourMapFragmentArgs by navArgs()

    private lateinit var binding: FragmentTourMapBinding

    /**
     * Koin builds the view model with args.tourId as its parameter, and navArgs reads the fragment
     * arguments lazily, so the view model must not be touched before the arguments are set.
     */
    override val viewModel: TourMapViewModel by viewModel { parametersOf(args.tourId) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTourMapBinding =
        FragmentTourMapBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentTourMapBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Kept in a field because addSliderItems, drawRouteOnMap, mapSetupPostActions and
        // moveCompassAndLogo read the binding later, outside this method.
        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.mainViewModel = mainViewModel

        setupMap(binding.tourMap)

        // The toolbar is pushed below the top inset, and the slider is lifted by spacing_32 plus
        // the bottom inset. For example, a 32 px spacing and a 48 px navigation bar give an 80 px
        // bottom margin.
        binding.root.getInsets { insets ->
            binding.tourMapToolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = insets.top
            }
            binding.tourMapRecommendationRecyclerview.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_32) + insets.bottom
            }
        }

        // Null emissions are ignored, so the title keeps its last value until a non-null tour
        // arrives.
        viewModel.tourData.observe(viewLifecycleOwner) { tour ->
            if (tour != null) {
                viewModel.onTourDataLoaded(tour)
                binding.tourMapTitle.text = tour.name
            }
        }
        // A null or empty category list triggers no refresh.
        observe(mainViewModel.mainCategories) { categories ->
            // re-load tour POIs when categories are loaded
            if (!categories.isNullOrEmpty()) viewModel.forceRefreshLinkedPois()
        }

        viewModel.sliderVisibility.observe(viewLifecycleOwner) { shouldBeVisible ->
            binding.tourMapRecommendationRecyclerview.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
            // The button shows ic_unhide while the slider is visible and ic_hide while it is gone.
            val drawable = if (shouldBeVisible) R.drawable.ic_unhide else R.drawable.ic_hide
            binding.tourMapHideButton.setImageResource(drawable)
        }

        // Uses the user's location when known. Otherwise it uses the same fixed coordinate pair
        // that addUserLocationToMap and showFailedLoadingToast fall back to.
        observe(viewModel.focusLocationCommand) {
            val myLocation = locationProvider.userLocation
            if (myLocation != null) {
                focusLocation(myLocation.latitude, myLocation.longitude)
            } else {
                focusLocation(49.61071728755334, 6.131300826920901)
            }
        }

        observe(viewModel.failedLoadingTourRouteCommand) {
            showFailedLoadingToast()
        }
    }

    /**
     * This function is responsible for when a POI on the map is clicked
     * We select the clicked symbol and show the slider
     *
     * @param symbol the symbol represented by the clicked POI
     * @return always true
     */
    override fun onAnnotationClick(symbol: Symbol?): Boolean {
        // A null symbol changes nothing, but the click is still reported as consumed.
        if (symbol != null) {
            selectSymbol(symbol, true)
            forceShowSlider()
        }
        return true
    }

    /**
     * Clears the selection, every symbol and the symbol map before adding anything, so each call
     * replaces the previous set instead of adding to it. The user marker is re-added without
     * moving the camera.
     */
    private fun addPoisToMap(linkedPois: List<Poi>?) {
        resetSelectedSymbol()
        mapboxSymbolManager?.deleteAll()
        clearSymbolMap()
        addUserLocationToMap(false)
        linkedPois?.forEach { poi ->
            val loc = poi.location ?: return@forEach
            // Each symbol is added in its own coroutine on the fragment's lifecycle scope, so
            // symbols can appear after this method has returned. POIs get priority 1 against the
            // user marker's 0, and their icon falls back to the "default" key when no category is
            // found.
            lifecycleScope.launch {
                addSymbolToMap(
                    imageKey = getCategoryFromPoi(poi)?.icon ?: "default",
                    latitude = loc.latitude,
                    longitude = loc.longitude,
                    priority = 1f,
                    size = 1.3f,
                    id = poi.id,
                    label = poi.name,
                    RecommendationType.POI
                )
            }
        }
    }

    private fun addSliderItems(pois: List<Poi>?) {
        // Returns early while the fragment is detached, because building each item needs a context
        // for the day names and strings.
        val context = context ?: return
        // If the adapter is not a GenericSliderAdapter, nothing is submitted. A null POI list
        // submits an empty list, which clears the slider.
        val adapter = binding.tourMapRecommendationRecyclerview.adapter
        (adapter as? GenericSliderAdapter)?.submitList(
            pois?.map { poi ->
                SliderItem.PoiItem(
                    clickListener = this,
                    type = SliderItemType.POI_HORIZONTAL,
                    poi = poi,
                    daysMap = CommonFunctions.generateDayNamesMap(context),
                    openedString = getString(R.string.opened),
                    closedString = getString(R.string.closed),
                    distanceSupplier = { viewModel.logPoiClickedToFirebase(poi, viewModel.tourData.value) },
                )
            } ?: emptyList()
        )
    }

    private fun addUserLocationToMap(center: Boolean) {
        val myLocation = locationProvider.userLocation
        // Falls back to the fixed coordinates when no user location is known, so the marker is
        // always placed.
        val latitude = myLocation?.latitude ?: 49.61071728755334
        val longitude = myLocation?.longitude ?: 6.131300826920901
        addSymbolToMap(
            imageKey = MAPBOX_USER_LOCATION,
            latitude = latitude,
            longitude = longitude,
            priority = 0f,
            recommendationType = null
        )
        // Only addInitialDataToMap passes true. The refresh in addPoisToMap passes false so it
        // does not move the camera.
        if (center) focusLocationAndZoom(latitude, longitude, null)
    }

    /**
     * Draw the stored tour route on map, then focus to an area that contains this route
     * The style callback covers the case where the style was not loaded before adding a source/layer
     */
    private fun drawRouteOnMap(tourRoute: TourRoute) {
        val context = context ?: return
        binding.tourMap.getMapAsync { mapboxMap ->
            mapboxMap.getStyle { styleData ->
                val routeCoordinates: List<Point> = generateRouteCoordinates(tourRoute)
                // An empty coordinate list shows the toast and the fallback camera, and the steps
                // below still run.
                if (routeCoordinates.isEmpty()) showFailedLoadingToast()

                val featureCollection = FeatureCollection.fromFeatures(
                    arrayOf(Feature.fromGeometry(LineString.fromLngLats(routeCoordinates)))
                )
                val geoJsonSource = GeoJsonSource(MAPBOX_LINE_SOURCE, featureCollection)
                styleData.addSource(geoJsonSource)
                // The line layer is added only when a symbol manager exists. It goes below that
                // manager's layer, so POI symbols are drawn on top of the route.
                mapboxSymbolManager?.run {
                    val layer = LineLayer(
                        MAPBOX_LINE_LAYER,
                        MAPBOX_LINE_SOURCE
                    )
                    layer.setProperties(
                        lineCap(LINE_CAP_ROUND),
                        lineJoin(LINE_JOIN_ROUND),
                        lineWidth(MAPBOX_LINE_WIDTH),
                        lineColor(
                            ColorUtils.colorToRgbaString(
                                ContextCompat.getColor(
                                    context,
                                    R.color.primary_red
                                )
                            )
                        )
                    )
                    styleData.addLayerBelow(layer, layerId)
                }
                // Zooms to the route's own coordinates, with a null list passed as empty.
                zoomToLocationBounds(tourRoute.routeCoordinates.orEmpty())
            }
        }
    }

    /**
     * Generate a list of coordinates from the stored tour route
     * This wraps the Location's lat/long values to mapbox Point objects
     **/
    private fun generateRouteCoordinates(tourRoute: TourRoute) = tourRoute.routeCoordinates?.map { pointModel ->
        Point.fromLngLat(pointModel.longitude, pointModel.latitude)
    }?.toMutableList() ?: arrayListOf()

    /**
     * Show a toast message when loading the route failed
     * Zoom to bounds of the linked POIs if any, else zoom to user location
     * @see zoomToPoiBounds
     */
    private fun showFailedLoadingToast() {
        // The toast is skipped while detached, but the camera fallback below still runs.
        context?.let { Toast.makeText(it, R.string.failed_to_request_data, Toast.LENGTH_LONG).show() }
        val tourPois = viewModel.linkedPois.value
        if (!tourPois.isNullOrEmpty()) {
            zoomToPoiBounds(tourPois)
            return
        }
        val myLocation = locationProvider.userLocation
        if (myLocation != null) {
            focusLocationAndZoom(myLocation.latitude, myLocation.longitude, null)
            return
        }
        // Last fallback, used when there are no linked POIs and no user location.
        focusLocationAndZoom(49.61071728755334, 6.131300826920901, null)
    }

    /**
     * The layer refers to its source by MAPBOX_LINE_SOURCE, so these two ids must stay in step.
     */
    companion object {
        private const val MAPBOX_USER_LOCATION = "UserLocation"

        private const val MAPBOX_LINE_SOURCE = "line-source"
        private const val MAPBOX_LINE_LAYER = "linelayer"
        private const val MAPBOX_LINE_WIDTH = 4f
    }

    /**
     * The first map data is the user marker, with the camera centred on it.
     */
    override fun addInitialDataToMap() = addUserLocationToMap(true)

    override fun forceShowSlider() = viewModel.forceShowSlider()

    override fun mapSetupPostActions() {
        // Each emission creates a new adapter and attaches it before addSliderItems runs, because
        // addSliderItems reads the adapter back from the RecyclerView.
        viewModel.linkedPois.observe(viewLifecycleOwner) { pois ->
            genericSliderAdapter = GenericSliderAdapter(this, false)
            sliderRecyclerview = binding.tourMapRecommendationRecyclerview
            sliderRecyclerview?.adapter = genericSliderAdapter
            addScrollListener()
            addSliderItems(pois)
            addPoisToMap(pois)
        }
        // A null route draws nothing. The failure path is handled by
        // failedLoadingTourRouteCommand.
        viewModel.tourRoute.observe(viewLifecycleOwner) { route ->
            route?.let { drawRouteOnMap(it) }
        }
    }

    override fun moveCompassAndLogo() {
        // The compass is placed below both buttons. For example, a top margin of 16 plus a focus
        // button of 24 + 48 plus a hide button of 24 + 48 gives a top compass margin of 160 px. A
        // button that has not been laid out yet counts with a height of 0.
        val compassY = ((binding.tourMapFocusButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
            binding.tourMapFocusButton.height
        val hideButtonBottom = ((binding.tourMapHideButton.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
            binding.tourMapHideButton.height
        val compassMarginRight =
            resources.getDimension(com.calvedex.app.common.R.dimen.map_compass_margin_right).roundToInt()
        val compassMarginTop =
            resources.getDimension(com.calvedex.app.common.R.dimen.map_compass_margin_top).roundToInt()
        mapboxMap?.uiSettings?.apply {
            setCompassMargins(
                /* left = */
                0,
                /* top = */
                compassMarginTop + compassY + hideButtonBottom,
                /* right = */
                compassMarginRight,
                /* bottom = */
                0
            )
            compassGravity = Gravity.BOTTOM or Gravity.END
        }
    }

    override fun onRecommendationClicked(
        id: Long,
        recommendationType: RecommendationType,
        trackingKey: String?
    ) {
        // Only POI cards react. All other recommendation types are ignored.
        when (recommendationType) {
            RecommendationType.POI -> viewModel.openPoiDetail(id)
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports this screen with its tour id on every resume, not only the first. It then sets
        // light status-bar appearance, so the status-bar icons are drawn dark.
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.TourMapScreen(args.tourId))
        activity?.let { activity ->
            WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
        }
    }
}
