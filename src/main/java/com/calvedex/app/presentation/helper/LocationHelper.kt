package com.calvedex.app.presentation.helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.calvedex.app.entities.common.Location as CommonLocation
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.mapper.toCommonLocation
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.presentation.common.SortingType
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.tour.TourItem
import java.io.IOException
import java.util.Locale

class LocationHelper(
    private val applicationContext: Context,
) {
    /**
     * Checks whether the distance between the given locations is within the selected radius range.
     *
     * @param referenceLocation current location of the user
     * @param poiLocation current location of the poi
     *
     * @return true in case the poi location is in range
     */
    fun isInDistance(mainViewModel: MainViewModel, referenceLocation: Location, poiLocation: CommonLocation): Boolean {
        // Distance is in whole kilometres, truncated, so 2.9 km is tested as 2.
        return mainViewModel.filterViewModel.radiusRangeFilter.isInRange(getDistanceFromLocation(referenceLocation, poiLocation))
    }

    /**
     * Returns the distance from user location to the given POI location in kilometers.
     *
     * @param userLocation current location of the user
     * @param referenceLocation current location of the poi
     *
     * @return distance from current location to given POI location
     */
    fun getDistanceFromLocation(userLocation: Location?, referenceLocation: CommonLocation?): Long {
        // A missing target counts as distance 0, so it passes a range check that includes 0 and
        // sorts first by range.
        if (referenceLocation == null) return 0
        val androidLocation = referenceLocation.let {
            Location(LocationManager.NETWORK_PROVIDER)
                .apply {
                    latitude = it.latitude
                    longitude = it.longitude
                }
        }
        // Metres are truncated to whole kilometres, so 1999 m gives 1. With no user location the
        // distance is 0.
        return (userLocation?.distanceTo(androidLocation) ?: 0).toLong() / 1000
    }

    /**
     * Returns the distance from user location to the given POI location in kilometers as Float.
     *
     * @param userLocation current location of the user
     * @param referenceLocation the location to calculate the distance
     *
     * @return distance from current location to given POI location
     */
    fun getFloatingPointDistanceFromLocation(userLocation: Location?, referenceLocation: CommonLocation?): Float {
        // Same null handling as getDistanceFromLocation, but the fraction is kept, so 1500 m gives
        // 1.5.
        if (referenceLocation == null) return 0.0f
        val androidLocation = referenceLocation.let {
            Location(LocationManager.NETWORK_PROVIDER)
                .apply {
                    latitude = it.latitude
                    longitude = it.longitude
                }
        }
        // A null user location gives 0.0 rather than an error.
        return (userLocation?.distanceTo(androidLocation) ?: 0.0f) / 1000
    }

    /**
     * Returns the distance from one POI location in meters to given POI location.
     */
    fun getDistanceFromTwoPois(poi1: Poi, poi2: Poi): Float {
        val firstLocation = poi1.location
        val secondLocation = poi2.location
        // If either POI has no location the result is 0 metres, which cannot be told apart from
        // two identical points.
        return if (firstLocation != null && secondLocation != null) {
            val startingLocation = firstLocation.let {
                Location(LocationManager.NETWORK_PROVIDER)
                    .apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
            }
            val destinationLocation = secondLocation.let {
                Location(LocationManager.NETWORK_PROVIDER)
                    .apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }
            }
            startingLocation.distanceTo(destinationLocation)
        } else {
            0F
        }
    }

    /**
     * Returns true in case if [Manifest.permission.ACCESS_FINE_LOCATION] has already granted.
     */
    fun hasGrantedPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true in case if [Manifest.permission.ACCESS_BACKGROUND_LOCATION] has already granted.
     */
    fun hasGrantedBackgroundLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Sorts given POIs by range or name, depending of selected sorting.
     *
     * @param pois list of pois to be sorted
     * @param userlocation the current position of the user
     *
     * @return sorted list of pois
     */
    fun sortPoisByRangeOrName(
        mainViewModel: MainViewModel,
        userlocation: Location?,
        pois: List<Poi>?
    ): List<Poi> {
        val poisList = when (mainViewModel.filterViewModel.sortingType.value) {
            // Each comparison rebuilds both Location objects, so the cost grows with the number of
            // comparisons. Because distances are truncated to kilometres, items within the same
            // kilometre keep their input order, since the sort is stable.
            SortingType.RANGE -> pois?.sortedWith { a, b ->
                compareValues(
                    getDistanceFromLocation(userlocation, a.location),
                    getDistanceFromLocation(userlocation, b.location),
                )
            }
            else -> pois?.sortedBy { it.name }
        }
        // A null input list gives an empty list, not null.
        return poisList ?: emptyList()
    }

    /**
     * Sorts given Events by range or name, depending of selected sorting.
     *
     * @param events list of events to be sorted
     * @param userlocation the current position of the user
     *
     * @return sorted list of events
     */
    fun sortEventsByRangeOrName(
        mainViewModel: MainViewModel,
        userlocation: Location?,
        events: List<EventDetail>?
    ): List<EventDetail> {
        val eventsList = when (mainViewModel.filterViewModel.sortingType.value) {
            SortingType.RANGE -> events?.sortedWith { a, b ->
                compareValues(
                    getDistanceFromLocation(userlocation, a.location?.toCommonLocation()),
                    getDistanceFromLocation(userlocation, b.location?.toCommonLocation()),
                )
            }
            else -> events?.sortedBy { it.title }
        }
        return eventsList ?: emptyList()
    }

    /**
     * Returns true in case the user is located in Luxembourg and the app is allowed to use the user location and
     * the device is connected to network.
     *
     * @param userLocation user location
     *
     * @return true in case the user is located in Luxembourg, otherwise false
     */
    fun isUserInLuxemBourg(userLocation: Location?): Boolean {
        // The checks run in this order so that no Geocoder lookup happens without the permission
        // or without a network.
        if (hasGrantedPermission().not()) return false
        if (ConnectionHelper.hasInternetConnection(applicationContext).not()) return false

        // An empty code never equals "LU", so a null location or no address result returns false.
        var countryCode = ""
        if (userLocation != null) {
            // getFromLocation is a blocking call, so this should not run on the main thread.
            val geocoder = Geocoder(applicationContext, Locale.getDefault())
            try {
                val addresses = geocoder.getFromLocation(userLocation.latitude, userLocation.longitude, 1)
                countryCode = addresses?.firstOrNull()?.countryCode?.uppercase() ?: ""
            } catch (e: IOException) {
                // The lookup can fail with an IOException. At that point countryCode is still
                // empty, so this always returns false.
                return countryCode == "LU"
            }
        }

        return countryCode == "LU"
    }

    /**
     * Sorts given TourItems by range or name, depending of selected sorting.
     *
     * @param tours list of tour items to be sorted
     * @param userlocation the current position of the user
     *
     * @return sorted list of tour items
     */
    fun sortTourItemsByRangeOrName(
        mainViewModel: MainViewModel,
        userlocation: Location?,
        tours: List<TourItem>?
    ): List<TourItem> {
        val tourItemsList = when (mainViewModel.filterViewModel.sortingType.value) {
            SortingType.RANGE -> tours?.sortedWith { a, b ->
                compareValues(
                    getDistanceFromLocation(userlocation, (a.tour.value as Tour?)?.location),
                    getDistanceFromLocation(userlocation, (b.tour.value as Tour?)?.location),
                )
            }
            else -> tours?.sortedBy { (it.tour.value as Tour?)?.name }
        }
        return tourItemsList ?: emptyList()
    }
}
