/*
 * Shows one location as a static preview map. newInstance puts the coordinates and an optional
 * address into the fragment arguments. addInitialDataToMap reads them to place a marker and center
 * the camera at zoom 8. Gestures are turned off, so only the plus and minus buttons change the
 * zoom. A tap on the map passes the location and the user's last known position to the view model
 * to open the route screen. The remaining MapBoxFragment hooks turn off the slider and post-setup
 * actions and position the compass, logo and attribution.
 */
package com.calvedex.app.common

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.calvedex.app.common.databinding.FragmentMapOfferBinding
import com.calvedex.app.presentation.common.DetailMapViewModel
import kotlin.math.roundToInt

class DetailMapFragment :
    MapBoxFragment<DetailMapViewModel, FragmentMapOfferBinding>() {

    override val viewModel by viewModels<DetailMapViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMapOfferBinding =
        FragmentMapOfferBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentMapOfferBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        val mapView = binding.mapview
        setupMap(mapView)
        // Gesture flags and listeners are set inside this callback because the map object is only
        // available once the map is ready.
        binding.mapview.getMapAsync {
            val uiSettings = it.uiSettings
            // switch off the map's default UI flags
            uiSettings.isScrollGesturesEnabled = false
            uiSettings.isRotateGesturesEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isZoomGesturesEnabled = false
            uiSettings.isDoubleTapGesturesEnabled = false
            uiSettings.isQuickZoomGesturesEnabled = false

            // Returning true marks the click as handled.
            it.addOnMapClickListener { l ->
                openMap()
                true
            }
            // Each press moves the zoom by two levels from the current camera zoom.
            binding.plusButton.setOnClickListener { zoom(2.0) }
            binding.minusButton.setOnClickListener { zoom(-2.0) }
        }
    }

    private fun openMap() {
        // newInstance stores these as Double, but the route screen takes Float, so precision is
        // reduced here.
        val latitude = requireArguments().getDouble(MAP_FRAGMENT_LATITUDE).toFloat()
        val longitude = requireArguments().getDouble(MAP_FRAGMENT_LONGITUDE).toFloat()
        val address = requireArguments().getString(MAP_FRAGMENT_LOCATION_ADDRESS)
        // If there is no address or no known user location, a tap does nothing.
        if (address != null) {
            val userLatitude = locationProvider.userLocation?.latitude?.toFloat() ?: return
            val userLongitude = locationProvider.userLocation?.longitude?.toFloat() ?: return
            viewModel.openRouteScreen(
                userLatitude,
                userLongitude,
                latitude,
                longitude,
                address
            )
        }
    }

    override fun onAnnotationClick(symbol: Symbol?) = false

    override fun addInitialDataToMap() {
        // If arguments were never set, the method returns early and no marker or camera move
        // happens.
        val lat = arguments?.getDouble(MAP_FRAGMENT_LATITUDE) ?: return
        val long = arguments?.getDouble(MAP_FRAGMENT_LONGITUDE) ?: return
        addSymbolToMap("event_map_location", lat, long, 0f, recommendationType = null)
        focusLocationAndZoom(lat, long, zoomLevel = 8.0)
    }

    override fun forceShowSlider() {
        // dont show anything
    }

    override fun mapSetupPostActions() {
        // dont do anything
    }

    override fun moveCompassAndLogo() {
        mapboxMap?.uiSettings?.setCompassMargins(0, resources.getDimension(
            R.dimen.map_compass_margin_top).roundToInt(), resources.getDimension(
            R.dimen.map_compass_margin_right).roundToInt(), 0)
        mapboxMap?.uiSettings?.setLogoMargins(resources.getDimension(
            R.dimen.map_logo_margin_horizontal).roundToInt(), 0,
            0, resources.getDimension(
                R.dimen.map_logo_margin_bottom).roundToInt())

        mapboxMap?.uiSettings?.setAttributionMargins(0, 0,
            resources.getDimension(
                R.dimen.map_logo_margin_horizontal).roundToInt(),
            resources.getDimension(
                R.dimen.map_logo_margin_bottom).roundToInt())

        mapboxMap?.uiSettings?.setAttributionGravity(Gravity.BOTTOM or Gravity.END)
    }

    private fun zoom(zoomDifference: Double) {
        mapboxMap?.cameraPosition
        // For example, a current zoom of 8.0 with +2.0 gives 10.0. If there is no map or camera
        // position, 8.0 is assumed.
        val zoom = mapboxMap?.cameraPosition?.zoom ?: 8.0
        val position = CameraPosition(null, zoom + zoomDifference, -1.0, -1.0, null)
        mapboxMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
    }

    companion object {

        /**
         * These keys are private, so newInstance is the only shown place that fills the arguments
         * this fragment reads.
         */
        private const val MAP_FRAGMENT_LATITUDE = "map_fragment_lat"
        private const val MAP_FRAGMENT_LONGITUDE = "map_fragment_long"
        private const val MAP_FRAGMENT_LOCATION_ADDRESS = "map_location_address"

        fun newInstance(latitude:Double, longitude: Double, address: String?): DetailMapFragment {
            return DetailMapFragment().apply {
                // address may be null, and in that case openMap ignores map taps.
                arguments = bundleOf(MAP_FRAGMENT_LATITUDE to latitude,
                    MAP_FRAGMENT_LONGITUDE to longitude,
                    MAP_FRAGMENT_LOCATION_ADDRESS to address)
            }
        }
    }
}
