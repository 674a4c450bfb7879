/*
 * Holds the optional Challenge argument for the challenge details screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "challenge". Every conversion checks at
 * runtime whether Challenge implements Parcelable or Serializable, tries Parcelable first and
 * stores the value through the matching call. Both readers return null when the key is absent.
 * They throw UnsupportedOperationException when the key is present but Challenge implements
 * neither interface.
 */
package com.calvedex.app.home.challenges

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvedex.app.entities.challenges.Challenge
import java.io.Serializable

data class ChallengeDetailsFragmentArgs(
  val challenge: Challenge? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If Challenge implements neither interface, the bundle stays empty, so fromBundle later reads
    // a null challenge instead of failing.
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
    fun fromBundle(bundle: Bundle): ChallengeDetailsFragmentArgs {
      // Setting this class's loader lets the bundle rebuild a Parcelable or Serializable Challenge
      // whose class lives in this module.
      bundle.setClassLoader(ChallengeDetailsFragmentArgs::class.java.classLoader)
      val __challenge : Challenge?
      if (bundle.containsKey("challenge")) {
        if (Parcelable::class.java.isAssignableFrom(Challenge::class.java) ||
            Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
          // The untyped get is cast to the nullable type, so an explicitly stored null comes back
          // as null.
          __challenge = bundle.get("challenge") as Challenge?
        } else {
          throw UnsupportedOperationException(Challenge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __challenge = null
      }
      return ChallengeDetailsFragmentArgs(__challenge)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeDetailsFragmentArgs {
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
      return ChallengeDetailsFragmentArgs(__challenge)
    }
  }
}
