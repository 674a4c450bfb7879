/*
 * Runs a paged onboarding flow with a ViewPager2 of page fragments, a row of tab indicators, skip
 * and next buttons, and back-press paging. doBindings stores the binding and registers this
 * fragment with OnboardingViewModel as its control. It then lets the subclass supply pages through
 * setupPageContent, which should call updateAdapterWithContent, draws the indicators for page 0
 * and listens for page changes. Button clicks go to the view model, which calls back into
 * onNextOnboardingPage to advance the pager or finish onboarding. Subclasses choose color
 * inversion, the first-page logo and the text position.
 */
package com.calvedex.app.onboarding

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.common.extensions.getInsets
import com.calvedex.app.onboarding.databinding.FragmentOnboardingBinding
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.onboarding.IOnboardingControl
import com.calvedex.app.presentation.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

abstract class BaseOnboardingFragment : BaseFragment<OnboardingViewModel, FragmentOnboardingBinding>(), IOnboardingControl {

    /**
     * Set in doBindings and read by every helper, so none of them may run before doBindings.
     */
    private lateinit var binding: FragmentOnboardingBinding

    /**
     * invertColors is passed to the view model when it is first created, so a subclass must be
     * able to supply it before any view exists.
     */
    override val viewModel by viewModel<OnboardingViewModel>(
        parameters = { parametersOf(invertColors) }
    )
    /**
     * Scoped to the host activity, so fragments of the same activity share this instance.
     */
    val mainViewModel by activityViewModel<MainViewModel>()

    abstract val invertColors: Boolean

    /** Optional custom vertical position for title/text in onboarding page fragments */
    open val customVerticalTextPositionPercentage: Float? = null

    /** Whether to display the logo on the first page */
    abstract val showLogoOnFirstPage: Boolean

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentOnboardingBinding {
        return FragmentOnboardingBinding.inflate(inflater, container, false)
    }

