/*
 * Handles onboarding screen actions by logging skip or finish events through the Firebase logging
 * use case, then handing page changes and completion to an injected control. The control is a
 * lateinit field, so setupOnboardingControl must run before any click handler, or the first access
 * throws. Skipping and finishing both end through the same private path, and only the tracked
 * event differs.
 */
package com.calvedex.app.presentation.onboarding

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.analytics.TrackingEvent
import com.calvedex.app.usecases.events.LogToFirebaseUseCase

class OnboardingViewModel(
    val invertColors: Boolean,
    private val logToFirebaseUseCase: LogToFirebaseUseCase
) : ViewModel() {
    private lateinit var onboardingControl: IOnboardingControl

    private fun endOnboarding() {
        onboardingControl.onFinishOnboarding()
    }

    fun skipOnboarding() {
        logToFirebaseUseCase(TrackingEvent.SkipOnboarding)
        endOnboarding()
    }

    fun finishOnboarding() {
        logToFirebaseUseCase(TrackingEvent.FinishOnboarding)
        endOnboarding()
    }

    fun setupOnboardingControl(onboardingControl: IOnboardingControl) {
        this.onboardingControl = onboardingControl
    }

    fun onNextClick() {
        onboardingControl.onNextOnboardingPage()
    }
}
