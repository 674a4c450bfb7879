/*
 * Holds the localized text and an optional image string for one onboarding screen.
 */
package com.calvedex.app.entities.remote_config

data class OnboardingItemData(
    val title: LocalizedString,
    val subtitle: LocalizedString,
    val backgroundImage: String?
)
