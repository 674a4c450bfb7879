/*
 * Launches the activity's notification permission request, optionally after a pause. Because the
 * function suspends, the delay holds up only the calling coroutine and not the main thread.
 */
package com.calvedex.app.luxembourg_luci.ui

import android.Manifest

import kotlinx.coroutines.delay

suspend fun requestNotificationPermissionAfterDelay(
    shouldRequestAfterDelay: Boolean,
    activity: MainActivity,
) {
    if (shouldRequestAfterDelay) {
        // Wait two seconds before asking for the permission
        delay(2000L)
    }
    activity.requestPermissionLauncher.launch(
        Manifest.permission.POST_NOTIFICATIONS
    )
}
