/*
 * Contract that onboarding screens implement so the view model can move to the next page or end
 * onboarding.
 */
package com.calvedex.app.presentation.onboarding

interface IOnboardingControl {
    fun onNextOnboardingPage()
    fun onFinishOnboarding()
}
