/*
 * Holds the single tourId navigation argument for the tour detail screen and converts it to and
 * from a Bundle or a SavedStateHandle, always under the key "tourId". When the key is absent, both
 * read paths fall back to 0, the same as the constructor default.
 */
package com.calvedex.app.ui.tour

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TourDetailFragmentArgs(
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
        fun fromBundle(bundle: Bundle): TourDetailFragmentArgs {
            bundle.classLoader = TourDetailFragmentArgs::class.java.classLoader
            val __tourId : Long
            if (bundle.containsKey("tourId")) {
                __tourId = bundle.getLong("tourId")
            } else {
                __tourId = 0
            }
            return TourDetailFragmentArgs(__tourId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TourDetailFragmentArgs {
            val __tourId : Long?
            if (savedStateHandle.contains("tourId")) {
                __tourId = savedStateHandle["tourId"]
                // A key that is present but holds null throws instead of falling back to 0,
                // because tourId is a non-nullable Long; only a missing key gets the default.
                if (__tourId == null) {
                    throw IllegalArgumentException("Argument \"tourId\" of type long does not support null values")
                }
            } else {
                __tourId = 0
            }
            return TourDetailFragmentArgs(__tourId)
        }
    }
}
