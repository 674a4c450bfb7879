/*
 * Builds the navigation actions for the settings screen by passing each call to
 * ActionSettingsGraphDirections; the private constructor leaves only the companion functions
 * usable.
 */
package com.calvedex.app.settings

import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragment(): NavDirections = ActionSettingsGraphDirections.actionSettingsFragment()

        fun actionSettingsOverviewFragment(): NavDirections = ActionSettingsGraphDirections.actionSettingsOverviewFragment()

        fun actionSettingsWebViewFragment(
            type: Int,
            url: String? = null
        ): NavDirections = ActionSettingsGraphDirections.actionSettingsWebViewFragment(type, url)
    }
}
