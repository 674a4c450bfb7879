/*
 * Shows one travel story as a swipeable pager with a tab strip, built from the story held by a
 * view model keyed by the navigation argument's story id. When the observed story changes, the
 * fragment builds one page view model per story page and submits the list to the pager adapter.
 * Each page view model also gets the activity-scoped main view model. Window insets push the
 * header below the status bar and the pager above the navigation bar. Point-of-interest
 * recommendation clicks and screen-resume events are passed on to the main view model.
 */
package com.calvedex.app.ui.travel_stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.home.OnRecommendationClickListener
import com.calvedex.app.presentation.home.RecommendationType
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.travel_stories.TravelStoryPageViewModel
import com.calvedex.app.presentation.travel_stories.TravelStoryViewModel
import com.calvedex.app.ui.travel_stories.databinding.FragmentTravelStoryDetailBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TravelStoryDetailFragment :
    BaseFragment<TravelStoryViewModel, FragmentTravelStoryDetailBinding>(),
    OnRecommendationClickListener {

    /**
     * Assigned in doBindings; being lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentTravelStoryDetailBinding
    private val args: TravelStoryDetailFragmentArgs by navArgs()

    /**
     * The story id from the navigation arguments is handed to the view model's factory, so this
     * view model belongs to exactly one story; the arguments must be present on first access.
     */
    override val viewModel: TravelStoryViewModel by viewModel { parametersOf(args.travelStoryId) }
    /**
     * Scoped to the activity, so the same instance is shared with the host and the page view
     * models built below.
     */
    private val mainViewModel: MainViewModel by activityViewModel()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTravelStoryDetailBinding {
        // The root is not attached here because the fragment machinery adds it to the container
        // itself.
        return FragmentTravelStoryDetailBinding.inflate(inflater, container, false)
    }

    override fun doBindings(
        binding: FragmentTravelStoryDetailBinding,
        savedInstanceState: Bundle?,
    ) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel
        binding.mainViewModel = mainViewModel
        // Keep the header clear of the status bar and the pager clear of the navigation bar
        binding.root.getInsets {
            binding.travelStoryTabLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The inset is added to the base spacing; e.g. 40 px of spacing and a 24 px status
                // bar give a 64 px top margin.
                topMargin = resources.getDimensionPixelSize(
                    R.dimen.spacing_20
                ) + it.top
            }
            // The back button gets only the inset, with no extra spacing.
            binding.backButton.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = it.top }
            binding.travelStoryDetailPager.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = it.bottom }
        }
        val adapter = TravelStoryDetailAdapter(this, this)
        binding.travelStoryDetailPager.adapter = adapter

        // If travelStory is null, no observer is registered and the pager stays empty; a null
        // story or null page list yields an empty list.
        viewModel.travelStory?.observe(viewLifecycleOwner) { travelStory ->
            val pageViewModels: MutableList<TravelStoryPageViewModel> = mutableListOf()
            travelStory?.storyPages?.forEach { storyPage ->
                pageViewModels.add(
                    TravelStoryPageViewModel(
                        mainViewModel = mainViewModel,
                        travelStory = travelStory,
                        travelStoryPage = storyPage
                    ))

                // Add one tab per story page
                context?.let {
                    // A tab is added only while the fragment still has a context.
                    binding.travelStoryTabLayout.addTab(binding.travelStoryTabLayout.newTab())
                }

            }
            // The whole list is replaced on every emission.
            adapter.submitList(pageViewModels)
        }

        // The empty configure callback leaves tabs without text or icons; the mediator keeps the
        // selected tab and the current pager page in step.
        TabLayoutMediator(
            binding.travelStoryTabLayout,
            binding.travelStoryDetailPager,
        ) { _, _ -> }.attach()
    }

    override fun onRecommendationClicked(
        id: Long,
        recommendationType: RecommendationType,
        trackingKey: String?,
    ) {
        // Every other recommendation type is ignored.
        if (recommendationType == RecommendationType.POI) {
            mainViewModel.navigateToPoiDetail(id)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume; nothing is reported while navigationListener is null.
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.TravelStoryDetailScreen(args.travelStoryId))
        // This is set on every resume and is not restored here when the screen is left.
        activity?.window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.black)
    }
}
