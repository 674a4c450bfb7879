/*
 * Wraps onboarding data that may be null, so callers must handle its absence.
 */
package com.calvedex.app.entities.remote_config

data class Onboarding(
    val onboardingData: OnboardingData?
)
