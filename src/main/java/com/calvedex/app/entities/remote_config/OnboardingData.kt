/*
 * Groups four onboarding screens, and all four are required, unlike their background images.
 */
package com.calvedex.app.entities.remote_config

data class OnboardingData(
    val screen1: OnboardingItemData,
    val screen2: OnboardingItemData,
    val screen3: OnboardingItemData,
    val screen4: OnboardingItemData
)
