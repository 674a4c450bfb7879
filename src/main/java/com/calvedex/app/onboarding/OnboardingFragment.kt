/*
 * Builds the four pages of the general onboarding and records when the user completes it. Like the
 * challenges onboarding, setupPageContent first loads pages from local resources and then replaces
 * them whenever the shared remote configuration carries onboarding data. On finish, a boolean flag
 * is written to the activity's private shared preferences before navigation to the home screen.
 * Each resume reports the screen to the navigation listener.
 */
package com.calvedex.app.onboarding

import android.content.Context
import com.calvedex.app.R
import com.calvedex.app.entities.remote_config.OnboardingData
import com.calvedex.app.entities.remote_config.RemoteConfig
import com.calvedex.app.entities.screens.NavigationTarget

/**
 * Onboarding screen shown until the user finishes it; completion is stored in the shared preferences.
 */
class OnboardingFragment : BaseOnboardingFragment() {

    /**
     * Normal colors with the logo on the first page; the vertical text position is not overridden,
     * so the base class value applies.
     */
    override val invertColors: Boolean = false

    override val showLogoOnFirstPage: Boolean = true

    /**
     * The preferences file is named after the package and opened in private mode; every step is a
     * safe call, so if the fragment has no activity, nothing is written and no error is raised.
     */
    private fun setOnboardingDone() {
        // The key string must match wherever the flag is read; apply writes to disk in the
        // background.
        activity?.getSharedPreferences(activity?.packageName, Context.MODE_PRIVATE)?.edit()
                ?.putBoolean("key.onboarding_done", true)?.apply()
    }

    /**
     * The flag is written before navigating, so a completed onboarding is recorded before the home
     * screen takes over.
     */
    override fun onFinishOnboarding() {
        setOnboardingDone()

        navigationHandler.navigateTo(NavigationTarget.HomeScreen)
    }

    override fun onResume() {
        super.onResume()

        // Reports OnboardingScreen on every resume; if the listener is null, nothing is reported.
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.OnboardingScreen)
    }

    /**
     * A null config, onboarding or onboardingData keeps the local pages; the observer follows the
     * view's lifecycle.
     */
    override fun setupPageContent() {
        // First, setup content from local data as fallback
        setupPageContentFromLocalData()

        // Then, get remote config and override with remote data if available
        val remoteConfig = mainViewModel.remoteConfig
        remoteConfig.observe(viewLifecycleOwner) { config: RemoteConfig? ->
            config?.onboarding?.onboardingData?.let { data ->
                setupPageContentFromRemoteConfig(data)
            }
        }
    }

    /**
     * Setup page content from local resources (fallback)
     */
    private fun setupPageContentFromLocalData() {
        // None of these backgrounds depends on language, so unlike the remote path this one needs
        // no language code.
        val content = listOf(
                OnboardingPageContent(
                        title = getString(R.string.onboarding_title1),
                        subtitle = getString(R.string.onboarding_description1),
                        backgroundDrawableId = R.drawable.onboarding_1
                ),
                OnboardingPageContent(
                        title = getString(R.string.onboarding_title2),
                        subtitle = getString(R.string.onboarding_description2),
                        backgroundDrawableId = R.drawable.onboarding_2
                ),
                OnboardingPageContent(
                        title = getString(R.string.onboarding_title3),
                        subtitle = getString(R.string.onboarding_description3),
                        backgroundDrawableId = R.drawable.onboarding_3
                ),
                OnboardingPageContent(
                        title = getString(R.string.onboarding_title4),
                        subtitle = getString(R.string.onboarding_description4),
                        backgroundDrawableId = R.drawable.onboarding_4
                )
        )

        updateAdapterWithContent(content)
    }

    /**
     * Setup page content from remote configuration
     * Uses local image resources only
     */
    private fun setupPageContentFromRemoteConfig(data: OnboardingData) {
        // Here the language code is only passed on to each screen's conversion; the images are
        // fixed per page.
        val locale = getString(R.string.language_code)
        val content = listOf(
                data.screen1.toOnboardingPageContent(locale, R.drawable.onboarding_1),
                data.screen2.toOnboardingPageContent(locale, R.drawable.onboarding_2),
                data.screen3.toOnboardingPageContent(locale, R.drawable.onboarding_3),
                data.screen4.toOnboardingPageContent(locale, R.drawable.onboarding_4)
        )
        // Replaces the local pages, and any earlier remote ones, each time the configuration emits
        // usable data.
        updateAdapterWithContent(content)
    }
}
