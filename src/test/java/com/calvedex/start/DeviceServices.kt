/*
 * Robolectric sends calls on Geocoder and AppUpdateManagerFactory to the @Implementation methods
 * below, so the app's geocoding and update checks get fixed local answers.
 */
package com.calvedex.start

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale
import java.util.WeakHashMap

// The device's services that the host lacks, given to every start by src/test/resources/robolectric.properties (shadows).

/** A device's geocoder: a point inside Luxembourg's borders (their bounding box) lies in the country LU. */
@Implements(Geocoder::class)
class LuxembourgGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (latitude in 49.44..50.19 && longitude in 5.73..6.54 && maxResults > 0) {
            listOf(Address(Locale.getDefault()).apply {
                this.latitude = latitude; this.longitude = longitude; countryCode = "LU"; countryName = "Luxembourg"
            })
        } else {
            emptyList()
        }
}

/**
 * The Play Store's side of in-app updates: Play Core's own FakeAppUpdateManager, one per app process (each test's
 * application), handed out by AppUpdateManagerFactory.create. It answers "no update" until a test calls
 * `PlayStore.appUpdateManager.setUpdateAvailable`.
 */
@Implements(AppUpdateManagerFactory::class)
class PlayStore {
    companion object {
        /**
         * Keyed weakly by application, so a test's manager can be dropped once its application is
         * no longer held, and the next test's application gets a fresh one.
         */
        private val managers = WeakHashMap<Context, FakeAppUpdateManager>()

        val appUpdateManager: FakeAppUpdateManager
            get() = synchronized(managers) { managers.getOrPut(RuntimeEnvironment.getApplication()) { FakeAppUpdateManager(RuntimeEnvironment.getApplication()) } }

        @Implementation @JvmStatic
        fun create(context: Context): AppUpdateManager = appUpdateManager
    }
}
