/*
 * Connects the map screen to its view model and the shared mainViewModel. doBindings wires the
 * layout, the command observers and the horizontal POI slider, then starts the map. The
 * addInitialDataToMap override subscribes to the POI list for the current category. Every emission
 * of that list goes through addPoisToMap, which replaces all symbols and all slider cards
 * together. Taps arrive either on a symbol (onAnnotationClick) or on a card
 * (onRecommendationClicked). onResume reports MapScreen to mainViewModel on every resume.
 */
package com.calvedex.app

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.GenericSliderAdapter
import com.calvedex.app.common.MapBoxFragment
import com.calvedex.app.common.R
import com.calvedex.app.common.util.MapConstants
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.map.databinding.FragmentMapViewBinding
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.home.DiscoverMapViewModel
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.home.SliderItem
import com.calvedex.app.presentation.home.SliderItemType
import com.calvedex.app.presentation.state.observe as observeState
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt

/**
 * The discover map (R.id.mapFragment): every POI of the selected category and active regions as a
 * symbol, with a slider of POI cards. A tap on a symbol selects its card; a tap on a card opens the
 * POI's detail.
 */
class DiscoverMapFragment :
    MapBoxFragment<DiscoverMapViewModel, FragmentMapViewBinding>(), OnRecommendationClickListener {

    /**
     * Resolved through Koin's viewModel delegate, scoped to this fragment.
     */
    override val viewModel: DiscoverMapViewModel by viewModel()

    /**
     * Kept so addPoisToMap can reach the slider's context. It is set in doBindings, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMapViewBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMapViewBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentMapViewBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel
        binding.mapHeaderContainer.viewModel = viewModel
        // Ties the layout's LiveData observers to the view lifecycle, so they stop when the view
        // is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // The activity is cast with as?, so when it is not a BottomSheetHandler the command is
        // dropped without effect.
        observe(viewModel.showBottomSheetCommand) { type ->
            (activity as? BottomSheetHandler)?.toggleFilterBottomSheet(
                BottomSheetHandler.BottomSheetFilterConfiguration(filterType = type)
            )
        }
        // Uses the user's position at the focus zoom when locationProvider knows one; when
        // userLocation is null, falls back to the fixed LU center at the far zoom.
        observe(viewModel.focusLocationCommand) {
            locationProvider.userLocation?.let {
                focusLocationAndZoom(it.latitude, it.longitude, MapConstants.DEFAULT_ZOOM_LEVEL_FOCUS_USER)
            } ?: focusLocationAndZoom(
                MapConstants.LU_CENTER_LOCATION_LATITUDE,
                MapConstants.LU_CENTER_LOCATION_LONGITUDE,
                MapConstants.DEFAULT_ZOOM_LEVEL_FAR
            )
        }
        // Shows or hides the slider from sliderVisibility; forceShowSlider writes true into the
        // same state.
        observeState(this, viewModel.sliderVisibility) { visible ->
            binding.mapRecommendationRecyclerview.isVisible = visible
        }

        // Passes this fragment, which implements OnRecommendationClickListener, as the adapter's
        // first argument; the false flag is passed as it stands.
        genericSliderAdapter = GenericSliderAdapter(this, false)
        sliderRecyclerview = binding.mapRecommendationRecyclerview
        binding.mapRecommendationRecyclerview.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.mapRecommendationRecyclerview.adapter = genericSliderAdapter
        // Snaps the nearest card into place after a scroll, so cards come to rest one at a time.
        LinearSnapHelper().attachToRecyclerView(binding.mapRecommendationRecyclerview)

        // Map setup starts only after the slider views and adapter are in place.
        setupMap(binding.mapview)
    }

    /**
     * Reads the selected category once, when the map first loads. A later category change does not
     * replace this observer; only new emissions of the returned state reach addPoisToMap. The
     * camera is reset to the far LU center view each time this runs.
     */
    override fun addInitialDataToMap() {
        val category = mainViewModel.filterViewModel.selectedCategory.value
        // A null emission, or one with null pois, becomes an empty list through orEmpty, which
        // clears every symbol and card.
        observeState(this, mainViewModel.getPoiItemsByCategoryAndActiveRegion(category)) { poisData ->
            addPoisToMap(poisData?.pois.orEmpty())
        }
        focusLocationAndZoom(
            MapConstants.LU_CENTER_LOCATION_LATITUDE,
            MapConstants.LU_CENTER_LOCATION_LONGITUDE,
            MapConstants.DEFAULT_ZOOM_LEVEL_FAR
        )
    }

    /**
     * Rebuilds from scratch on every call. Example: 5 POIs, 2 without a location, give 3 symbols
     * and 3 cards in the same order as the input list.
     */
    private fun addPoisToMap(pois: List<Poi>) {
        // Order matters: the selection is cleared first, then every symbol and the symbol map, so
        // nothing from the previous list survives into the new one.
        resetSelectedSymbol()
        mapboxSymbolManager?.deleteAll()
        clearSymbolMap()
        // Filtering once keeps symbols and slider cards in the same set. The null check inside the
        // loop only gives a non-null local, because the filtered result is not smart-cast.
        val poisWithLocation = pois.filter { it.location != null }
        poisWithLocation.forEach { poi ->
            val location = poi.location ?: return@forEach
            // Uses the default icon key when the POI has no category or the category's icon is
            // null. Every symbol gets the low-priority sort key.
            addSymbolToMap(
                getCategoryFromPoi(poi)?.icon ?: MapConstants.KEY_ICON_DEFAULT,
                location.latitude,
                location.longitude,
                MapConstants.SYMBOL_SORT_KEY_LOW_PRIO,
                id = poi.id,
                label = poi.name,
                recommendationType = RecommendationType.POI
            )
        }
        // The day-name map and the opened/closed strings are built again for each POI inside the
        // map lambda, all from the slider's context and resources.
        genericSliderAdapter?.submitList(
            poisWithLocation.map { poi ->
                SliderItem.PoiItem(
                    this,
                    SliderItemType.POI_HORIZONTAL,
                    poi,
                    CommonFunctions.generateDayNamesMap(binding.mapRecommendationRecyclerview.context),
                    getString(R.string.opened),
                    getString(R.string.closed)
                )
            }
        )
    }

    /**
     * Always returns true, marking the click as consumed. A null symbol changes nothing.
     */
    override fun onAnnotationClick(annotation: Symbol?): Boolean {
        annotation?.let {
            // Shows the slider first, then selects the tapped symbol.
            forceShowSlider()
            selectSymbol(it, true)
        }
        return true
    }

    /**
     * Only POI taps act; other recommendation types are ignored. Each tap is logged through the
     * view model before the detail screen is opened.
     */
    override fun onRecommendationClicked(id: Long, recommendationType: RecommendationType, trackingKey: String?) {
        if (recommendationType == RecommendationType.POI) {
            viewModel.logMapDiscoverToFirebase(id, trackingKey)
            viewModel.openPoiDetail(id)
        }
    }

    override fun forceShowSlider() {
        viewModel.sliderVisibility.value = true
    }

    override fun mapSetupPostActions() {
        // Nothing to add after the map setup.
    }

    /**
     * The logo gets a left and bottom margin. The attribution gets a right and bottom margin from
     * the same two dimensions and is pinned to bottom-end. Each dimension is rounded to whole
     * pixels, since the margin setters take ints.
     */
    override fun moveCompassAndLogo() {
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
     * Runs on every resume, so coming back from a detail screen reports the map as the current
     * target again.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.onNavigation(NavigationTarget.MapScreen)
    }
}
