/*
 * Stores per-version flags in SharedPreferences that record whether the app has reacted to an
 * update, and reads the installed version code from the package manager.
 */
package com.calvedex.app.framework.datasource_app_version

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.os.Build
import com.calvedex.app.AppVersionRepository

class AppVersionRepositoryImpl(
  private val context: Context,
  private val sharedPreferences: SharedPreferences
): AppVersionRepository {
  companion object {
    /**
     * Keys are this prefix plus the version, so version 42 gives PREFIX_APP_VERSION_42; an unset
     * key reads as false.
     */
    const val PREFIX_APP_VERSION = "PREFIX_APP_VERSION_"
  }

  override fun setAppReactToUpdate(version: Long, state: Boolean) {
    sharedPreferences.edit()
      .putBoolean(PREFIX_APP_VERSION + version, state)
      .apply()
  }

  override fun getCurrentAppVersion(): Long {
    val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    // From API 28 the full long version code is used; older releases expose only the int
    // versionCode, widened here.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      packageInfo.longVersionCode
    } else {
      packageInfo.versionCode.toLong()
    }
  }

  override fun didAppReactToUpdate(version: Long): Boolean {
    return sharedPreferences.getBoolean(PREFIX_APP_VERSION + version, false)
  }
}
