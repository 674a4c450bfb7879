/*
 * Shows a list of points of interest for the selected category, for a search query, for the active
 * filters, or as random recommendations. It also shows a header with a category slider and a
 * search field. doBindings wires views and observers, then getInitialData picks the first source.
 * Later, category clicks, searches and filter callbacks replace the list. addCategoryItems and
 * search share the poiItemsRequest counter, so only the newest of their flows may update the list.
 * All of these paths end in setupPoiItems, which filters, sorts and distance-checks the POIs
 * before submitting them to the list adapter.
 */
package com.calvedex.app.category_detail

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.app.category_detail.databinding.FragmentCategoryDetailBinding
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.CategoriesSliderAdapter
import com.calvedex.app.common.CategoryDetailAdapter
import com.calvedex.app.common.CommonFunctions
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.analytics.FirebaseTrackPublicParameters
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.PoisData
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.app.presentation.category_detail.CategoryDetailIItem
import com.calvedex.app.presentation.category_detail.CategoryDetailViewModel
import com.calvedex.app.presentation.category_detail.IPoiClickListener
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.common.OnCategoryClickedListener
import com.calvedex.app.presentation.helper.LocationHelper
import com.calvedex.app.presentation.home.HomeViewModel
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.main.OnFilterRefreshListener
import com.calvedex.app.presentation.state.observe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment to show all POIs for one category
 */
