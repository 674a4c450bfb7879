/*
 * Gives shared modules the app's main activity class, its push notification icon, and whether an
 * activity is currently resumed.
 */
package com.calvedex.app.luxembourg_luci

import com.calvedex.app.MainAssetsProvider
import com.calvedex.app.luxembourg_luci.ui.MainActivity

internal class MainAssetsProviderImpl : MainAssetsProvider {

    override fun getMainActivityClass(): Class<*> = MainActivity::class.java

    override fun getPushIcon(): Int = R.drawable.icn_marker_push

    override fun isApplicationVisible(): Boolean =
        LuciApp.isAppInForeground
}
