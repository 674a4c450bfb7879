/*
 * Holds one onboarding page's title, subtitle and optional local or remote background image.
 */
package com.calvedex.app.onboarding

import androidx.annotation.DrawableRes

data class OnboardingPageContent(
    val title: String,
    val subtitle: String,
    @DrawableRes
    val backgroundDrawableId: Int? = null,
    val backgroundImageUrl: String? = null
)
