package com.calvedex.app.luxembourg_luci

import com.calvedex.app.MainAssetsProvider
import com.calvedex.app.luxembourg_luci.ui.MainActivity

/**
 * Lets shared modules open MainActivity and show push notifications without depending on this app
 * module.
 */
internal class MainAssetsProviderImpl : MainAssetsProvider {

    override val mainActivityClass: Class<*> = MainActivity::class.java

    override val pushIcon: Int = R.drawable.icn_marker_push

    /**
     * Recomputed on each read, so it reflects the current resumed/paused state.
     */
    override val isApplicationVisible: Boolean
        get() = LuciApp.isAppInForeground
}
