/*
 * Describes the navigation action from challenge details to the challenge map. It packs the
 * optional Challenge into the arguments bundle under "challenge", using the same
 * Parcelable-then-Serializable check as the details arguments class.
 */
package com.calvedex.app.home.challenges

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.home.R
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers go through the companion factory.
 */
class ChallengeDetailsFragmentDirections private constructor() {
  data class ActionChallengeDetailsFragmentToChallengeMapFragment(
    val challenge: Challenge? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_challengeDetailsFragment_to_challengeMapFragment

    /**
     * A fresh Bundle is built on every access. When Challenge is neither Parcelable nor
     * Serializable, the bundle carries no challenge at all.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Challenge::class.java)) {
          result.putParcelable("challenge", this.challenge as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
          result.putSerializable("challenge", this.challenge as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The factory returns the action typed as NavDirections, and the challenge defaults to null
     * when omitted.
     */
    @JvmStatic
    fun actionChallengeDetailsFragmentToChallengeMapFragment(challenge: Challenge? = null):
        NavDirections = ActionChallengeDetailsFragmentToChallengeMapFragment(challenge)
  }
}
