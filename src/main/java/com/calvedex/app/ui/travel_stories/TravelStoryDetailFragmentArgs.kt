/*
 * Carries a travel story id between navigation destinations under the key "travelStoryId". It
 * converts the id to and from a Bundle or a SavedStateHandle. A missing key falls back to 0, the
 * same as the constructor default.
 */
package com.calvedex.app.ui.travel_stories

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TravelStoryDetailFragmentArgs(
    val travelStoryId: Long = 0L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("travelStoryId", this.travelStoryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("travelStoryId",
                this.travelStoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TravelStoryDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = TravelStoryDetailFragmentArgs::class.java.classLoader
            val __travelStoryId : Long
            if (bundle.containsKey("travelStoryId")) {
                __travelStoryId = bundle.getLong("travelStoryId")
            } else {
                __travelStoryId = 0L
            }
            return TravelStoryDetailFragmentArgs(__travelStoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TravelStoryDetailFragmentArgs {
            val __travelStoryId : Long?
            if (savedStateHandle.contains("travelStoryId")) {
                __travelStoryId = savedStateHandle["travelStoryId"]
                if (__travelStoryId == null) {
                    // A key that is present but holds null is rejected, because the id is a
                    // primitive long; only an absent key falls back to 0.
                    throw IllegalArgumentException("Argument \"travelStoryId\" of type long does not support null values")
                }
            } else {
                __travelStoryId = 0L
            }
            return TravelStoryDetailFragmentArgs(__travelStoryId)
        }
    }
}
