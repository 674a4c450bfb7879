/*
 * Holds the single required eventId navigation argument for the event details screen. It converts
 * that argument to and from a Bundle or a SavedStateHandle under the key "eventId". Both readers
 * throw IllegalArgumentException when the key is absent.
 */
package com.calvedex.app.events

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventDetailsFragmentArgs(
  val eventId: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("eventId", this.eventId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("eventId", this.eventId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EventDetailsFragmentArgs {
      bundle.classLoader = EventDetailsFragmentArgs::class.java.classLoader
      val __eventId : Int
      // getInt returns 0 for a missing key, so the key is checked first to tell absence apart from
      // a real 0.
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getInt("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      return EventDetailsFragmentArgs(__eventId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventDetailsFragmentArgs {
      val __eventId : Int?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
        // A SavedStateHandle can hold the key with a null value, which is rejected separately from
        // a missing key.
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      return EventDetailsFragmentArgs(__eventId)
    }
  }
}
