/*
 * Shows a paged two-column grid of events under a header that holds a category slider, a search
 * field and a filter icon. doBindings wires all of it: inset margins, the event filter type and
 * sorting on the activity-wide filter model, the list and slider adapters, and observers for
 * regions, categories, paging data and load states. Load states pick which of four views is
 * visible: progress bar, list, error or empty. The fragment is the filter listener only between
 * onResume and onPause, so applied filters reach it only while it is on screen.
 */
package com.calvedex.app.events

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.CategoriesSliderAdapter
import com.calvedex.app.common.extensions.addScrollListener
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.common.extensions.hide
import com.calvedex.app.common.extensions.openLink
import com.calvedex.app.common.extensions.postScrollToPosition
import com.calvedex.app.common.paging.isEmpty
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.distance.DistanceFormatter
import com.calvedex.app.entities.events.GeoInfo
import com.calvedex.app.entities.handlers.BottomSheetHandler
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.events.databinding.FragmentEventsBinding
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.common.SortingType
import com.calvedex.app.presentation.common.toEventsSorting
import com.calvedex.app.presentation.events.EventsViewModel
import com.calvedex.app.presentation.filter.FilterViewModel
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.main.OnEventFiltersListener
import com.calvedex.app.presentation.state.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventsFragment : BaseFragment<EventsViewModel, FragmentEventsBinding>(), OnEventFiltersListener {
    private lateinit var binding: FragmentEventsBinding
    /**
     * Set on the first refresh Loading state and never cleared. Later refreshes, such as those
     * after each onResume, keep the current content visible instead of switching back to the
     * progress bar.
     */
    private var wasFirstLoading = false

    override val viewModel: EventsViewModel by viewModel()
    private val mainViewModel: MainViewModel by activityViewModel()
    /**
     * Taken from the activity-scoped MainViewModel, so the bottom sheet and other screens share
     * this instance. That is why onDestroy resets its sorting types.
     */
    private val filterViewModel: FilterViewModel by lazy { mainViewModel.filterViewModel }
    private val dateFormatter: DateFormatter by inject()
    private val distanceFormatter: DistanceFormatter by inject()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEventsBinding = FragmentEventsBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentEventsBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // Kept in a field because updateToolbarSubtitle reads it without a parameter, including
        // when called back through onEventFiltersApplied.
        this.binding = binding

        binding.model = viewModel
        // The top inset is used twice: as the header's top margin, and added to the list's bottom
        // margin. For example, a 150px bottom bar and a 60px status bar give the list a 210px
        // bottom margin.
        binding.root.getInsets { insets ->
            val statusBarHeight = insets.top

            binding.toolbarContainer.detailHeaderContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = statusBarHeight
            }
            binding.rvData.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = resources.getDimensionPixelSize(R.dimen.bottombar_height) + statusBarHeight
            }
        }

        // The view model gets the filter model first, then the filter type and the CHRONOLOGICAL
        // sorting are set. This must happen before setupToolbar, which builds the subtitle from
        // filterViewModel.sortingType.value.
        viewModel.filterViewModel = filterViewModel
        filterViewModel.setFilterType(FilterType.EVENTS)
        filterViewModel.setSortingType(SortingType.CHRONOLOGICAL)
        val bucketRangeMapper = BucketRangeMapper(requireContext(), distanceFormatter)

        // Lets the binding expressions on model observe LiveData within the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        setupToolbar(binding)
        setErrorButton(binding)

        // Clicking an event with a null id throws IllegalStateException before any navigation.
        // Otherwise the app navigates to the details first and logs the click second.
        val adapter = EventsAdapter(
                glideRequestManager = Glide.with(this@EventsFragment),
                dateFormatter = dateFormatter,
                distanceFormatter = distanceFormatter,
                bucketRangeMapper = bucketRangeMapper,
                onFavoriteClick = viewModel::onFavouriteClicked,
                onEventClick = { event ->
                    val eventId = event.id ?: throw IllegalStateException("Id not available")
                    navigationHandler.navigateTo(NavigationTarget.EventDetails(eventId))
                    viewModel.logEventFilterClickToFirebase(event)
                }
        )

        // Event cards take one of the 2 columns and separators span both, so each separator starts
        // a full-width row. For example, a separator followed by three events fills one full row,
        // one row of two cards, and one row with a single card. Any other view type throws.
        val spanCount = 2
        val gridLayoutManager = GridLayoutManager(requireContext(), spanCount).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = when (adapter.getItemViewType(position)) {
                    R.layout.single_item_event -> 1
                    R.layout.single_item_event_separator -> 2
                    else -> throw IllegalStateException("No view found")
                }
            }
        }

        with(binding.rvData) {
            layoutManager = gridLayoutManager
            this.adapter = adapter
        }

        // The filter icon is shown only after regions load successfully. Loading, Empty and Error
        // all hide it, and Error also shows the message as a toast.
        observe(viewModel.regions) { result ->
            when (result) {

                is AppResult.Loading, is AppResult.Empty -> {
                    binding.toolbarContainer.detailHeaderFilterIcon.isVisible = false
                }
                is AppResult.Error -> {
                    binding.toolbarContainer.detailHeaderFilterIcon.isVisible = false
                    Toast.makeText(requireActivity(), result.errorMessage,
                            Toast.LENGTH_SHORT).show()
                }
                is AppResult.Success -> {
                    binding.toolbarContainer.detailHeaderFilterIcon.isVisible = true
                    // Registered inside the Success branch so each bottom-sheet request carries
                    // the loaded region list from result.value. If the activity is not a
                    // BottomSheetHandler, the command is logged but nothing opens.
                    observe(viewModel.showBottomSheetCommand) { filterType ->
                        viewModel.logEventOpenFilterToFirebase()
                        (activity as? BottomSheetHandler)?.toggleFilterBottomSheet(
                                BottomSheetHandler.BottomSheetFilterConfiguration(filterType, result.value)
                        )
                    }
                }
            }
        }

        // A new slider adapter is built for each successful category list. Any other result hides
        // the slider.
        observe(viewModel.categories) { result ->
            if (result is AppResult.Success) {
                // Tapping a category clears the search text first. Clearing the Editable fires the
                // TextWatcher from setupToolbar, so an empty search is sent and logged before the
                // category changes.
                val categoryAdapter = EventCategoriesSliderAdapter(
                        lifecycleOwner = this@EventsFragment.viewLifecycleOwner,
                        selectedEventCategory = viewModel.selectedCategory,
                        clickListener = { category ->
                            binding.toolbarContainer.detailHeaderSearchContainer.actionbarEdittextSearch.text.clear()
                            viewModel.logEventCategoryClickToFirebase(category)
                            viewModel.setSelectedCategory(category)
                        }
                )
                categoryAdapter.submitCategories(result.value)
                with(binding.toolbarContainer.detailHeaderRecyclerview) {
                    isVisible = true
                    this.adapter = categoryAdapter
                    // Each scroll event from addScrollListener re-centres the slider on the
                    // selected category.
                    addScrollListener {
                        scrollToSelectedCategory(binding)
                    }
                }
            } else {
                binding.toolbarContainer.detailHeaderRecyclerview.isVisible = false
            }
        }

        // Every new PagingData replaces the list and jumps back to the top, so a new search,
        // category or filter starts at the first item.
        observe(viewModel.dataFlow) { eventsPagingData ->
            adapter.submitData(lifecycle, eventsPagingData)
            binding.rvData.scrollToPosition(0)
        }
        observe(adapter.loadStateFlow) { loadStates: CombinedLoadStates ->
            onLoadStateChanged(binding, adapter, loadStates)
        }
        // The bottom sheet reports on close whether filters are active, and that flag is passed to
        // the view model.
        observe(filterViewModel.closeBottomSheetCommand) { isFilterActive ->
            viewModel.setFilterActive(isFilterActive)
        }
    }

    /**
     * Maps the refresh state to a view. Loading shows progress only the first time. Error shows
     * the error view. Any finished refresh shows empty or data depending on the adapter contents.
     * For example, a refresh that finishes with zero items leads to showEmpty.
     */
    private fun onLoadStateChanged(binding: FragmentEventsBinding,
                                   adapter: EventsAdapter,
                                   loadStates: CombinedLoadStates) {
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                if (wasFirstLoading) return
                wasFirstLoading = true
                showLoading(binding)
            }
            is LoadState.Error -> showError(binding)
            else -> if (adapter.isEmpty()) showEmpty(binding) else showData(binding)
        }
    }

    /**
     * Replaces the CHRONOLOGICAL sorting set in doBindings with RANGE and ALPHABETICAL on the
     * shared filter model, which outlives this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        filterViewModel.setSortingType(SortingType.RANGE, SortingType.ALPHABETICAL)
    }

    /**
     * The when is exhaustive over Sorting, so a new Sorting subtype forces a new branch here. The
     * values inside Distance do not affect the text.
     */
    private fun updateToolbarSubtitle(sorting: Sorting) {
        binding.toolbarContainer.detailToolbar.subtitle = when (sorting) {
            Sorting.Alphabetically -> getString(R.string.filter_sorting_alphabetically)
            Sorting.Chronological -> getString(R.string.filter_sorting_chronologically)
            is Sorting.Distance -> getString(R.string.filter_sorting_nearest)
        }
    }

    /**
     * Region ids arrive as Long and are narrowed to Int with toInt for the view model. The log
     * receives a Set, so duplicate ids collapse.
     */
    override fun onEventFiltersApplied(sorting: Sorting, activeRegions: List<Long>, maxRadius: Long?) {
        updateToolbarSubtitle(sorting)
        viewModel.setSelectedFilterConfiguration(sorting, activeRegions.map { it.toInt() }, maxRadius)
        viewModel.logEventFilterSubmitToFirebase(activeRegions.toSet())
    }

    /**
     * Unregistered on pause, so filter results applied while another screen is visible do not
     * reach this fragment.
     */
    override fun onPause() {
        super.onPause()
        mainViewModel.filterViewModel.onEventFiltersListener = null
    }

    /**
     * Re-registers as the listener and re-syncs the filter-active flag from the shared model,
     * which may have changed while paused. It then reports Events as the current target and asks
     * for fresh data.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.filterViewModel.onEventFiltersListener = this
        viewModel.setFilterActive(mainViewModel.filterViewModel.areFiltersActive())
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.Events)
        viewModel.onRefreshData()
    }

    /**
     * Looks up the slider position by the selected category's id; a null selection passes a null
     * id. The scroll is posted rather than run at once.
     */
    private fun scrollToSelectedCategory(binding: FragmentEventsBinding) {
        val recyclerView = binding.toolbarContainer.detailHeaderRecyclerview
        val adapter = recyclerView.adapter as? EventCategoriesSliderAdapter
        // Does nothing until the slider adapter has been set in the categories observer.
        adapter?.let {
            val position = adapter.getPositionById(viewModel.selectedCategory.value?.id)
            recyclerView.postScrollToPosition(position)
        }
    }

    private fun setErrorButton(binding: FragmentEventsBinding) {
        binding.errorStateContainer.furtherInfoButton.setOnClickListener {
            openLink(getString(R.string.events_error_url))
        }
    }

    private fun setupToolbar(binding: FragmentEventsBinding) {
        binding.toolbarContainer.detailToolbar.title = resources.getString(R.string.title_events)
        // The current sorting type is converted with the default GeoInfo only to choose the
        // subtitle text.
        updateToolbarSubtitle(filterViewModel.sortingType.value.toEventsSorting(GeoInfo.luxembourgDefault()))
        binding.toolbarContainer.detailToolbar.setNavigationOnClickListener {
            viewModel.onNavigateBack()
        }

        binding.toolbarContainer.detailHeaderSearchContainer.apply {
            actionbarEdittextSearch
                    .addTextChangedListener(object : TextWatcher {
                        // Runs after every edit, including programmatic clears, and sends each
                        // change to both search and analytics.
                        override fun afterTextChanged(s: Editable?) {
                            this@EventsFragment.viewModel.onSearchTextChanged(s)
                            this@EventsFragment.viewModel.logSearchQueryToFirebase(s.toString())
                        }

                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    })
        }
    }

    /**
     * Hides the progress bar and shows the list once a refresh finishes with items.
     */
    private fun showData(binding: FragmentEventsBinding) {
        binding.pbEvents.isVisible = false
        binding.rvData.isVisible = true
        // The error container is hidden here too, since later refreshes skip showLoading.
        binding.errorStateContainer.root.isVisible = false
        binding.emptyStateContainer.isVisible = false
    }

    /**
     * Used when a refresh finishes and the adapter holds no items; the error view is hidden as
     * well.
     */
    private fun showEmpty(binding: FragmentEventsBinding) {
        binding.pbEvents.isVisible = false
        binding.rvData.isVisible = false
        binding.errorStateContainer.root.isVisible = false
        binding.emptyStateContainer.isVisible = true
    }

    /**
     * Hides the progress bar, list and empty view together, then shows the error view. Its button
     * opens the events error link set in setErrorButton.
     */
    private fun showError(binding: FragmentEventsBinding) {
        listOf(binding.pbEvents, binding.rvData, binding.emptyStateContainer).hide()
        binding.errorStateContainer.root.isVisible = true
    }

    /**
     * Reached only once per fragment instance because of wasFirstLoading, so the list stays hidden
     * only during the first load.
     */
    private fun showLoading(binding: FragmentEventsBinding) {
        binding.pbEvents.isVisible = true
        binding.rvData.isVisible = false
        binding.errorStateContainer.root.isVisible = false
        binding.emptyStateContainer.isVisible = false
    }
}
