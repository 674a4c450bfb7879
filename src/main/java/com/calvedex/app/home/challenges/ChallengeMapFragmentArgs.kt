/*
 * Carries an optional challenge as a navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "challenge". Writers use Parcelable storage when Challenge
 * implements Parcelable, otherwise Serializable. Readers accept either and throw only if the type
 * implements neither. A missing key reads back as a null challenge.
 */
package com.calvedex.app.home.challenges

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvedex.app.entities.challenges.Challenge
import java.io.Serializable

data class ChallengeMapFragmentArgs(
  val challenge: Challenge? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The checks test the class, not the value, so a null challenge is still stored under the key
    // and reads back as null. Because getDialog passes a Challenge to putSerializable, the type is
    // Serializable, so the second branch applies unless it is also Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Challenge::class.java)) {
      result.putParcelable("challenge", this.challenge as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
      result.putSerializable("challenge", this.challenge as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Challenge::class.java)) {
      result.set("challenge", this.challenge as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
      result.set("challenge", this.challenge as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeMapFragmentArgs {
      // Lets the bundle resolve the Challenge class from this class's loader when unparceling.
      bundle.classLoader = ChallengeMapFragmentArgs::class.java.classLoader
      val __challenge : Challenge?
      if (bundle.containsKey("challenge")) {
        if (Parcelable::class.java.isAssignableFrom(Challenge::class.java) ||
            Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
          __challenge = bundle.get("challenge") as Challenge?
        } else {
          throw UnsupportedOperationException(Challenge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __challenge = null
      }
      return ChallengeMapFragmentArgs(__challenge)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeMapFragmentArgs {
      val __challenge : Challenge?
      if (savedStateHandle.contains("challenge")) {
        if (Parcelable::class.java.isAssignableFrom(Challenge::class.java) ||
            Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
          __challenge = savedStateHandle.get<Challenge?>("challenge")
        } else {
          throw UnsupportedOperationException(Challenge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __challenge = null
      }
      return ChallengeMapFragmentArgs(__challenge)
    }
  }
}
