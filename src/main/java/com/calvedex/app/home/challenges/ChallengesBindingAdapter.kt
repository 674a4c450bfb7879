/*
 * Maps a ChallengeState onto views: an icon image, or a status label's text, color, background and
 * leading drawable. It also sets the error text on a TextInputLayout. @JvmStatic makes each
 * function a static method when called from Java or generated code. When a state has no mapping,
 * the view is left exactly as it was.
 */
package com.calvedex.app.home.challenges

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.home.R

object ChallengesBindingAdapter {
    @JvmStatic
    fun bindChallengeStateIcon(imageView: ImageView, state: ChallengeState) {
        // Only LOCKED, PAUSED and CLOSED have icons. For any other state, such as ACTIVE, the view
        // keeps whatever image it already had.
        val resId = when (state) {
            ChallengeState.LOCKED -> R.drawable.ic_state_locked
            ChallengeState.PAUSED -> R.drawable.ic_state_paused
            ChallengeState.CLOSED -> R.drawable.ic_state_completed
            else -> null
        }
        if (resId != null) {
            imageView.setImageResource(resId)
        }
    }

    @JvmStatic
    fun bindChallengeStateText(textView: TextView, state: ChallengeState) {
        // CLOSED and ACTIVE share the drawable, color and background and differ only in text.
        // Every other state yields null in all four lookups, so the label is left untouched.
        val drawableRes = when (state) {
            ChallengeState.PAUSED -> R.drawable.ic_paused
            ChallengeState.CLOSED -> R.drawable.ic_active
            ChallengeState.ACTIVE -> R.drawable.ic_active
            else -> null
        }
        val colorRes = when (state) {
            ChallengeState.PAUSED -> R.color.grey4
            ChallengeState.CLOSED -> R.color.green1
            ChallengeState.ACTIVE -> R.color.green1
            else -> null
        }
        val backgroundRes = when (state) {
            ChallengeState.PAUSED -> R.drawable.box_grey_transparent_slightly_rounded_corners
            ChallengeState.CLOSED -> R.drawable.box_green_transparent_slightly_rounded_corners
            ChallengeState.ACTIVE -> R.drawable.box_green_transparent_slightly_rounded_corners
            else -> null
        }
        val textRes = when (state) {
            ChallengeState.PAUSED -> R.string.challenge_paused
            ChallengeState.CLOSED -> R.string.challenge_completed
            ChallengeState.ACTIVE -> R.string.challenge_active
            else -> null
        }

        if (drawableRes != null) {
            // The drawable goes at the start of the text at its intrinsic size, and the zeros
            // clear the top, end and bottom drawables.
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }
        if (colorRes != null) {
            textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
        }
        if (backgroundRes != null) {
            textView.setBackgroundResource(backgroundRes)
        }
        if (textRes != null) {
            textView.setText(textRes)
        }
    }

    @JvmStatic
    fun setError(textInputLayout: TextInputLayout, errorMessage: String) {
        // Setting a message shows it as the field's error text below the input.
        textInputLayout.error = errorMessage
    }
}
