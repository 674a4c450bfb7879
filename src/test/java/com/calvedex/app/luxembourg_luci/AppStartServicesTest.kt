/*
 * Checks two things the app does at start: the update offer through PlayStore.appUpdateManager,
 * and the install-tracked flag that the launched activity keeps in its private preferences, which
 * tracked reads.
 */
package com.calvedex.app.luxembourg_luci

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.calvedex.start.AppRunner
import com.calvedex.start.PlayStore
import com.calvedex.start.Start
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** At its start the app offers the Play Store's update, and tracks its install with its campaign. */
@RunWith(AppRunner::class)
class AppStartServicesTest {

    /**
     * getPreferences is the activity's own preference file, and the default of false makes a
     * missing key count as not tracked.
     */
    private fun tracked(activity: Activity) = activity.getPreferences(Context.MODE_PRIVATE).getBoolean("key.install_has_been_tracked", false)

    /** A start with no update in the Play Store offers none; with one, the start offers the flexible update. */
    @Test
    fun theStartOffersTheUpdateOfThePlayStore() {
        Start.servers
        val playStore = PlayStore.appUpdateManager
        Start.launch()
        assertFalse(playStore.isConfirmationDialogVisible)
        // Only the second launch, made after an update is available, must show the confirmation
        // dialog.
        playStore.setUpdateAvailable(2)
        Start.launch()
        assertTrue(playStore.isConfirmationDialogVisible)
    }

    /**
     * The first start marks the install tracked once it has logged its campaign details: those of the link the
     * app was opened from, or none. (Firebase Analytics records nothing on this host, so the mark is what shows.)
     */
    @Test
    fun theInstallIsTrackedWithOrWithoutACampaign() {
        Start.servers
        // The link carries utm_source, utm_medium and utm_campaign, the campaign details the first
        // start logs.
        val fromLink = Start.launch(Uri.parse("https://www.example.com/?utm_source=newsletter&utm_medium=email&utm_campaign=winter"))
        assertTrue(tracked(fromLink))
        // commit() clears synchronously, so the next launch starts without the flag.
        fromLink.getPreferences(Context.MODE_PRIVATE).edit().clear().commit() // the user clears the app's storage
        // A launch with no link must set the flag as well.
        assertTrue(tracked(Start.launch()))
    }
}
