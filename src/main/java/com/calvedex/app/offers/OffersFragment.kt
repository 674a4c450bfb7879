/*
 * Shows offers in a list and switches between loading, empty, error and data views from the
 * AppResult that the activity-scoped OffersViewModel emits. The category slider, the search field
 * and the toolbar feed the user's choices into OffersViewModel. Results from the filter sheet come
 * back through OnOfferFiltersListener, which the fragment registers on the shared FilterViewModel
 * only between onResume and onPause. onCreate resets sorting and category before any view exists,
 * and doBindings must store the binding before the toolbar or any callback reads it.
 */
package com.calvedex.app.offers

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.CategoriesSliderAdapter
import com.calvedex.app.common.booking.OffersAdapter
import com.calvedex.app.common.extensions.addScrollListener
import com.calvedex.app.common.extensions.hide
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.HomeType
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.GeoInfo
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.offers.Offer
import com.calvedex.app.offers.databinding.FragmentOffersBinding
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.common.OnCategoryClickedListener
import com.calvedex.app.presentation.common.SortingType
import com.calvedex.app.presentation.common.toEventsSorting
import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.main.OnOfferFiltersListener
import com.calvedex.app.presentation.offers.OffersViewModel
import com.calvedex.app.presentation.state.observe
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OffersFragment : BaseFragment<OffersViewModel, FragmentOffersBinding>(),
    OnOfferFiltersListener, OnCategoryClickedListener {

    /**
     * Scoped to the activity, so the offer state outlives this fragment's views and is shared with
     * other fragments of the same activity.
     */
    override val viewModel: OffersViewModel by activityViewModel()
    private val mainViewModel: MainViewModel by activityViewModel()
    /**
     * Lazy, so MainViewModel is resolved only when filterViewModel is first used, which happens in
     * onCreate.
     */
    private val filterViewModel: FilterViewModel by lazy { mainViewModel.filterViewModel }

    /**
     * Assigned in doBindings; scrollToSelectedCategory, updateToolbarSubtitle and
     * onCategoryClicked read it and would throw UninitializedPropertyAccessException if they ran
     * before that.
     */
    private lateinit var binding: FragmentOffersBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOffersBinding {
        return FragmentOffersBinding.inflate(inflater, container, false)
    }

    override fun doBindings(binding: FragmentOffersBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Must come before setupToolbar, because updateToolbarSubtitle reads this field and not
        // the parameter.
        this.binding = binding
        binding.setModel(viewModel)
        // Lets LiveData expressions in the layout follow the view lifecycle instead of the
        // fragment's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        setupToolbar(binding)

        val adapter = OffersAdapter(
            binding.rvData,
            Glide.with(this),
            this::onSelectOffer,
            this::onFavoriteClick
        )
        binding.rvData.adapter = adapter

        // Each state makes exactly one of the progress bar, list, empty container or error
        // container visible and hides the other three.
        observe(this, viewModel.getOfferData()) {
            when (it) {
                is AppResult.Empty -> showEmpty(binding)
                is AppResult.Error -> showError(binding)
                is AppResult.Loading -> showLoading(binding)
                is AppResult.Success -> {
                    showData(binding)
                    adapter.submitList(it.value.offers)
                }
            }
        }

        observe(this, viewModel.showBottomSheetCommand) { option ->
            (activity as? BottomSheetHandler)?.toggleFilterBottomSheet(
                BottomSheetHandler.BottomSheetFilterConfiguration(option)
            )
        }

        // The refresh flag from closing the sheet is passed on as the filter-active state.
        observe(this, filterViewModel.closeBottomSheetCommand) { refresh ->
            viewModel.setFilterActive(refresh)
        }

        observe(this, viewModel.categories) { result ->
            handleCategoriesResult(binding, result)
        }
    }

    /**
     * Any result that is not Success, including null, hides the slider.
     */
    private fun handleCategoriesResult(binding: FragmentOffersBinding, result: AppResult<List<Category>>?) {
        if (result is AppResult.Success) {
            with(binding.toolbarContainer.detailHeaderRecyclerview) {
                visibility = View.VISIBLE

                // The adapter and scroll listener are created once per view; later Success results
                // only resubmit categories, so the listener is not added again.
                if (adapter == null) {
                    adapter = CategoriesSliderAdapter(
                        viewLifecycleOwner,
                        filterViewModel.selectedCategory,
                        this@OffersFragment,
                        HomeType.OFFERS
                    )

                    addScrollListener{ scrollToSelectedCategory() }
                }

                (adapter as CategoriesSliderAdapter).submitCategories(result.value)
            }
        } else {
            binding.toolbarContainer.detailHeaderRecyclerview.visibility = View.GONE
        }
    }

    private fun navigateBack() {
        viewModel.navigateBack()
    }

    fun onFavoriteClick(data: Offer) {
        viewModel.onFavouriteClicked(data)
    }

    fun onSelectOffer(data: Offer) {
        viewModel.onSelectOffer(data)
        val action = OffersFragmentDirections.actionOffersFragmentToOfferDetailsFragment()
        findNavController().navigate(action)
    }

    private fun scrollToSelectedCategory() {
        // The safe cast makes this do nothing while no categories have loaded yet, because no
        // slider adapter exists then.
        val categoriesAdapter = binding.toolbarContainer.detailHeaderRecyclerview.adapter
        (categoriesAdapter as? CategoriesSliderAdapter)?.let { adapter ->
            val selectedCategoryId = filterViewModel.selectedCategory.value?.id
            val selectedCategoryPosition = adapter.getPositionById(selectedCategoryId)
            // Posting delays the scroll until queued layout work has run, so freshly submitted
            // categories can be laid out before the scroll.
            binding.toolbarContainer.detailHeaderRecyclerview.post {
                binding.toolbarContainer.detailHeaderRecyclerview.scrollToPosition(selectedCategoryPosition)
            }
        }
    }

    private fun setupToolbar(binding: FragmentOffersBinding) {
        binding.toolbarContainer.detailToolbar.title = resources.getString(R.string.offers_title)
        // The first subtitle comes from the current sorting type; later changes arrive through
        // onOfferFiltersApplied.
        val eventsSorting = filterViewModel.sortingType.value.toEventsSorting(GeoInfo.luxembourgDefault())
        updateToolbarSubtitle(eventsSorting)

        binding.toolbarContainer.detailToolbar.setNavigationOnClickListener { navigateBack() }


        val searchEditText = binding.toolbarContainer.detailHeaderSearchContainer.actionbarEdittextSearch
        // Only afterTextChanged forwards anything, and it passes the whole Editable after every
        // edit.
        val searchTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onSearchTextChanged(s)
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Do nothing
            }
            override fun onTextChanged(s: CharSequence?,
                start: Int,
                before: Int,
                count: Int) {
                // Do nothing
            }
        }

        searchEditText.addTextChangedListener(searchTextWatcher)
    }

    private fun showData(binding: FragmentOffersBinding) {
        // Each show method lists the three views to hide and sets the remaining one to VISIBLE.
        listOf(binding.pbOffers, binding.emptyStateContainer, binding.errorStateContainer.root).hide()
        binding.rvData.visibility = View.VISIBLE
    }

    private fun showEmpty(binding: FragmentOffersBinding) {
        listOf(binding.pbOffers, binding.rvData, binding.errorStateContainer.root).hide()
        binding.emptyStateContainer.visibility = View.VISIBLE
    }

    private fun showError(binding: FragmentOffersBinding) {
        listOf(binding.pbOffers, binding.rvData, binding.emptyStateContainer).hide()
        binding.errorStateContainer.root.visibility = View.VISIBLE
    }

    private fun showLoading(binding: FragmentOffersBinding) {
        binding.pbOffers.visibility = View.VISIBLE
        listOf(binding.rvData, binding.errorStateContainer.root, binding.emptyStateContainer).hide()
    }

    private fun updateToolbarSubtitle(eventsSorting: Sorting) {
        binding.toolbarContainer.detailToolbar.subtitle = getString(
            when (eventsSorting) {
                is Sorting.Alphabetically -> R.string.filter_sorting_alphabetically
                is Sorting.Chronological -> R.string.filter_sorting_chronologically
                is Sorting.Distance -> R.string.filter_sorting_nearest
            }
        )
    }

    override fun onCategoryClicked(category: Category) {
        // When the field holds text, clearing it fires afterTextChanged, so the view model
        // receives the emptied search before the category changes.
        binding.toolbarContainer.detailHeaderSearchContainer.actionbarEdittextSearch.text.clear()
        viewModel.setSelectedCategory(category)
        scrollToSelectedCategory()
        // Recomputed after the category is set, so the active flag includes the new selection.
        viewModel.setFilterActive(mainViewModel.filterViewModel.areFiltersActive())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs every time the fragment is created, so the sorting is reset whenever the offers
        // screen is rebuilt.
        filterViewModel.setSortingType(SortingType.RANGE, SortingType.ALPHABETICAL)
        viewModel.setSelectedCategory(null)

        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed; until then, back presses go to viewModel.navigateBack instead of the default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateBack()
        }
    }

    override fun onOfferFiltersApplied(sorting: Sorting, activeRegions: List<Long>, maxRadius: Long?) {
        updateToolbarSubtitle(sorting)
        // Region ids are narrowed with toInt, which keeps only the low 32 bits, so an id above
        // Int.MAX_VALUE wraps to a different value.
        viewModel.setSelectedFilterConfiguration(sorting, activeRegions.map { it.toInt() }, maxRadius)
    }

    override fun onPause() {
        super.onPause()

        // Cleared so that filters applied while this fragment is paused are not delivered to it.
        mainViewModel.filterViewModel.onOfferFiltersListener = null
    }

    override fun onResume() {
        super.onResume()

        // Registered on every resume, so filter results reach this fragment only while it is in
        // the foreground.
        filterViewModel.onOfferFiltersListener = this
        filterViewModel.setHomeType(HomeType.OFFERS)
        viewModel.setFilterActive(filterViewModel.areFiltersActive())
        // Data is refreshed on each resume, after the home type and the filter flag are updated.
        viewModel.onRefreshData()
    }
}
