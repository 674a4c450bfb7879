/*
 * Shows the user's saved favourites in four categories (points of interest, events, offers and
 * tours) in a single RecyclerView, and swaps its adapter and layout manager whenever the view
 * model's selected tab changes. The tabs are built from the view model's available tabs, and a tab
 * tapped by the user is reported back to the view model, so the view model holds the selection.
 * The list adapters are fed by LiveData observers, and taps on items are passed to the view model
 * or to navigation. Sharing a tour downloads its GPX file on the IO dispatcher first, then hands a
 * content URI to the share flow on the main thread.
 */
package com.calvedex.app.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.core.graphics.Insets
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.CategoryDetailAdapter
import com.calvedex.app.common.ToursOverviewAdapter
import com.calvedex.app.common.booking.OffersAdapter
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.distance.DistanceFormatter
import com.calvedex.app.entities.events.Event
import com.calvedex.app.entities.events.EventsModel
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.favorites.databinding.FragmentFavouritesBinding
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.favorites.FavoritesViewModel
import com.calvedex.app.presentation.main.MainViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class FavoritesFragment : BaseFragment<FavoritesViewModel, FragmentFavouritesBinding>() {

    /**
     * Kept in a field because the lazy tours adapter and the tab setup read it, so neither may run
     * before doBindings assigns it, or the lateinit access throws.
     */
    private lateinit var binding: FragmentFavouritesBinding

    override val viewModel: FavoritesViewModel by viewModel()

    private val mainViewModel: MainViewModel by activityViewModel()

    private val dateFormatter: DateFormatter by inject()

    private val distanceFormatter: DistanceFormatter by inject()

    /**
     * Each adapter is built lazily on first use, which is its first submitList or the first switch
     * to its tab, and Glide.with(this) ties its image loads to this fragment's lifecycle.
     */
    private val poisAdapter by lazy { CategoryDetailAdapter(this, null) }

    private val eventsAdapter by lazy {
        // The first callback opens an event's details and the second toggles that event's
        // favourite state.
        FavoriteEventsAdapter(
            Glide.with(this), dateFormatter, distanceFormatter,
            { event -> onEventClicked(event) }, { onEventFavouriteClicked(it) }
        )
    }

    private val offersAdapter by lazy {
        // The two lambdas handle, in order, selecting an offer and toggling its favourite state.
        OffersAdapter(
            null,
            Glide.with(this),
            {
                selectOffer(it)
            },
            {
                onOfferFavouriteClicked(it)
            }
        )
    }

    private val toursAdapter: ToursOverviewAdapter by lazy {
        ToursOverviewAdapter(this, binding.favoritesRecyclerView)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFavouritesBinding {
        return FragmentFavouritesBinding.inflate(inflater, container, false)
    }

    override fun doBindings(binding: FragmentFavouritesBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Assigned before initObservers and initTabLayout, because both read the field.
        this.binding = binding
        binding.viewModel = viewModel
        // Uses the view's lifecycle, so data-binding observers stop when the view is destroyed,
        // even if the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.root.getInsets { applyTopInset(binding, it) }
        binding.settingsFavouritesToolbar.setNavigationOnClickListener { viewModel.onNavigateBack() }
        initObservers()
        initTabLayout()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so favourites changed on another screen show up when the user
        // comes back.
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.FavouritesScreen)
        viewModel.loadFavorites()
    }

    private fun initObservers() {
        // Assigning these replaces any earlier callbacks, and the first argument of the share
        // callback is ignored.
        viewModel.onShareGpxFileClicked = { _, tour ->
            loadAndShare(tour)
        }

        viewModel.onImageSliderClicked = { images ->
            (this.activity as? BottomSheetHandler)?.toggleGalleryBottomSheet(images ?: emptyList())
        }

        viewModel.pois.observe(viewLifecycleOwner) {
            poisAdapter.submitList(it)
        }

        viewModel.events.observe(viewLifecycleOwner) {
            eventsAdapter.submitList(it)
        }

        viewModel.offers.observe(viewLifecycleOwner) {
            offersAdapter.submitList(it)
        }

        viewModel.tours.observe(viewLifecycleOwner) {
            toursAdapter.submitList(it)
        }

        observe(viewModel.showBottomSheetCommand) {
            toggleFilterSheet(it)
        }
    }

    private fun initTabLayout() {
        // Both managers are created once and reused on each switch. The grid has two columns for
        // points of interest, events and offers, and tours use a vertical list.
        val gridLayoutManager = GridLayoutManager(context, 2)
        val toursLinearLayoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        // The enum tag lets the listener map a tab back to its value, and tabCount == 0 makes only
        // the first added tab selected.
        viewModel.availableTabs.forEach { tab ->
            val newTab = binding.tabLayout.newTab()
            newTab.tag = tab
            newTab.text = requireContext().getText(tab.stringResId)
            binding.tabLayout.addTab(newTab, binding.tabLayout.tabCount == 0)
        }

        // Remove the bottom margin of each tab's content view
        for (i in 0..binding.tabLayout.tabCount) {
            // The params are read, changed and set back so the view applies the new margin, and
            // the null-safe chain skips tabs with no child view.
            val params = binding.tabLayout.getTabAt(i)?.view?.getChildAt(0)?.layoutParams as LinearLayout.LayoutParams?
            params?.bottomMargin = 0
            binding.tabLayout.getTabAt(i)?.view?.getChildAt(0)?.layoutParams = params
        }

        // A null tab keeps the current adapter and layout manager.
        viewModel.selectedTab.observe(viewLifecycleOwner) { tab ->
            when (tab) {
                FavoritesViewModel.Tab.POIS -> {
                    binding.favoritesRecyclerView.layoutManager = gridLayoutManager
                    binding.favoritesRecyclerView.adapter = poisAdapter
                }
                FavoritesViewModel.Tab.EVENTS -> {
                    binding.favoritesRecyclerView.layoutManager = gridLayoutManager
                    binding.favoritesRecyclerView.adapter = eventsAdapter
                }
                FavoritesViewModel.Tab.OFFERS -> {
                    binding.favoritesRecyclerView.layoutManager = gridLayoutManager
                    binding.favoritesRecyclerView.adapter = offersAdapter
                }
                FavoritesViewModel.Tab.TOURS -> {
                    binding.favoritesRecyclerView.layoutManager = toursLinearLayoutManager
                    binding.favoritesRecyclerView.adapter = toursAdapter
                }
                null -> {}
            }
            if (tab != binding.tabLayout.tag) {
                // Finds the first tab whose tag equals the view model's value and selects it, so a
                // selection that starts in the view model also shows in the tab bar.
                for (i in 0..binding.tabLayout.tabCount) {
                    val match = binding.tabLayout.getTabAt(i)?.tag == tab
                    if (match) {
                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(i), false)
                        break
                    }
                }
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The cast relies on every tab having been given an enum tag when it was created
                // above.
                viewModel.selectTab(tab.tag as FavoritesViewModel.Tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}

        })

        viewModel.loading.observe(viewLifecycleOwner) {
            // GONE rather than INVISIBLE, so a hidden indicator takes no layout space.
            binding.loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun toggleFilterSheet(type: FilterType) {
        (this.activity as? BottomSheetHandler)?.toggleFilterBottomSheet(
            BottomSheetHandler.BottomSheetFilterConfiguration(type)
        )
    }

    private fun onEventClicked(event: Event) {
        // An event with no id is ignored, with neither navigation nor logging.
        event.id?.let {
            navigationHandler.navigateTo(NavigationTarget.EventDetails(it))
            viewModel.logEventFilterClickToFirebase(event)
        }
    }

    private fun onEventFavouriteClicked(event: EventsModel.EventByGeoDistance) {
        viewModel.onFavouriteClicked(event)
    }

    private fun selectOffer(offer: Offer) {
        viewModel.onSelectOffer(offer)
    }

    private fun onOfferFavouriteClicked(offer: Offer) {
        viewModel.onFavouriteClicked(offer)
    }

    private fun applyTopInset(binding: FragmentFavouritesBinding, insets: Insets) {
        // Shifts the whole root down by the top inset, using its margin rather than its padding.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = insets.top
        }
    }

    private fun loadAndShare(tour: Tour) {
        val url = tour.gpxURL
        // The context is taken before launching, and the call returns if the fragment is no longer
        // attached.
        val context = this.context ?: return

        // Tied to the view's lifecycle, so leaving the screen cancels a running download, and the
        // IO dispatcher keeps the network and file work off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Tours with the same name map to the same file in the cache directory.
            val file = File(context.cacheDir, tour.name + ".gpx")

            // The download runs before the URI is built, so the shared URI points at the file once
            // this call has returned. A failed download or URI creation ends the work without sharing.
            val uri = try {
                viewModel.download(url, file)

                // The authority must match a FileProvider registered for the app, otherwise
                // getUriForFile throws and the catch below ends the work.
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
            } catch (exception: Exception) {
                return@launch
            }

            // Switches back to the main thread because the share is started through the fragment's
            // UI.
            withContext(Dispatchers.Main) {
                NavigationHelper.openGpxFile(this@FavoritesFragment, uri, tour)
            }
        }
    }
}
