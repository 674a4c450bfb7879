package com.calvedex.app.common

import F8.v_2
import R.b_2
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapView
import com.calvedex.app.common.databinding.FragmentMapOfferBinding
import com.calvedex.app.presentation.common.DetailMapViewModel
import o6.i_2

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
        binding.mapview.a {
            val uiSettings = it.b
            // switch off the map's default UI flags
            uiSettings.n = false
            uiSettings.k = false
            uiSettings.l = false
            uiSettings.m = false
            uiSettings.p = false
            uiSettings.q = false

            (it.f as MapView.c_2).`this$0`.w.f.add { l ->
                openMap()
                // Returning true marks the map click as consumed after opening the route screen.
                true
            }
            // Each button press steps the zoom by two levels in either direction.
            binding.plusButton.setOnClickListener { zoom(2.0) }
            binding.minusButton.setOnClickListener { zoom(-2.0) }
        }
    }

    private fun openMap() {
        // Stored as Double by newInstance and narrowed to Float only because the route action
        // takes Float.
        val latitude = requireArguments().getDouble(MAP_FRAGMENT_LATITUDE).toFloat()
        val longitude = requireArguments().getDouble(MAP_FRAGMENT_LONGITUDE).toFloat()
        val address = requireArguments().getString(MAP_FRAGMENT_LOCATION_ADDRESS)
        if (address != null) {
            // Without a known user location no route can be drawn, so the tap is silently ignored.
            val userLatitude = locationProvider.getUserLocation()?.latitude?.toFloat() ?: return
            val userLongitude = locationProvider.getUserLocation()?.longitude?.toFloat() ?: return
            viewModel.openRouteScreen(
                userLatitude,
                userLongitude,
                latitude,
                longitude,
                address
            )
        }
    }

    /**
     * Returning false leaves the annotation click unhandled here.
     */
    override fun onAnnotationClick(symbol: i_2?) = false

    override fun addInitialDataToMap() {
        // getDouble never returns null, so these returns only fire when the fragment has no
        // arguments at all.
        val lat = arguments?.getDouble(MAP_FRAGMENT_LATITUDE) ?: return
        val long = arguments?.getDouble(MAP_FRAGMENT_LONGITUDE) ?: return
        addSymbolToMap("event_map_location", lat, long)
        focusLocationAndZoom(lat, long, initialZoom = 8.0)
    }

    override fun forceShowSlider() {
        // dont show anything
    }

    override fun mapSetupPostActions() {
        // dont do anything
    }

    override fun moveCompassAndLogo() {
        // Dimension values are floats and are converted to ints for the margin setters.
        mapboxMap?.b?.h(0, v_2.f(resources.getDimension(
            R.dimen.map_compass_margin_top)), v_2.f(resources.getDimension(
            R.dimen.map_compass_margin_right)), 0)
        mapboxMap?.b?.j(v_2.f(resources.getDimension(
            R.dimen.map_logo_margin_horizontal)), 0,
            0, v_2.f(resources.getDimension(
                R.dimen.map_logo_margin_bottom)))

        mapboxMap?.b?.f(0, 0,
            v_2.f(resources.getDimension(
                R.dimen.map_logo_margin_horizontal)),
            v_2.f(resources.getDimension(
                R.dimen.map_logo_margin_bottom)))

        // Keeps the attribution anchored bottom-right, matching the margins set just above.
        mapboxMap?.b?.e(Gravity.BOTTOM or Gravity.END)
    }

    private fun zoom(zoomDifference: Double) {
        // Only the second read's zoom is used; if the camera position is unavailable, zoom falls
        // back to 8.0, the same level used for the initial focus.
        mapboxMap?.d?.c()
        val zoom = mapboxMap?.d?.c()?.zoom ?: 8.0
        // Null target and -1.0 bearing and tilt leave those camera values unchanged, so only the
        // zoom moves; for example 8.0 plus 2.0 gives 10.0.
        val position = CameraPosition(null, zoom + zoomDifference, -1.0, -1.0, null)
        mapboxMap?.a(CameraUpdateFactory.newCameraPosition(position))
    }

    companion object {

        private const val MAP_FRAGMENT_LATITUDE = "map_fragment_lat"
        private const val MAP_FRAGMENT_LONGITUDE = "map_fragment_long"
        private const val MAP_FRAGMENT_LOCATION_ADDRESS = "map_location_address"

        /**
         * Address is required here because openMap needs it to start a route; without one, map
         * taps do nothing.
         */
        fun newInstance(latitude:Double, longitude: Double, address: String): DetailMapFragment {
            return DetailMapFragment().apply {
                arguments = b_2.a(MAP_FRAGMENT_LATITUDE to latitude,
                    MAP_FRAGMENT_LONGITUDE to longitude,
                    MAP_FRAGMENT_LOCATION_ADDRESS to address)
            }
        }
    }
}
