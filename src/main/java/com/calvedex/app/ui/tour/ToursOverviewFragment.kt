/*
 * Shows a searchable, filterable list of tours with a category slider in its header, using the
 * activity-scoped ToursOverviewViewModel and the filter view model from MainViewModel. doBindings
 * wires every observer and listener. Each allToursData emission selects the category from
 * args.categoryId, rebuilds the slider and requests tours. Each toursViewData result is sorted
 * through LocationHelper and then handed to the list adapter. Search edits, category clicks and
 * filter refreshes all go through viewModel.updateTours(). The fragment acts as the filter refresh
 * listener only between onResume and onPause, and sharing a GPX file downloads it into the cache
 * directory before opening it through a FileProvider URI.
 */
package com.calvedex.app.ui.tour

import kotlinx.coroutines.flow.Flow

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.FileProvider
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.CategoriesSliderAdapter
import com.calvedex.app.common.ToursOverviewAdapter
import com.calvedex.app.common.extensions.addScrollListener
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.extensions.postScrollToPosition
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.FirebaseTrackPublicParameters
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.pois.PoisData
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.common.OnCategoryClickedListener
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.main.OnFilterRefreshListener
import com.calvedex.app.presentation.tour.ToursOverviewViewModel
import com.calvedex.app.ui.tour.databinding.FragmentToursOverviewBinding

import java.io.File

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.java.KoinJavaComponent.inject

private const val SCROLL_DISTANCE_THRESHOLD = 200


