/*
 * Holds the single tourId navigation argument for the tour map screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "tourId". The action in
 * TourDetailFragmentDirections writes the value under that same key.
 */
package com.calvedex.app.ui.tour

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TourMapFragmentArgs(
    val tourId: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("tourId", this.tourId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("tourId", this.tourId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TourMapFragmentArgs {
            bundle.classLoader = TourMapFragmentArgs::class.java.classLoader
            val __tourId : Long
            // A missing key yields 0, matching the constructor default, so a map opened without an
            // argument gets tourId 0.
            if (bundle.containsKey("tourId")) {
                __tourId = bundle.getLong("tourId")
            } else {
                __tourId = 0
            }
            return TourMapFragmentArgs(__tourId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TourMapFragmentArgs {
            val __tourId : Long?
            if (savedStateHandle.contains("tourId")) {
                __tourId = savedStateHandle["tourId"]
                // Null is rejected only when the key exists; an absent key takes the 0 default at
                // the else branch.
                if (__tourId == null) {
                    throw IllegalArgumentException("Argument \"tourId\" of type long does not support null values")
                }
            } else {
                __tourId = 0
            }
            return TourMapFragmentArgs(__tourId)
        }
    }
}
