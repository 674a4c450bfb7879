/*
 * Lists the navigation actions available from the web view screen, each delegating to
 * ActionSettingsGraphDirections. The private constructor leaves the companion functions as the
 * only entry points.
 */
package com.calvedex.app.settings

import androidx.navigation.NavDirections

class WebViewFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragment(): NavDirections = ActionSettingsGraphDirections.actionSettingsFragment()

        fun actionSettingsOverviewFragment(): NavDirections =
            ActionSettingsGraphDirections.actionSettingsOverviewFragment()

        /**
         * The type and url parameters match WebViewFragmentArgs, and url defaults to null there as
         * well.
         */
        fun actionSettingsWebViewFragment(
            type: Int,
            url: String? = null
        ): NavDirections = ActionSettingsGraphDirections.actionSettingsWebViewFragment(type,
                url)
    }
}
