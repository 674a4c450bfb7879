/*
 * Holds the categoryId navigation argument for the tours overview screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "categoryId". ToursOverviewFragment reads it
 * through navArgs to choose the initial filter category.
 */
package com.calvedex.app.ui.tour

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ToursOverviewFragmentArgs(
    val categoryId: Long = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("categoryId", this.categoryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ToursOverviewFragmentArgs {
            bundle.classLoader = ToursOverviewFragmentArgs::class.java.classLoader
            val __categoryId : Long
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getLong("categoryId")
            } else {
                // A missing key yields -1. This matches the constructor default and the default in
                // TourGraphDirections, so both creation paths agree.
                __categoryId = -1
            }
            return ToursOverviewFragmentArgs(__categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ToursOverviewFragmentArgs {
            val __categoryId : Long?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                // A present key with a null value throws, because categoryId is a non-nullable
                // Long; only an absent key takes -1.
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type long does not support null values")
                }
            } else {
                __categoryId = -1
            }
            return ToursOverviewFragmentArgs(__categoryId)
        }
    }
}
