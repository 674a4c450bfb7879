/*
 * Converts the single poiId navigation argument between this data class, a Bundle and a
 * SavedStateHandle, falling back to 0L whenever the key is absent.
 */
package com.calvedex.app.poi_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PoiDetailFragmentArgs(
  public val poiId: Long = 0L,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("poiId", this.poiId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("poiId", this.poiId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PoiDetailFragmentArgs {
      // Assigns this class's loader to the bundle before any value is read from it.
      bundle.classLoader = PoiDetailFragmentArgs::class.java.classLoader
      val __poiId : Long
      // A missing key falls back to 0L, the same as the constructor default.
      if (bundle.containsKey("poiId")) {
        __poiId = bundle.getLong("poiId")
      } else {
        __poiId = 0L
      }
      return PoiDetailFragmentArgs(__poiId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PoiDetailFragmentArgs {
      val __poiId : Long?
      if (savedStateHandle.contains("poiId")) {
        __poiId = savedStateHandle["poiId"]
        if (__poiId == null) {
          throw IllegalArgumentException("Argument \"poiId\" of type long does not support null values")
        }
      } else {
        __poiId = 0L
      }
      return PoiDetailFragmentArgs(__poiId)
    }
  }
}
