/*
 * Gives the settings overview screen the same settings graph actions, each passed on to
 * ActionSettingsGraphDirections.
 */
package com.calvedex.app.settings

import androidx.navigation.NavDirections

class SettingsOverviewFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragment(): NavDirections = ActionSettingsGraphDirections.actionSettingsFragment()

        fun actionSettingsOverviewFragment(): NavDirections = ActionSettingsGraphDirections.actionSettingsOverviewFragment()

        fun actionSettingsWebViewFragment(
            type: Int,
            url: String? = null
        ): NavDirections = ActionSettingsGraphDirections.actionSettingsWebViewFragment(type, url)
    }
}