    @Suppress("SetJavaScriptEnabled")
    @SuppressLint("SetJavaScriptEnabled")
    override fun doBindings(
        binding: FragmentOnboardingBinding,
        savedInstanceState: Bundle?,
    ) {
        super.doBindings(binding, savedInstanceState)
        // Kept so that the page callback, back handler and onNextOnboardingPage can reach the
        // views later.
        this.binding = binding

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // When the viewmodel requests the fragment to do things, it calls on this control
        viewModel.setupOnboardingControl(onboardingControl = this)

        // Setup the content of the onboarding pages from subclasses
        setupPageContent()

        // Setup tab indicators
        val tabIndicatorsAdapter = OnboardingTabIndicatorsAdapter()
        binding.tabIndicators.adapter = tabIndicatorsAdapter
        // Must come after setupPageContent, because updateTabIndicators returns early while the
        // pager has no adapter.
        updateTabIndicators(tabIndicatorsAdapter, 0)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Every selection rebuilds the indicators and the buttons. For example, with 3
                // pages, position 2 is the last page, so next shows the complete text and skip is
                // hidden.
                updateTabIndicators(tabIndicatorsAdapter, position)
                updateSkipButton(position)
                updateNextButton(position)
            }
        })

        // Navigate through the pages on back press
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentPage = binding.pager.currentItem
                    // If we're on the first page, go back to the previous screen
                    if (currentPage == 0 && isEnabled) {
                        // Disabling this callback before calling onBackPressed lets the dispatcher
                        // pass the press to the next handler instead of re-entering this one.
                        isEnabled = false
                        requireActivity().onBackPressed()
                    } else {
                        // On any page after the first, back moves one page left instead of
                        // leaving.
                        binding.pager.currentItem -= 1
                    }
                }
            },
        )

        adaptToSystemBars()
    }

    private fun adaptToSystemBars() {
        // Manage window insets: keep the skip button and tab indicators clear of the system bars
        binding.root.getInsets { windowInsets ->
            binding.skipButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The base spacing plus the status bar inset keeps the button below the bar, and
                // the bottom margin does the same for the navigation bar.
                topMargin = resources
                    .getDimensionPixelSize(R.dimen.spacing_16) + windowInsets.top
            }
            binding.tabIndicators.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = resources
                    .getDimensionPixelSize(R.dimen.spacing_32) + windowInsets.bottom
            }
        }

        activity?.window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.transparent)
        // Contrast enforcement only exists from Q onward. Turning it off stops the system from
        // drawing its own scrim over the transparent navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.window?.apply { NavigationBarContrast.disableNavigationBarContrastEnforced(this) }
        }
    }

    private fun updateNextButton(position: Int) {
        // With no adapter set yet, the button is left unchanged.
        val itemCount = binding.pager.adapter?.itemCount ?: return

        // For example, with 4 pages, position 3 gives 3 + 1 == 4, which is the last page.
        val isLastPage = position + 1 == itemCount
        binding.nextButton.text = if (isLastPage) {
            getString(R.string.onboarding_complete)
        } else {
            getString(R.string.onboarding_next)
        }

        // The listener is reassigned on every page change. A click goes through the view model,
        // which decides whether to call onNextOnboardingPage.
        binding.nextButton.setOnClickListener {
            viewModel.onNextClick()
        }
    }

    private fun updateSkipButton(position: Int) {
        val itemCount = binding.pager.adapter?.itemCount ?: return

        val isLastPage = position + 1 == itemCount
        binding.skipButton.isVisible = isLastPage.not()
        binding.skipButton.setOnClickListener {
            viewModel.skipOnboarding()
        }
    }

    private fun updateTabIndicators(tabIndicatorsAdapter: OnboardingTabIndicatorsAdapter, position: Int) {
        val itemCount = binding.pager.adapter?.itemCount ?: return
        // With 3 pages and position 1, this yields ids 0, 1 and 2, with only id 1 selected.
        val items = (0 until itemCount).map { index ->
            OnboardingTabIndicatorItem(id = index, isSelected = index == position)
        }
        tabIndicatorsAdapter.submitList(items)
    }

    inner class OnboardingPagerAdapter(
        fragment: Fragment,
        private val content: List<OnboardingPageContent>,
    ) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = content.size

        override fun createFragment(position: Int): Fragment {
            // The logo appears only on page 0, and only when the subclass enables it. The color
            // inversion comes from the view model, not from invertColors directly.
            return OnboardingPageFragment().apply {
                setData(
                    invertColors = this@BaseOnboardingFragment.viewModel.invertColors,
                    showLogo = this@BaseOnboardingFragment.showLogoOnFirstPage && position == 0,
                    customVerticalTextPositionPercentage = this@BaseOnboardingFragment.customVerticalTextPositionPercentage,
                    singlePageContent = content[position],
                )
            }
        }
    }

    /**
     * Moves to the next page, or finishes the onboarding on the last page.
     */
    override fun onNextOnboardingPage() {
        val currentPage = binding.pager.currentItem
        // With no adapter the count is 0, so the check below fails and onboarding finishes.
        val itemCount = binding.pager.adapter?.itemCount ?: 0

        if (currentPage < itemCount - 1) {
            // Move to the next page
            binding.pager.post {
                binding.pager.currentItem = currentPage + 1
            }
        } else {
            // Last page, finish onboarding
            viewModel.finishOnboarding()
        }
    }

    /**
     * Subclasses must implement this method to setup the onboarding pages content.
     * Use [updateAdapterWithContent] to update the pager adapter with the provided content.
     */
    abstract fun setupPageContent()

    /**
     * Sets the pager adapter for the given pages content.
     */
    fun updateAdapterWithContent(content: List<OnboardingPageContent>) {
        // Calling this again replaces all the pages. The indicator row is only rebuilt on the next
        // page selection.
        binding.pager.adapter = OnboardingPagerAdapter(
            fragment = this,
            content = content,
        )
    }
}