class CategoryDetailFragment : BaseFragment<CategoryDetailViewModel, FragmentCategoryDetailBinding>(),
    OnCategoryClickedListener, OnFilterRefreshListener {
    private val args by navArgs<CategoryDetailFragmentArgs>()
    override val viewModel by viewModel<CategoryDetailViewModel>()

    private val homeViewModel: HomeViewModel by activityViewModel {
        // Koin receives a map of day names built from the context, or an empty map when the
        // fragment has no context yet.
        parametersOf(context?.let { CommonFunctions.generateDayNamesMap(it) } ?: emptyMap<Int, String>())
    }

    /**
     * Shared viewmodel containing the list of all POis and the list of the categories
     */
    internal val mainViewModel by activityViewModel<MainViewModel>()
    private val locationProvider: LocationProvider by inject()
    private val locationHelper: LocationHelper by inject()

    /**
     * Kept from doBindings so that later callbacks and coroutines can reach the views; every
     * access goes through safe calls.
     */
    private var binding: FragmentCategoryDetailBinding? = null
    /**
     * Holds the last query passed to search, so getInitialData can rerun that search before
     * falling back to filters or a category.
     */
    private var searchQuery: Editable? = null
    /**
     * Each call to addCategoryItems or search increments this counter and captures the new value.
     * An observer acts only while its captured value is still the latest.
     */
    private var poiItemsRequest = 0

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentCategoryDetailBinding = FragmentCategoryDetailBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentCategoryDetailBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The header gets the top inset as its margin. The list gets the bottom bar height plus
        // the bottom inset, so its last items are not hidden behind the bar.
        binding.root.getInsets {
            binding.categoryDetailHeaderContainer.detailHeaderContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = it.top
            }
            binding.categoryDetailRecyclerview.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = resources.getDimensionPixelSize(
                    R.dimen.bottombar_height
                ) + it.bottom
            }
        }
        // Observe the bottomsheet command to show it
        observe(viewModel.showBottomSheetCommand) { type ->
            viewModel.poiListFilterClickFirebaseLog()
            // If the activity does not implement BottomSheetHandler, the safe cast yields null and
            // the command does nothing.
            val bottomSheetHandler = activity as? BottomSheetHandler
            bottomSheetHandler?.toggleFilterBottomSheet(
                BottomSheetHandler.BottomSheetFilterConfiguration(filterType = type)
            )
        }
        // Update the filter state when the bottomsheet closes
        observe(
            mainViewModel.filterViewModel.closeBottomSheetCommand
        ) {
            // Forwards the value carried by the close command so the filter indicator reflects the
            // state after the sheet closes.
            viewModel.setFilterActive(it)
        }
        binding.categoryDetailRecyclerview.adapter =
            CategoryDetailAdapter(this, binding.categoryDetailRecyclerview)
        binding.categoryDetailHeaderContainer.detailHeaderRecyclerview.adapter =
            CategoriesSliderAdapter(
                viewLifecycleOwner, mainViewModel.filterViewModel.selectedCategory, this, HomeType.LIST
            )
        // Add scroll listener to scroll to the selected category
        addScrollListener()
        // Change categories to all available categories
        observe(mainViewModel.mainCategories) {
            (binding.categoryDetailHeaderContainer.detailHeaderRecyclerview.adapter as? CategoriesSliderAdapter)?.submitCategories(
                it
            )
        }
        // Handle keyboard search button
        binding.categoryDetailHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(
                    binding.categoryDetailHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch.text
                )
                hideKeyboard()
            }
            // Returns true for every editor action, so all of them are consumed. Only the search
            // action also runs a search.
            return@setOnEditorActionListener true
        }
        // Update the ui and init search
        binding.categoryDetailHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The active search string is stored even when it is blank. A blank value does
                    // not start a search, so the list keeps its current items.
                    mainViewModel.filterViewModel.activeSearchString = s.toString()
                    if (s.isNullOrBlank().not()) {
                        search(s)
                    }
                }
            })
        // Runs after the adapters and listeners exist, because each data path ends in
        // setupPoiItems, which needs the list adapter.
        getInitialData()
        // Set the toolbar navigation to go back
        binding.categoryDetailHeaderContainer.detailToolbar.setNavigationOnClickListener {
            viewModel.onNavigateBack()
        }
        // Focus the search field and show the keyboard once it has focus
        if (mainViewModel.filterViewModel.selectedCategory.value == null && args.focusSearch) {
            binding.categoryDetailHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch.onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        showKeyboard(binding.categoryDetailHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch)
                        // The listener removes itself after the first gain of focus, so the
                        // keyboard opens only once.
                        binding.categoryDetailHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch.onFocusChangeListener =
                            null
                    }
                }
            binding.categoryDetailHeaderContainer.detailHeaderSearchContainer.actionbarEdittextSearch.requestFocus()
        }
    }

    /**
     * Add category items by getting the pois for the selected category
     */
    private fun addCategoryItems(category: Category?) {
        // For example, a category load takes request 3, then a search takes request 4. Later
        // emissions of the category flow still arrive, but they are dropped because 3 no longer
        // equals the counter.
        val request = ++poiItemsRequest
        observe(mainViewModel.getPoiItemsByCategoryAndActiveRegion(category)) {
            if (request != poiItemsRequest) return@observe
            // A null result falls back to random recommendations. The title then becomes the
            // generic experiences string instead of a category name.
            if (it != null) {
                setupPoiItems(it.pois)
                binding?.categoryDetailHeaderContainer?.detailToolbar?.title =
                    category?.displayName ?: resources.getString(
                        R.string.home_expieriences_title
                    )
                // The root's content description copies the toolbar title so accessibility
                // services announce the current list.
                binding?.root?.contentDescription =
                    binding?.categoryDetailHeaderContainer?.detailToolbar?.title
            } else {
                addRecommendationItems()
            }
        }
    }

    /**
     * Show random POIs as recommendations
     */
    private fun addRecommendationItems() {
        lifecycleScope.launch {
            // The suspending stateIn waits for the first value of randomPois and reads it. If that
            // value is null, the list and the title stay unchanged.
            homeViewModel.randomPois.stateIn(lifecycleScope).value?.let {
                setupPoiItems(it)
                binding?.categoryDetailHeaderContainer?.detailToolbar?.title =
                    resources.getString(R.string.home_expieriences_title)
                binding?.root?.contentDescription =
                    binding?.categoryDetailHeaderContainer?.detailToolbar?.title
            }
        }
    }

    private fun addScrollListener() {
        (binding?.categoryDetailHeaderContainer?.detailHeaderRecyclerview?.adapter as? CategoriesSliderAdapter)?.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    // Inserting items happens when submitCategories delivers the categories, so
                    // the slider jumps to the selected category once it can be found.
                    scrollToSelectedCategory()
                }
            })
    }

    private fun getInitialData() {
        // The order of priority is a stored non-blank search, then active filters, then the
        // selected category, and finally recommendations. Each branch returns, so only one source
        // is loaded.
        searchQuery?.let {
            if (it.isNullOrBlank().not()) {
                search(it)
                return
            }
        }
        if (mainViewModel.filterViewModel.areFiltersActive()) {
            onFilterRefresh(mainViewModel.poisData)
            return
        }
        val selectedCategory = mainViewModel.filterViewModel.selectedCategory.value
        if (selectedCategory != null) {
            addCategoryItems(selectedCategory)
        } else {
            addRecommendationItems()
        }
    }

    private fun scrollToSelectedCategory() {
        // Scroll to the selected category
        viewModel.viewModelScope.launch {
            val recyclerview =
                binding?.categoryDetailHeaderContainer?.detailHeaderRecyclerview ?: return@launch
            val adapter = recyclerview.adapter as? CategoriesSliderAdapter ?: return@launch
            val selectedCategory =
                mainViewModel.filterViewModel.selectedCategory.value?.id
            // With no selected category, the id passed is null. The resulting position comes from
            // the adapter's getPositionById.
            val position = adapter.getPositionById(selectedCategory)
            // Posting delays the scroll until the adapter has applied the new list, so the
            // position points at the updated items.
            recyclerview.post {
                // Scroll to the position after the adapter has updated the current list
                recyclerview.scrollToPosition(position)
            }
        }
    }

    private fun search(query: Editable?) {
        // The query is stored before the request number is taken. This lets getInitialData repeat
        // the search when the view is rebuilt.
        searchQuery = query
        val request = ++poiItemsRequest
        // Each call adds a new observer; only the observer of the latest request updates the list.
        observe(mainViewModel.getPoisDataBySearchString(query.toString())) {
            if (request == poiItemsRequest) {
                it?.pois?.let { it1 -> setupPoiItems(it1) }
            }
        }
        // Only non-blank queries are logged for analytics. The search itself runs for any query.
        if (query.isNullOrBlank().not()) {
            mainViewModel.logSearchForFirebase(query.toString(), FirebaseTrackPublicParameters.POI)
        }
    }

    private fun setupPoiItems(pois: List<Poi>) {
        // We don't need challenge only Pois in poi list
        val filteredPois = pois.filter {
            // A comparison with false also drops POIs whose challengeOnly is null, so only POIs
            // explicitly marked false remain.
            it.challengeOnly == false
        }
        // Holds the point that isInDistance measures from. It is the user's current location when
        // one is known, and otherwise the fixed coordinates below.
        val biel = Location("network") // Use the user location, or a fixed fallback location
        val userLocation = locationProvider.userLocation
        if (userLocation != null) {
            biel.latitude = userLocation.latitude
            biel.longitude = userLocation.longitude
        } else {
            biel.latitude = 49.61071728755334
            biel.longitude = 6.131300826920901
        }

        lifecycleScope.launch {
            val categoryDetailItems = ArrayList<CategoryDetailIItem>()
            // Sorting receives the raw user location, which may be null, while the distance check
            // uses the reference point built above. POIs without a location are skipped.
            locationHelper.sortPoisByRangeOrName(
                mainViewModel, locationProvider.userLocation, filteredPois
            ).forEach { poi ->
                poi.location?.let { location ->
                    if (locationHelper.isInDistance(
                            mainViewModel, biel, location
                        )
                    ) {
                        // A selected category labels every row with that category's name.
                        // Otherwise each row uses the first category id of its own POI, or null
                        // when the POI has none.
                        val categoryId = mainViewModel.filterViewModel.selectedCategory.value?.id
                            ?: poi.categories.firstOrNull()
                        val categoryName = mainViewModel.getCategoryNameById(categoryId)
                        categoryDetailItems.add(
                            CategoryDetailIItem(
                                poi,
                                categoryName,
                                mainViewModel.getFavoriteState(poi.id),
                                object : IPoiClickListener {
                                    override fun onFavouriteClick(categoryDetailIItem: CategoryDetailIItem) {
                                        // Toggles the favorite state: a current value of true
                                        // removes the POI, and false or null adds it.
                                        if (categoryDetailIItem.isFavorite.value == true) {
                                            viewModel.removePoiFromFavorites(categoryDetailIItem.poi.id)
                                        } else {
                                            viewModel.addPoiToFavorites(categoryDetailIItem.poi.id)
                                        }
                                    }

                                    override fun onPoiClicked(poiId: Long) {
                                        // Navigates with the id of the POI captured for this row.
                                        mainViewModel.navigateToPoiDetail(poi.id)
                                    }
                                })
                        )
                    }
                }
            }
            (binding?.categoryDetailRecyclerview?.adapter as? CategoryDetailAdapter)?.submitList(
                categoryDetailItems
            )

        }
    }

    override fun onCategoryClicked(category: Category) {
        // The search text is cleared before the category list loads. Clearing triggers
        // afterTextChanged with blank text, which resets activeSearchString without starting a
        // search.
        mainViewModel.filterViewModel.setSelectedCategory(category)
        binding?.categoryDetailHeaderContainer?.detailHeaderSearchContainer?.actionbarEdittextSearch?.text?.clear()
        addCategoryItems(category)
        // Refreshes the filter indicator, since changing the category may change whether any
        // filters count as active.
        viewModel.setFilterActive(mainViewModel.filterViewModel.areFiltersActive())
    }

    override fun onFilterRefresh(poisData: Flow<AppResult<PoisData?>>) {
        // Only results whose POI list is not null update the list. Results without POIs leave the
        // current items in place.
        observe(poisData) { res ->
            res.value?.pois?.let { pois ->
                setupPoiItems(pois)
            }
        }
    }

    override fun onFiltersEmpty() {
        // Set all pois of current category and change header
        addCategoryItems(mainViewModel.filterViewModel.selectedCategory.value)
    }

    override fun onPause() {
        super.onPause()
        // The listener is cleared while the fragment is paused, so filter refreshes do not reach
        // it.
        mainViewModel.filterViewModel.onFilterRefreshListener = null
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered again on resume, together with the list home type and the
        // current filter indicator state.
        mainViewModel.filterViewModel.onFilterRefreshListener = this
        mainViewModel.filterViewModel.setHomeType(HomeType.LIST)
        viewModel.setFilterActive(mainViewModel.filterViewModel.areFiltersActive())
        activity?.let { it1 ->
            WindowInsetsControllerCompat(it1.window, it1.window.decorView).isAppearanceLightStatusBars = true
        }
    }
}
