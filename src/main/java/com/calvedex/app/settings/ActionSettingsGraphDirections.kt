/*
 * Builds the navigation directions for the settings graph. The two plain actions carry no
 * arguments and are wrapped in ActionOnlyNavDirections. The web view action is a data class that
 * packs its type and optional url into a new Bundle each time arguments is read.
 */
package com.calvedex.app.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ActionSettingsGraphDirections private constructor() {

  data class ActionSettingsWebViewFragment(
    val type: Int,
    val url: String? = null
  ) : NavDirections {

    override val actionId: Int = R.id.action_settingsWebViewFragment

    override val arguments: Bundle
        get() {
          val result = Bundle()
          result.putInt("type", this.type)
          // The url is stored even when it is null, so the receiver finds the key with a null
          // value.
          result.putString("url", this.url)
          return result
        }
  }

  companion object {
    public fun actionSettingsFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_settingsFragment)

    public fun actionSettingsOverviewFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_settingsOverviewFragment)

    public fun actionSettingsWebViewFragment(type: Int, url: String? = null): NavDirections =
      ActionSettingsWebViewFragment(type, url)
  }
}
