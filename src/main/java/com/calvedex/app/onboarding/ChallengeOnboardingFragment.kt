/*
 * Supplies the five pages of the challenges onboarding to the shared onboarding base screen,
 * building them first from local string and drawable resources and then, when the shared remote
 * configuration carries challenge onboarding data, from that data. setupPageContent fills the
 * adapter with the local pages and then observes mainViewModel.remoteConfig, so each matching
 * emission replaces the pages. Both paths choose the backgrounds of pages 2 and 4 from the app's
 * language code through two lambdas, so the images stay local whichever source supplies the text.
 * Finishing goes back, and resuming reports the screen to the navigation listener.
 */
package com.calvedex.app.onboarding

import com.calvedex.app.R
import com.calvedex.app.entities.remote_config.ChallengeOnboardingData
import com.calvedex.app.entities.remote_config.RemoteConfig
import com.calvedex.app.entities.screens.NavigationTarget

/**
 * Onboarding screen that describes the challenges feature.
 */
class ChallengeOnboardingFragment : BaseOnboardingFragment() {

    /**
     * Overrides the base class value with 0.55; how BaseOnboardingFragment applies it is decided
     * there, not here.
     */
    override val customVerticalTextPositionPercentage: Float = 0.55f

    /**
     * Unlike OnboardingFragment, this screen inverts its colors and hides the logo on its first
     * page.
     */
    override val invertColors: Boolean = true

    override val showLogoOnFirstPage: Boolean = false

    // Localized background image for screen 2
    private val localizedBackgroundId2: (String) -> Int = { languageCode ->
        when (languageCode) {
            "de" -> R.drawable.challenges_onboarding_2_de
            "fr" -> R.drawable.challenges_onboarding_2_fr
            "nl" -> R.drawable.challenges_onboarding_2_nl
            else -> R.drawable.challenges_onboarding_2_en
        }
    }

    // Localized background image for screen 4
    private val localizedBackgroundId4: (String) -> Int = { languageCode ->
        when (languageCode) {
            "de" -> R.drawable.challenges_onboarding_4_de
            "fr" -> R.drawable.challenges_onboarding_4_fr
            "nl" -> R.drawable.challenges_onboarding_4_nl
            else -> R.drawable.challenges_onboarding_4_en
        }
    }

    /**
     * Goes back to the previous screen instead of going home, and, unlike OnboardingFragment,
     * stores no completion flag.
     */
    override fun onFinishOnboarding() {
        navigationHandler.navigateTo(NavigationTarget.Back)
    }

    /**
     * Runs on every resume, not only the first; with no listener set the safe call skips the
     * report.
     */
    override fun onResume() {
        super.onResume()

        mainViewModel.navigationListener?.onNavigation(NavigationTarget.ChallengeOnboarding)
    }

    /**
     * Local pages are set first so the pager has content while the configuration is missing or
     * lacks challenge data; a LiveData observer also gets the current value at once if one is set,
     * so remote pages can replace local ones immediately.
     */
    override fun setupPageContent() {
        // First, setup content from local data as fallback
        setupPageContentFromLocalData()

        // Then, get remote config and override with remote data if available
        val remoteConfig = mainViewModel.remoteConfig
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; a null config,
        // challengeOnboarding or onboardingData leaves the current pages untouched.
        remoteConfig.observe(viewLifecycleOwner) { config: RemoteConfig? ->
            config?.challengeOnboarding?.onboardingData?.let { data ->
                setupPageContentFromRemoteConfig(data)
            }
        }
    }

    /**
     * Setup page content from local resources (fallback)
     */
    private fun setupPageContentFromLocalData() {
        // The resource holds the app's language code; for example "fr" picks the _fr images for
        // pages 2 and 4, while any code other than de, fr or nl, such as "it", falls back to _en.
        val locale = getString(R.string.language_code)
        // The order here is the page order; pages 1, 3 and 5 use the same image in every language.
        val content = listOf(
                OnboardingPageContent(
                        title = getString(R.string.challenge_onboarding_title1),
                        subtitle = getString(R.string.challenge_onboarding_subtitle1),
                        backgroundDrawableId = R.drawable.challenges_onboarding_1
                ),
                OnboardingPageContent(
                        title = getString(R.string.challenge_onboarding_title2),
                        subtitle = getString(R.string.challenge_onboarding_subtitle2),
                        backgroundDrawableId = localizedBackgroundId2.invoke(locale)
                ),
                OnboardingPageContent(
                        title = getString(R.string.challenge_onboarding_title3),
                        subtitle = getString(R.string.challenge_onboarding_subtitle3),
                        backgroundDrawableId = R.drawable.challenges_onboarding_3
                ),
                OnboardingPageContent(
                        title = getString(R.string.challenge_onboarding_title4),
                        subtitle = getString(R.string.challenge_onboarding_subtitle4),
                        backgroundDrawableId = localizedBackgroundId4.invoke(locale)
                ),
                OnboardingPageContent(
                        title = getString(R.string.challenge_onboarding_title5),
                        subtitle = getString(R.string.challenge_onboarding_subtitle5),
                        backgroundDrawableId = R.drawable.challenges_onboarding_5
                )
        )

        // Hands the local pages to the base class adapter; the remote path later calls the same
        // method to replace them.
        updateAdapterWithContent(content)
    }

    /**
     * Setup page content from remote configuration
     * Uses local image resources only
     */
    private fun setupPageContentFromRemoteConfig(data: ChallengeOnboardingData) {
        // The same code goes to each screen's conversion together with that page's local drawable,
        // so the remote data supplies the text while each image matches the local version page for
        // page.
        val locale = getString(R.string.language_code)
        val content = listOf(
                data.screen1.toOnboardingPageContent(locale, R.drawable.challenges_onboarding_1),
                data.screen2.toOnboardingPageContent(locale, localizedBackgroundId2.invoke(locale)),
                data.screen3.toOnboardingPageContent(locale, R.drawable.challenges_onboarding_3),
                data.screen4.toOnboardingPageContent(locale, localizedBackgroundId4.invoke(locale)),
                data.screen5.toOnboardingPageContent(locale, R.drawable.challenges_onboarding_5)
        )

        // Replaces whatever the adapter showed, whether the local fallback or an earlier remote
        // emission.
        updateAdapterWithContent(content)
    }

}
