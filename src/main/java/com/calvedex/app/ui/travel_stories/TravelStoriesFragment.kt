/*
 * Shows travel stories as a horizontal card slider over a map and plots the places mentioned in a
 * story's pages as map symbols. doBindings sizes the views to the window insets, attaches the
 * slider adapter and sets up the map from inside the main categories observer. addInitialDataToMap
 * plots the first story and starts listening to the slider. After that, scrolling replots the map
 * for the first fully visible card through addPoisToMap, which clears the old symbols before it
 * adds new ones and zooms to them.
 */
package com.calvedex.app.ui.travel_stories

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.common.MapBoxFragment
import com.calvedex.app.common.R as ResourceIds
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.travelstories.TravelStory
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.state.observe
import com.calvedex.app.presentation.travel_stories.TravelStoriesViewModel
import com.calvedex.app.ui.travel_stories.databinding.FragmentTravelStoriesBinding
import kotlin.math.roundToInt
import com.mapbox.mapboxsdk.plugins.annotation.Symbol
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TravelStoriesFragment : MapBoxFragment<TravelStoriesViewModel, FragmentTravelStoriesBinding>() {
    
    /**
     * Scoped to the activity, so this fragment shares one instance with any other component that
     * requests it from the same activity.
     */
    override val viewModel: TravelStoriesViewModel by activityViewModel()

    /**
     * Set only in doBindings, so addInitialDataToMap and the scroll listener depend on doBindings
     * having run first.
     */
    private lateinit var binding: FragmentTravelStoriesBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTravelStoriesBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentTravelStoriesBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel

        // The top inset pushes the back button below the status bar. The slider's bottom margin
        // clears both the bottom inset and the bottom bar, so a 48px inset plus a 56px bar gives
        // 104px.
        binding.root.getInsets { insets ->
            (binding.backButton.layoutParams as MarginLayoutParams).topMargin = insets.top
            // Assigning the params back to the view makes the changed margin take effect in
            // layout.
            binding.backButton.layoutParams = binding.backButton.layoutParams as MarginLayoutParams
            (binding.travelStoriesRecyclerview.layoutParams as MarginLayoutParams).bottomMargin = insets.bottom + resources.getDimensionPixelSize(ResourceIds.dimen.bottombar_height)
            binding.travelStoriesRecyclerview.layoutParams = binding.travelStoriesRecyclerview.layoutParams as MarginLayoutParams
        }

        binding.travelStoriesRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val adapter = TravelStoriesSliderAdapter(this, mainViewModel, viewModel)
        binding.travelStoriesRecyclerview.adapter = adapter

        // The map view is set up inside this observer rather than directly, so map setup follows
        // the main categories data.
        observe(mainViewModel.mainCategories) {
            setupMap(binding.travelStoriesMapview)
        }
    }

    override fun addInitialDataToMap() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed. Only the first
        // story is plotted, and a null result, null list or empty list leaves the map unchanged.
        viewModel.getTravelStoriesData().observe(viewLifecycleOwner) { data ->
            data?.travelStories?.firstOrNull()?.let {
                addPoisToMap(it)
            }
        }

        // From here on, scrolling the slider replaces whichever story is plotted.
        setUpPoiSlider()
    }

    override fun forceShowSlider() {
        // Not needed on this screen
    }

    override fun mapSetupPostActions() {
        // Not needed on this screen
    }

    /**
     * The logo gets the horizontal margin on its left and the attribution gets it on its right,
     * with spacing_4 below both. The pixel dimensions come as floats and are rounded to whole
     * pixels, and each call is skipped while mapboxMap is null.
     */
    override fun moveCompassAndLogo() {
        // Places the map's corner elements with bottom and side margins
        mapboxMap?.uiSettings?.setLogoMargins(
            resources.getDimension(ResourceIds.dimen.map_logo_margin_horizontal).roundToInt(),
            0,
            0,
            resources.getDimension(ResourceIds.dimen.spacing_4).roundToInt()
        )
        mapboxMap?.uiSettings?.setAttributionMargins(
            0,
            0,
            resources.getDimension(ResourceIds.dimen.map_logo_margin_horizontal).roundToInt(),
            resources.getDimension(ResourceIds.dimen.spacing_4).roundToInt()
        )
        mapboxMap?.uiSettings?.setAttributionGravity(Gravity.BOTTOM or Gravity.END)
    }

    /**
     * Returns true for every symbol, including null.
     */
    override fun onAnnotationClick(symbol: Symbol?): Boolean {
        // Not needed on this screen
        return true
    }

    private fun addPoisToMap(travelStory: TravelStory) {
        // The annotations are cleared and the emptied source is pushed first, so symbols from the
        // previously shown story do not stay on the map.
        mapboxSymbolManager?.apply {
            annotations.clear()
            updateSource()
        }

        val allPois = mutableListOf<Poi>()

        // The check passes only for a non-null, non-empty list, because a null list yields null,
        // which is not equal to false. Every mentioned POI goes into allPois, but only those with
        // a location get a symbol, labeled with the POI's name.
        travelStory.storyPages?.forEach { page ->
            if (page.mentionedPoisData?.isEmpty() == false) {
                page.mentionedPoisData?.forEach { poi ->
                    allPois.add(poi)
                    poi.location?.let { location ->
                        addSymbolToMap(
                            imageKey = "location",
                            latitude = location.latitude,
                            longitude = location.longitude,
                            priority = 1f,
                            size = 1f,
                            id = poi.id,
                            label = poi.name,
                            recommendationType = RecommendationType.POI
                        )
                    }
                }
            }
        }

        // Zooms to all collected POIs, including any that have no location.
        zoomToPoiBounds(allPois)
    }

    private fun setUpPoiSlider() {
        binding.travelStoriesRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll callback, so the map is cleared and replotted even when the
            // same card stays first.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Returns NO_POSITION (-1) when no card is completely visible, for example
                // mid-swipe. The null-safe chain below skips replotting whenever no story comes
                // back.
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()

                (recyclerView.adapter as TravelStoriesSliderAdapter).getItemAt(position)?.travelStory?.let {
                    addPoisToMap(travelStory = it)
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()

        // Reports this screen to the navigation listener on each resume, and sends nothing while
        // no listener is set.
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.TravelStoriesScreen)
    }
}
