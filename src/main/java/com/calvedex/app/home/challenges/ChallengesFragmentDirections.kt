/*
 * Builds the navigation step from the challenges screen to challenge details, carrying an optional
 * challenge in a Bundle under the key "challenge".
 */
package com.calvedex.app.home.challenges

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.home.R
import java.io.Serializable

class ChallengesFragmentDirections private constructor() {
  public companion object {
    public fun actionChallengesFragmentToChallengeDetailsFragment(challenge: Challenge? = null):
        NavDirections = ActionChallengesFragmentToChallengeDetailsFragment(challenge)
  }

  public data class ActionChallengesFragmentToChallengeDetailsFragment(
    public val challenge: Challenge? = null,
  ) : NavDirections {
    /**
     * The id must match the action defined in the navigation resources.
     */
    public override val actionId: Int =
        R.id.action_challengesFragment_to_challengeDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first and wins if Challenge is both. If it is neither, the bundle
        // stays empty and the challenge is not passed.
        if (Parcelable::class.java.isAssignableFrom(Challenge::class.java)) {
          result.putParcelable("challenge", this.challenge as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Challenge::class.java)) {
          result.putSerializable("challenge", this.challenge as Serializable?)
        }
        return result
      }
  }
}
