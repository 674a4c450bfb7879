/*
 * Shows a single onboarding page. A host fills the fragment through setData, and the later view
 * setup reads those stored fields to choose the background, headline, description, logo visibility
 * and text position. The background shows a local drawable first. If the page content carries a
 * URL, Glide then loads the remote image over it and falls back to that drawable on error. The
 * extension at the end converts remote-config item data into the page content this fragment uses.
 */
package com.calvedex.app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.entities.remote_config.OnboardingItemData
import com.calvedex.app.onboarding.databinding.FragmentOnboardingPageBinding
import com.calvedex.app.presentation.onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OnboardingPageFragment : BaseFragment<OnboardingViewModel, FragmentOnboardingPageBinding>() {

    /**
     * The ViewModel is created lazily with the current invertColors, so setData must run before
     * its first access, which happens in doBindings at the latest.
     */
    override val viewModel: OnboardingViewModel by viewModel<OnboardingViewModel> {
        parametersOf(invertColors)
    }

    @DrawableRes
    private var drawableId: Int = R.drawable.onboarding_1

    private lateinit var binding: FragmentOnboardingPageBinding
    private var invertColors = false
    private var showLogo = false
    private var customVerticalTextPositionPercentage: Float? = null
    private var singlePageContent: OnboardingPageContent? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOnboardingPageBinding =
        FragmentOnboardingPageBinding.inflate(inflater, container, false)

    override fun doBindings(binding: FragmentOnboardingPageBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        this.binding = binding
        binding.viewModel = viewModel

        // Order matters: the local drawable is set first, so something shows while any remote
        // image loads.
        setupBackgroundImage()
        setupContent()
    }

    private fun setupBackgroundImage() {
        binding.onboardingPageBackground.setImageResource(drawableId)

        singlePageContent?.backgroundImageUrl?.let { url ->
            loadIntoImage(url)
        }
    }

    // Loads the remote background, falling back to the local drawable on error
    private fun loadIntoImage(url: String) {
        Glide.with(this)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CenterCrop()))
            .error(drawableId)
            .into(binding.onboardingPageBackground)
    }

    private fun setupContent() {
        // Set vertical text guideline
        customVerticalTextPositionPercentage?.let {
            // A null percentage keeps the guideline position defined in the layout.
            binding.verticalTextPositionGuideline.setGuidelinePercent(it)
        }

        // Set content
        binding.onboardingHeadline.text = singlePageContent?.title
        binding.onboardingDescription.text = singlePageContent?.subtitle

        // Show/Hide logo if needed
        binding.calveDexLogo.visibility = if (showLogo) View.VISIBLE else View.GONE
    }

    /**
     * This only stores state and draws nothing, so it must be called before the fragment's view is
     * bound.
     */
    fun setData(
        invertColors: Boolean,
        showLogo: Boolean,
        customVerticalTextPositionPercentage: Float?,
        singlePageContent: OnboardingPageContent
    ) {
        this.invertColors = invertColors
        this.showLogo = showLogo
        this.customVerticalTextPositionPercentage = customVerticalTextPositionPercentage
        this.singlePageContent = singlePageContent
        // A null drawable id keeps the current one, which starts as onboarding_1.
        singlePageContent.backgroundDrawableId?.let { this.drawableId = it }
    }

}

/**
 * A null translation for the language becomes an empty string, and the background URL is passed
 * through unchanged.
 */
fun OnboardingItemData.toOnboardingPageContent(
    languageCode: String,
    @DrawableRes backgroundDrawableId: Int?
): OnboardingPageContent {
    return OnboardingPageContent(
        title = title.getValueByLanguage(languageCode).orEmpty(),
        subtitle = subtitle.getValueByLanguage(languageCode).orEmpty(),
        backgroundDrawableId = backgroundDrawableId,
        backgroundImageUrl = backgroundImage,

        )
}
