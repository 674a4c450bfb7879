/*
 * Shows a map with two markers, one for the user's position and one for a destination, both taken
 * from the navigation arguments, and frames the camera around them. createBinding inflates the
 * layout and keeps it in the binding field. doBindings sets up the map, the back button and the
 * title. addInitialDataToMap waits until the map is ready, then places the user marker, then the
 * destination marker, then zooms. Compass, logo and attribution positions are set in
 * moveCompassAndLogo, and tapping a marker does nothing here.
 */
package com.calvedex.app.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs

import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.calvedex.app.common.databinding.FragmentRouteMapBinding
import com.calvedex.app.entities.common.Location
import com.calvedex.app.presentation.events.RouteMapViewModel

import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import kotlin.math.roundToInt

import org.koin.androidx.viewmodel.ext.android.viewModel

class RouteMapFragment : MapBoxFragment<RouteMapViewModel, FragmentRouteMapBinding>() {

    /**
     * Set only in createBinding and read by addInitialDataToMap, so that method must not run
     * before createBinding or the lateinit access throws.
     */
    private lateinit var binding: FragmentRouteMapBinding

    override val viewModel: RouteMapViewModel by viewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRouteMapBinding {
        return FragmentRouteMapBinding.inflate(
                inflater,
                container,
                false
        ).also { binding = it }
    }

    /**
     * Read lazily from the fragment's arguments on first access, so a missing or null argument
     * only throws at that point.
     */
    private val navArgs: RouteMapFragmentArgs by navArgs()

    override fun doBindings(binding: FragmentRouteMapBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)

        setupMap(binding.eventsMap)
        binding.eventMapBackButton.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.eventMapTitle.text = navArgs.locationAddress
    }

    /**
     * Returns false for every symbol and takes no action on a tap.
     */
    override fun onAnnotationClick(annotation: Symbol?): Boolean {
        return false
    }

    override fun forceShowSlider() {
        // Not needed.
    }

    override fun mapSetupPostActions() {
        // Not needed.
    }

    private fun addLocationToMap() {
        // The navigation arguments hold floats, which are widened to Double for the map; the
        // marker gets rotation 0 and no recommendation type.
        addSymbolToMap("event_map_location", navArgs.locationLatitude.toDouble(), navArgs.locationLongitude.toDouble(), 0f, recommendationType = null)
    }

    private fun addUserLocationToMap() {
        addSymbolToMap(MAPBOX_USER_LOCATION, navArgs.userLatitude.toDouble(), navArgs.userLongitude.toDouble(), 0f, recommendationType = null)
    }

    override fun moveCompassAndLogo() {

        // moving the compass
        mapboxMap?.uiSettings?.setCompassMargins(
            Gravity.NO_GRAVITY,
            resources.getDimension(R.dimen.map_compass_margin_top).roundToInt(),
            resources.getDimension(R.dimen.map_compass_margin_right).roundToInt(),
            Gravity.NO_GRAVITY
        )

        // set logo position (left)
        mapboxMap?.uiSettings?.setLogoMargins(
            resources.getDimension(R.dimen.map_logo_margin_horizontal).roundToInt(),
            Gravity.NO_GRAVITY,
            Gravity.NO_GRAVITY,
            resources.getDimension(R.dimen.map_logo_margin_bottom).roundToInt()
        )

        // logo margins applied on the right side
        mapboxMap?.uiSettings?.setAttributionMargins(
            Gravity.NO_GRAVITY,
            Gravity.NO_GRAVITY,
            resources.getDimension(R.dimen.map_logo_margin_horizontal).roundToInt(),
            resources.getDimension(R.dimen.map_logo_margin_bottom).roundToInt()
        )

        // END together with BOTTOM puts the attribution in the bottom corner opposite the logo,
        // with the same horizontal and bottom margins as the logo.
        mapboxMap?.uiSettings?.setAttributionGravity(
            Gravity.END or Gravity.BOTTOM
        )

    }

    /**
     * GeoJSON points take longitude first, so each LatLng is swapped into fromLngLat; for example,
     * a user at lat 52.5, lng 13.4 becomes Point(13.4, 52.5).
     */
    private fun generateRouteCoordinates(): List<Point> {
        val originPoint = LatLng(navArgs.userLatitude.toDouble(), navArgs.userLongitude.toDouble())
        val dropOffPoint =
                LatLng(navArgs.locationLatitude.toDouble(), navArgs.locationLongitude.toDouble())

        return listOf(
                Point.fromLngLat(originPoint.longitude, originPoint.latitude),
                Point.fromLngLat(dropOffPoint.longitude, dropOffPoint.latitude)
        )
    }

    private fun zoomToRoute() {

        val routePoints = generateRouteCoordinates()
        // Location requires address fields, which are filled with empty strings; only the
        // coordinates come from the route points.
        val locations = routePoints.map { location ->
            Location(
                    latitude = location.latitude(),
                    longitude = location.longitude(),
                    street = "",
                    streetNo = "",
                    city = "",
                    zipcode = ""
            )
        }
        zoomToLocationBounds(locations = locations)
    }

    override fun addInitialDataToMap() {
        // The markers are placed before the zoom, so both are already on the map when the camera
        // is fitted to the route.
        binding.eventsMap.getMapAsync {
            addUserLocationToMap()
            addLocationToMap()
            zoomToRoute()
        }
    }

    companion object {
        private const val MAPBOX_LINE_SOURCE = "line-source"
        private const val MAPBOX_LINE_LAYER = "linelayer"
        private const val MAPBOX_LINE_WIDTH = 4.0f
        private const val MAPBOX_USER_LOCATION = "UserLocation"
    }

}
