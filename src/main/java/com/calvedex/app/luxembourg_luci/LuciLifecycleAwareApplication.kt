package com.calvedex.app.luxembourg_luci

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Custom application class that handles ActivityLifecycleCallbacks.
 *
 * Use this class if you want to know if the application is currently in the background or in the
 * foreground.
 *
 * In order to be able to use this class, you have to register it as an application in your
 * AndroidManifest.
 *
 * This class can be inherited from.
 */
open class LuciLifecycleAwareApplication : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Process-wide flag and not synchronized; it is written on the main thread where the callbacks
     * run.
     */
    companion object {
        @JvmStatic
        var isAppInForeground = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // NOP
    }

    override fun onActivityResumed(activity: Activity) {
        isAppInForeground = true
    }

    /**
     * Cleared on every pause. Switching between activities briefly reads false until the next
     * activity resumes.
     */
    override fun onActivityPaused(activity: Activity) {
        isAppInForeground = false
    }

    override fun onActivityStopped(activity: Activity) {
        // NOP
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        // NOP
    }

    override fun onActivityDestroyed(activity: Activity) {
        // NOP
    }

    override fun onActivityStarted(activity: Activity) {
        // NOP
    }
}
