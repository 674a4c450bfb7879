/*
 * Shows a full-screen, transparent-backed dialog that congratulates the user on a completed
 * challenge and offers Share or Skip. The Challenge travels as a Serializable in the fragment
 * arguments under ARG_CHALLENGE. getDialog writes it there, and both onCreate and the view model's
 * Koin parameters read it back the same way. onCreateView inflates the binding, fills the title
 * text and wires both buttons, and onStart then stretches and centres the window. Sharing hands
 * off to NavigationHelper, records the share through the view model and dismisses the dialog.
 */
package com.calvedex.app.home.challenges

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calvedex.app.common.util.NavigationHelper
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.home.R
import com.calvedex.app.home.databinding.DialogChallengeCongratulationsBinding
import com.calvedex.app.presentation.home.challenges.ChallengeCongratulationsViewModel
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One key is shared by the writer in getDialog and both readers, so changing it in only one place
 * makes every read return null.
 */
private const val ARG_CHALLENGE = "arg_challenge"

// Dialog offering to share a completed challenge or to skip.
class ChallengeCongratulationsDialogFragment :
    DialogFragment() {

    private var challenge: Challenge? = null
    private var dialogBinding: DialogChallengeCongratulationsBinding? = null
    /**
     * Koin resolves this lazily on first access, which in this class happens only inside the share
     * click. The parameter is the argument Challenge, or null when arguments are missing or hold
     * another type.
     */
    val viewModel by viewModel<ChallengeCongratulationsViewModel> {
        parametersOf(
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable(ARG_CHALLENGE, Challenge::class.java)
                } else {
                    args.getSerializable(ARG_CHALLENGE) as? Challenge
                }
            }
        )
    }

    companion object {
        const val CHALLENGE_CONGRATULATIONS_DIALOG_FRAGMENT_TAG =
            "congratulations_dialog_fragment"

        /**
         * Storing the challenge in arguments rather than a field lets it survive the framework
         * re-creating the fragment.
         */
        fun getDialog(challenge: Challenge) = ChallengeCongratulationsDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_CHALLENGE, challenge)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When no Challenge can be read, the dialog is dismissed and onCreate returns early, which
        // leaves challenge null for the later setup steps.
        challenge = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(ARG_CHALLENGE, Challenge::class.java)
            } else {
                args.getSerializable(ARG_CHALLENGE) as? Challenge
            }
        } ?: run {
            dismissAllowingStateLoss()
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If inflation yields no binding, no view is returned and the buttons are never wired.
        val binding = DataBindingUtil.inflate<DialogChallengeCongratulationsBinding>(
            inflater,
            R.layout.dialog_challenge_congratulations, container, false
        ) ?: return null
        dialogBinding = binding


        // Make background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog?.setCancelable(true)
        // Tying the binding to the view lifecycle stops its observers when the view is destroyed,
        // even though the fragment itself may live on.
        dialogBinding?.lifecycleOwner = viewLifecycleOwner
        // The challenge title fills the format argument of the string resource. With a null
        // challenge, null is passed as that argument.
        dialogBinding?.dialogInfo?.text = getString(R.string.challenge_completion_title, challenge?.title)

        setupShareButton()
        setupSkipButton()

        return dialogBinding?.root
    }

    private fun setupShareButton() {
        // The share listener is attached only when a challenge exists; otherwise tapping Share
        // does nothing.
        challenge?.let { challenge ->
            dialogBinding?.buttonShare?.setOnClickListener {
                NavigationHelper.shareChallenge(this, challenge)
                viewModel.trackChallengeShare()
                dialog?.dismiss()
            }
        }
    }

    private fun setupSkipButton() {
        dialogBinding?.buttonSkip?.setOnClickListener { dialog?.dismiss() }
    }

    /**
     * Window sizing waits until onStart, when the dialog window is set up, so MATCH_PARENT
     * replaces the default dialog size.
     */
    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }
}
