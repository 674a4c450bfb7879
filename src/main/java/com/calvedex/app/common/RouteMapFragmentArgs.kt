/*
 * Holds the five values the route map screen needs: user latitude and longitude, destination
 * latitude and longitude, and the destination address. It moves them into and out of a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each value under a key equal to its
 * property name, and fromBundle and fromSavedStateHandle read the same keys back, so the key
 * strings in all four methods must stay identical. Both readers treat every argument as required,
 * fill in no defaults, and stop with an IllegalArgumentException at the first value that is
 * missing or null.
 */
package com.calvedex.app.common

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class RouteMapFragmentArgs(
        val userLatitude: Float,
        val userLongitude: Float,
        val locationLatitude: Float,
        val locationLongitude: Float,
        val locationAddress: String
) : NavArgs {
    /**
     * Coordinates are stored as floats, not doubles, so only about seven significant digits
     * survive the round trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putFloat("userLatitude", this.userLatitude)
        result.putFloat("userLongitude", this.userLongitude)
        result.putFloat("locationLatitude", this.locationLatitude)
        result.putFloat("locationLongitude", this.locationLongitude)
        result.putString("locationAddress", this.locationAddress)
        return result
    }

    /**
     * Stores boxed values under the same keys as toBundle, so fromSavedStateHandle can read them
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userLatitude", this.userLatitude)
        result.set("userLongitude", this.userLongitude)
        result.set("locationLatitude", this.locationLatitude)
        result.set("locationLongitude", this.locationLongitude)
        result.set("locationAddress", this.locationAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouteMapFragmentArgs {
            // Sets the class loader before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.classLoader = RouteMapFragmentArgs::class.java.classLoader
            val __userLatitude : Float
            // containsKey is checked first because getFloat returns 0.0 for an absent key, which
            // would otherwise pass as a real coordinate.
            if (bundle.containsKey("userLatitude")) {
                __userLatitude = bundle.getFloat("userLatitude")
            } else {
                throw IllegalArgumentException("Required argument \"userLatitude\" is missing and does not have an android:defaultValue")
            }
            val __userLongitude : Float
            if (bundle.containsKey("userLongitude")) {
                __userLongitude = bundle.getFloat("userLongitude")
            } else {
                throw IllegalArgumentException("Required argument \"userLongitude\" is missing and does not have an android:defaultValue")
            }
            val __locationLatitude : Float
            if (bundle.containsKey("locationLatitude")) {
                __locationLatitude = bundle.getFloat("locationLatitude")
            } else {
                throw IllegalArgumentException("Required argument \"locationLatitude\" is missing and does not have an android:defaultValue")
            }
            val __locationLongitude : Float
            if (bundle.containsKey("locationLongitude")) {
                __locationLongitude = bundle.getFloat("locationLongitude")
            } else {
                throw IllegalArgumentException("Required argument \"locationLongitude\" is missing and does not have an android:defaultValue")
            }
            // The address is the only nullable read here: a key that is present but holds null is
            // rejected separately from a key that is absent.
            val __locationAddress : String?
            if (bundle.containsKey("locationAddress")) {
                __locationAddress = bundle.getString("locationAddress")
                if (__locationAddress == null) {
                    throw IllegalArgumentException("Argument \"locationAddress\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationAddress\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle holding only userLatitude fails at the userLongitude check,
            // before the remaining keys are looked at.
            return RouteMapFragmentArgs(__userLatitude, __userLongitude, __locationLatitude, __locationLongitude, __locationAddress)
        }

        @JvmStatic()
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RouteMapFragmentArgs {
            // Values come back boxed, so each one is nullable, and a present key holding null must
            // be rejected as well as an absent key.
            val __userLatitude : Float?
            if (savedStateHandle.contains("userLatitude")) {
                __userLatitude = savedStateHandle.get("userLatitude")
                if (__userLatitude == null) {
                    throw IllegalArgumentException("Argument \"userLatitude\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userLatitude\" is missing and does not have an android:defaultValue")
            }
            val __userLongitude : Float?
            if (savedStateHandle.contains("userLongitude")) {
                __userLongitude = savedStateHandle.get("userLongitude")
                if (__userLongitude == null) {
                    throw IllegalArgumentException("Argument \"userLongitude\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userLongitude\" is missing and does not have an android:defaultValue")
            }
            val __locationLatitude : Float?
            if (savedStateHandle.contains("locationLatitude")) {
                __locationLatitude = savedStateHandle.get("locationLatitude")
                if (__locationLatitude == null) {
                    throw IllegalArgumentException("Argument \"locationLatitude\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationLatitude\" is missing and does not have an android:defaultValue")
            }
            val __locationLongitude : Float?
            if (savedStateHandle.contains("locationLongitude")) {
                __locationLongitude = savedStateHandle.get("locationLongitude")
                if (__locationLongitude == null) {
                    throw IllegalArgumentException("Argument \"locationLongitude\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationLongitude\" is missing and does not have an android:defaultValue")
            }
            val __locationAddress : String?
            if (savedStateHandle.contains("locationAddress")) {
                __locationAddress = savedStateHandle.get("locationAddress")
                if (__locationAddress == null) {
                    throw IllegalArgumentException("Argument \"locationAddress\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"locationAddress\" is missing and does not have an android:defaultValue")
            }
            // After the checks every local is non-null, so each is smart-cast for the constructor
            // call.
            return RouteMapFragmentArgs(__userLatitude, __userLongitude, __locationLatitude, __locationLongitude,
                    __locationAddress)
        }
    }
}
