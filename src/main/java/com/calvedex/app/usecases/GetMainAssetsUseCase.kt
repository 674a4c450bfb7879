/*
 * Reads the main activity class, the push icon and the application's visibility directly from the
 * main assets provider.
 */
package com.calvedex.app.usecases

import com.calvedex.app.MainAssetsProvider

class GetMainAssetsUseCase(private val mainAssetsProvider: MainAssetsProvider) {

    fun getMainActivity() = mainAssetsProvider.getMainActivityClass()

    fun getPushIcon() = mainAssetsProvider.getPushIcon()

    fun isApplicationVisible() = mainAssetsProvider.isApplicationVisible()
}
