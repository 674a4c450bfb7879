/*
 * Turns the single required challenge argument of the checked-in screen into a Bundle or a
 * SavedStateHandle under the key "challenge", and back again. Each method checks at runtime
 * whether Challenge is Parcelable or Serializable. A type that is neither makes every method throw
 * UnsupportedOperationException. Reading throws IllegalArgumentException when the key is missing
 * or holds null.
 */
package com.calvedex.app.common

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.calvedex.app.entities.challenges.Challenge
import java.io.Serializable

data class CheckedInFragmentArgs(
  val challenge: Challenge
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a Challenge that is both is stored as a Parcelable. The cast
    // always matches the check that came before it.
    if (Parcelable::class.java.isAssignableFrom(Challenge::class.java)) {
      result.putParcelable("challenge", this.challenge as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
      result.putSerializable("challenge", this.challenge as Serializable)
    } else {
      throw UnsupportedOperationException(Challenge::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Challenge::class.java)) {
      result.set("challenge", this.challenge as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
      result.set("challenge", this.challenge as Serializable)
    } else {
      throw UnsupportedOperationException(Challenge::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckedInFragmentArgs {
      // The class loader is set before reading, so a Challenge stored in the bundle can be
      // recreated with this module's classes.
      bundle.classLoader = CheckedInFragmentArgs::class.java.classLoader
      val __challenge : Challenge?
      if (bundle.containsKey("challenge")) {
        if (Parcelable::class.java.isAssignableFrom(Challenge::class.java) ||
            Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
          // The untyped get is cast to Challenge. The null check below then turns a stored null
          // into an exception.
          __challenge = bundle.get("challenge") as Challenge?
        } else {
          throw UnsupportedOperationException(Challenge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challenge == null) {
          throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a bundle without the key always fails here rather than
        // building args.
        throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
      }
      return CheckedInFragmentArgs(__challenge)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckedInFragmentArgs {
      val __challenge : Challenge?
      if (savedStateHandle.contains("challenge")) {
        if (Parcelable::class.java.isAssignableFrom(Challenge::class.java) ||
            Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
          // This reads the stored value without copying or converting it. It is cast by the type
          // parameter, and a null still reaches the check below.
          __challenge = savedStateHandle.get<Challenge?>("challenge")
        } else {
          throw UnsupportedOperationException(Challenge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challenge == null) {
          throw IllegalArgumentException("Argument \"challenge\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challenge\" is missing and does not have an android:defaultValue")
      }
      return CheckedInFragmentArgs(__challenge)
    }
  }
}
