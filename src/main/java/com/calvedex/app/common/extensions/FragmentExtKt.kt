/*
 * Fragment helpers that each start an ACTION_VIEW intent for a parsed URI. The URI is either map
 * directions built from a Location's coordinates, optionally with navigation, or a given web or
 * app link. All of them go through the fragment's startActivity, so the fragment must be attached
 * when they are called.
 */
package com.calvedex.app.common.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.calvedex.app.common.util.MapConstants
import com.calvedex.app.entities.common.Location
import java.util.Locale

/**
 * Formatted with Locale.ROOT so the coordinates keep a decimal point whatever the device language.
 */
private fun Location.toDirectionsUrl(): String =
    String.format(Locale.ROOT, MapConstants.MAP_NAVIGATION_URL_FORMAT, latitude, longitude)

/**
 * Hands the route to the location to an outside maps app, which shows the directions.
 */
fun Fragment.openRoute(location: Location) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location.toDirectionsUrl())))
}

/**
 * Like openRoute, but asks the maps app to start navigating to the location right away.
 */
fun Fragment.openRouteWithNavigation(location: Location) {
    // The flag is joined with "&", so the formatted URL must already carry a query string.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(location.toDirectionsUrl() + "&dir_action=navigate")))
}

/**
 * Opens a web link in the browser.
 */
fun Fragment.openLink(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens a link into another app. Throws ActivityNotFoundException when no installed app handles
 * it, so callers can fall back to a web link.
 */
fun Fragment.openDeepLink(deepLink: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
}
