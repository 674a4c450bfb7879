/*
 * Describes one page-indicator dot by its id and whether it is selected.
 */
package com.calvedex.app.onboarding

data class OnboardingTabIndicatorItem( val id : Int, val isSelected : Boolean)
