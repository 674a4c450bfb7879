/*
 * Groups exactly five onboarding screens, none of which may be null.
 */
package com.calvedex.app.entities.remote_config

data class ChallengeOnboardingData(
    val screen1: OnboardingItemData,
    val screen2: OnboardingItemData,
    val screen3: OnboardingItemData,
    val screen4: OnboardingItemData,
    val screen5: OnboardingItemData
)
