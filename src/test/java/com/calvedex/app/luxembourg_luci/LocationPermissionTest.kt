/*
 * Places the device at a known location, refuses the permission dialog on the first start and
 * walks the onboarding to Home, then checks that LocationProvider has no location. A second launch
 * grants the permission before accepting the dialog and checks that the exact simulated
 * coordinates arrive.
 */
package com.calvedex.app.luxembourg_luci

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.calvedex.app.R
import com.calvedex.app.presentation.LocationProvider
import com.calvedex.start.AppRunner
import com.calvedex.start.Start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start asks for the location permission; refused, the app gets no location (Play services refuses it) and
 * the next start asks again; once the user allows it, the app reads the device location.
 */
@RunWith(AppRunner::class)
class LocationPermissionTest {

    @Test
    fun theAppGetsTheDeviceLocationOnlyOnceTheUserAllowsIt() {
        Start.servers
        val app = RuntimeEnvironment.getApplication()
        val device = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 49.6116; longitude = 6.1319; time = System.currentTimeMillis()
        }
        // simulateLocation gives the location manager a known fix, so the read-back can be
        // compared coordinate by coordinate.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(device)
        var activity = Start.launch() as FragmentActivity
        // dialog() reads the var activity at call time, so after the relaunch it finds the new
        // activity's dialog.
        fun dialog() = activity.supportFragmentManager.findFragmentByTag("permission_dialog_fragment") as DialogFragment
        dialog().requireView().findViewById<View>(R.id.permissionButtonDeny)!!.performClick()
        Start.settle(activity)
        // Next is clicked with a 5000 ms wait until Done appears, which walks through every
        // onboarding page.
        while (Start.findText(activity.window.decorView, "Done") == null) Start.click(activity, "Next", 5_000)
        Start.click(activity, "Done") // Home reads the location
        assertNull(GlobalContext.get().get<LocationProvider>().userLocation)

        // The first activity is finished before the next start, so the second launch shows its own
        // permission dialog.
        activity.finish()
        activity = Start.launch() as FragmentActivity // the next start asks again
        // The permissions are granted before Accept is clicked, so the app's permission check
        // passes when the location is requested.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        dialog().requireView().findViewById<View>(R.id.permissionButtonAccept)!!.performClick()
        Start.settle(activity)

        val location = GlobalContext.get().get<LocationProvider>().userLocation!!
        // A tolerance of 1e-6 degrees allows only rounding differences.
        assertEquals(49.6116, location.latitude, 1e-6)
        assertEquals(6.1319, location.longitude, 1e-6)
    }
}