class ToursOverviewFragment :
    BaseFragment<ToursOverviewViewModel, FragmentToursOverviewBinding>(),
    OnCategoryClickedListener, OnFilterRefreshListener {
    /**
     * Assigned in doBindings; scrollListener, scrollToSelectedCategory and onCategoryClicked read
     * it, so none of them may run before doBindings.
     */
    private lateinit var binding: FragmentToursOverviewBinding

    /**
     * categoryId is -1 when the navigation arguments carry no "categoryId".
     */
    private val args: ToursOverviewFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so the search query and the callbacks set here live beyond this
     * fragment's view.
     */
    override val viewModel: ToursOverviewViewModel by activityViewModel()

    private val mainViewModel: MainViewModel by activityViewModel()

    private val locationHelper: LocationHelper by inject(LocationHelper::class.java)

    private val locationProvider: LocationProvider by inject(LocationProvider::class.java)

    // Reports the visible item range to the view model after every 200px of scrolling
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Signed sum of dy since the last report, so scrolling down then back up cancels out: +150
        // then -100 leaves 50, and nothing is reported.
        var scrollDistance = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollDistance += dy
            // abs lets both directions count. For example, 120 + 90 = 210 exceeds 200, so a report
            // is sent and the sum resets; a sum of exactly 200 does not trigger a report.
            if (abs(scrollDistance) > 200) {
                scrollDistance = 0
                // Requires the tour list to use a LinearLayoutManager or a subclass of it.
                val lm = binding.toursOverviewRecyclerview.layoutManager as LinearLayoutManager
                val startMonumentIndex = lm.findFirstVisibleItemPosition()
                val endMonumentIndex = lm.findLastVisibleItemPosition()
                viewModel.visibleItemsChanged(startMonumentIndex, endMonumentIndex)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?):
        FragmentToursOverviewBinding {
            return FragmentToursOverviewBinding.inflate(inflater, container, false)
        }

    override fun doBindings(binding: FragmentToursOverviewBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Kept in a field because the scroll listener and the click callbacks run outside this
        // method.
        this.binding = binding
        binding.run {
            viewModel = this@ToursOverviewFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.mainViewModel = mainViewModel

        // Moves the root down by the top inset that getInsets reports, using a top margin.
        binding.root.getInsets { insets ->
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.top }
        }

        // The callback's first parameter is ignored; only the selected tour is used to download
        // and share its GPX file.
        viewModel.onShareGpxFileClicked = { _, selectedTour -> loadAndShare(selectedTour) }
        viewModel.onImageSliderClicked = { galleryItems ->
            (activity as? BottomSheetHandler)?.toggleGalleryBottomSheet(
                galleryItems ?: listOf()
            )
        }

        val toursOverviewAdapter = ToursOverviewAdapter(this@ToursOverviewFragment, binding.toursOverviewRecyclerview)
        binding.toursOverviewRecyclerview.adapter = toursOverviewAdapter
        binding.toursOverviewRecyclerview.addOnScrollListener(scrollListener)

        // Looks up the argument category. If it is a subcategory, its parent becomes the selected
        // filter category and the subcategory's id joins activeSubCategories. If no category has
        // that id, null is passed as the selection.
        viewModel.allToursData.observe(viewLifecycleOwner) { toursData ->
            val selectedCategory = toursData?.categories?.find { it.id == args.categoryId }
            val parentCategory = if (selectedCategory?.parentCategory != null) {
                toursData?.categories?.find { it.id == selectedCategory.parentCategory }
            } else {
                selectedCategory
            }

            mainViewModel.filterViewModel.setSelectedCategory(parentCategory)
            if (selectedCategory?.parentCategory != null) {
                mainViewModel.filterViewModel.activeSubCategories.add(selectedCategory.id)
            }

            // init categories adapter
            val detailHeaderRecyclerview = binding.toursOverviewHeaderContainer.detailHeaderRecyclerview
            // A new slider adapter is created and attached on every emission, replacing the
            // previous one.
            val categoriesAdapter =
                CategoriesSliderAdapter(
                    viewLifecycleOwner,
                    mainViewModel.filterViewModel.selectedCategory,
                    this@ToursOverviewFragment,
                    HomeType.TOURS
                )
            detailHeaderRecyclerview.adapter = categoriesAdapter
            // Each scroll event on the slider scrolls it back to the currently selected category.
            detailHeaderRecyclerview.addScrollListener { scrollToSelectedCategory() }

            // update categories
            categoriesAdapter.submitCategories(toursData?.categories?.filter { it.parentCategory == null })
            viewModel.updateTours()
        }
        // Sorting uses the user location at the moment of emission; a later location change does
        // not re-sort until the next emission.
        viewModel.toursViewData.observe(viewLifecycleOwner) { items ->
            val sortedItems = locationHelper.sortTourItemsByRangeOrName(
                mainViewModel,
                locationProvider.userLocation,
                items
            )

            toursOverviewAdapter.submitList(sortedItems)
        }

        // Logs the filter click first, then opens the filter bottom sheet for the requested filter
        // type.
        observe(this, viewModel.showBottomSheetCommand) { filterType ->
            viewModel.logTourListFilterClickToFirebase()
            (activity as? BottomSheetHandler)?.toggleFilterBottomSheet(
                BottomSheetHandler.BottomSheetFilterConfiguration(filterType)
            )
        }
        // Closing the filter sheet reports whether any filter is still active, so the view model
        // can reflect that state.
        observe(
            this,
            mainViewModel.filterViewModel.closeBottomSheetCommand
        ) { isActive ->
            viewModel.setFilterActive(isActive)
        }

        binding.toursOverviewHeaderContainer.detailToolbar.title = getString(R.string.bottombar_tours)
        binding.toursOverviewHeaderContainer.detailToolbar.setNavigationOnClickListener {
            viewModel.onNavigateBack()
        }

        // The listener returns true for every editor action, so all of them are consumed. Only the
        // search action refreshes the list and hides the keyboard.
        binding.toursOverviewHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.updateTours()
                hideKeyboard()
            }
            true
        }

        binding.toursOverviewHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on every edit, so each keystroke and each programmatic clear sets the
                // query, reloads tours and logs a search event.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.searchQuery = s.toString()
                    viewModel.updateTours()
                    mainViewModel.logSearchForFirebase(s.toString(), FirebaseTrackPublicParameters.TOUR)
                }
            }
        )

        // Requests tours once at bind time, independently of the allToursData observer, which
        // requests again on each emission.
        viewModel.updateTours()
    }

    /**
     * Scrolls the slider to the adapter position of the selected category id. A null id is passed
     * through when nothing is selected.
     */
    private fun scrollToSelectedCategory() {
        binding.run {
            val detailHeaderRecyclerview =
                toursOverviewHeaderContainer.detailHeaderRecyclerview
            (detailHeaderRecyclerview.adapter as? CategoriesSliderAdapter)?.let {
                val categoryId = mainViewModel.filterViewModel.selectedCategory.value?.id
                detailHeaderRecyclerview.postScrollToPosition(it.getPositionById(categoryId))
            }
        }
    }

    override fun onCategoryClicked(category: Category) {
        binding.run {
            // Clearing the text fires afterTextChanged, which sets an empty query, reloads and
            // logs, all before the new category is applied. As a result, updateTours runs twice
            // per click.
            toursOverviewHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch.text.clear()
        }
        mainViewModel.filterViewModel.setSelectedCategory(category)
        viewModel.updateTours()
        viewModel.setFilterActive(mainViewModel.filterViewModel.areFiltersActive())
    }

    /**
     * The poisData flow is not read; any filter refresh just reloads tours.
     */
    override fun onFilterRefresh(poisData: Flow<AppResult<PoisData?>>) {
        viewModel.updateTours()
    }

    override fun onFiltersEmpty() {
        viewModel.updateTours()
    }

    override fun onPause() {
        super.onPause()
        // Unregistered while paused so filter refreshes do not reach this fragment; onResume
        // registers it again.
        mainViewModel.filterViewModel.onFilterRefreshListener = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()

        mainViewModel.filterViewModel.onFilterRefreshListener = this
        mainViewModel.filterViewModel.setHomeType(HomeType.TOURS)
        viewModel.setFilterActive(mainViewModel.filterViewModel.areFiltersActive())

        val selectedCategory = mainViewModel.filterViewModel.selectedCategory.value
        // Reports the screen with the selected category id, or -1 when none is selected. This is
        // the same -1 that the navigation arguments default to.
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.ToursOverviewScreen(selectedCategory?.id ?: -1))
    }

    override fun onStop() {
        // The view model is stopped before the fragment's own onStop runs.
        viewModel.onStop()
        super.onStop()
    }

    private fun loadAndShare(selectedTour: Tour) {
        val url = selectedTour.gpxURL
        // Returns without doing anything if the fragment is not attached to a context.
        val context = context ?: return
        // Download and file creation run on the IO dispatcher in the view's lifecycle scope, so
        // they stop when the view is gone; a failed download ends the work without sharing.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The file name comes from the tour name, so two tours with the same name share one
            // cache file.
            val file = File(context.cacheDir, "${selectedTour.name}.gpx")
            val uriForFile = try {
                viewModel.download(url, file)
                // The authority must match a FileProvider declared with packageName +
                // ".fileprovider"; otherwise getUriForFile throws, and the catch below ends the
                // work.
                FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
            } catch (e: Exception) {
                return@launch
            }
            // The share step switches back to the main thread before navigating.
            withContext(Dispatchers.Main) {
                NavigationHelper.openGpxFile(this@ToursOverviewFragment, uriForFile, selectedTour)
            }
        }
    }
}
