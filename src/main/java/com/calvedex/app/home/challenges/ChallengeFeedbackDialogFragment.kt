/*
 * Shows a full-screen dialog for sending feedback about one challenge, which getDialog stores as a
 * serialized argument. The challenge is read from the arguments twice: once to build the Koin view
 * model parameters, and once in onCreate, which dismisses the dialog when none is found.
 * onCreateView inflates the data-bound layout, hands it the view model, and wires the buttons and
 * text watchers. Each text edit re-runs the isSubmitButtonEnabled check and pushes the result to
 * the view model. Submitting passes the three field values to the view model with a toast
 * callback, then closes the dialog.
 */
package com.calvedex.app.home.challenges

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.home.R
import com.calvedex.app.home.databinding.DialogChallengeFeedbackBinding
import com.calvedex.app.presentation.home.challenges.ChallengeFeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.regex.Pattern

/**
 * Bundle key that getDialog writes the challenge under and that the two readers below look up.
 */
private const val ARG_CHALLENGE = "arg_challenge"

class ChallengeFeedbackDialogFragment : DialogFragment() {

    /**
     * Null until onCreateView inflates the layout, and every use goes through safe calls, so any
     * read before then yields null values.
     */
    private var dialogBinding: DialogChallengeFeedbackBinding? = null

    /**
     * The parameter block runs lazily on the first access to viewModel, which happens in
     * onCreateView after the arguments are set. A missing or wrongly typed argument passes a null
     * challenge.
     */
    private val viewModel by viewModel<ChallengeFeedbackViewModel> {
        val challenge: Challenge? = arguments?.let {
            // On API 33 and above ChallengeArguments.getChallenge is used, while older releases
            // fall back to the deprecated untyped getSerializable with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ChallengeArguments.getChallenge(it)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_CHALLENGE) as? Challenge
            }
        }
        parametersOf(challenge)
    }

    /**
     * A blank name or email is accepted, and only a non-blank value is matched against its
     * pattern, while the message must contain non-whitespace. Example: blank name, blank email and
     * message "Hi" give true, true and not empty, so the button is enabled; a message of only
     * spaces disables it whatever the other fields hold.
     */
    private val isSubmitButtonEnabled: () -> Boolean = {
        // Name may only contain Latin (including accented), Greek and Cyrillic letters and whitespace
        val isNameValid = dialogBinding?.nameEditText?.text.toString().takeIf { it.isNotBlank() }
            ?.let { Pattern.compile("^[a-zA-Z\u00c0-\u017e\u0370-\u03ff\u0400-\u04ff\\s]*$").matcher(it).matches() }
            ?: true
        val isEmailValid = dialogBinding?.emailEditText?.text.toString().takeIf { it.isNotBlank() }
            ?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
            ?: true
        val isMessageEmpty = dialogBinding?.messageEditText?.text.toString().isBlank()

        isNameValid && isEmailValid && !isMessageEmpty
    }

    /**
     * Assigned only in onCreate, and only when a challenge argument is present.
     */
    private var challenge: Challenge? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Same lookup as in the view model parameter block, repeated so the dialog can close
        // itself when the argument is missing.
        val challenge = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ChallengeArguments.getChallenge(it)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(ARG_CHALLENGE) as? Challenge
            }
        }
        // Without a challenge the dialog closes at once, and dismissAllowingStateLoss does not
        // throw if state has already been saved.
        if (challenge != null) {
            this.challenge = challenge
        } else {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<DialogChallengeFeedbackBinding>(inflater, R.layout.dialog_challenge_feedback, container, false)?.let { binding ->
            dialogBinding = binding

            // Clears the default dialog window background so only the inflated layout is drawn.
            dialog?.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog?.setCancelable(true)

            // Ties the layout's bound data to the view lifecycle rather than the fragment's.
            dialogBinding?.setLifecycleOwner(viewLifecycleOwner)
            dialogBinding?.viewModel = viewModel

            // The listeners are attached only after the binding is stored in dialogBinding,
            // because they all read through it.
            setupSubmitButton()
            setupCancelButton()
            setupInputs()

            // Reported on every view creation, including recreation after a configuration change.
            viewModel.setNotCompleteDialogHasBeenShown()
            dialogBinding?.root
        }
    }

    override fun onStart() {
        super.onStart()
        // Resizes the window to fill the screen with centered content once the dialog's window
        // exists at start.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
    }

    private fun setupCancelButton() {
        dialogBinding?.buttonCancel?.setOnClickListener {
            dismiss()
        }
    }

    private fun setupInputs() {
        // One watcher is shared by all three fields, so any edit re-evaluates every field together
        // and the button reflects their combined validity.
        val textChangedListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.setSubmitButtonEnabled(isSubmitButtonEnabled())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}//NOP

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}//NOP
        }

        dialogBinding?.nameEditText?.addTextChangedListener(textChangedListener)
        dialogBinding?.emailEditText?.addTextChangedListener(textChangedListener)
        dialogBinding?.messageEditText?.addTextChangedListener(textChangedListener)
    }

    private fun setupSubmitButton() {
        // The dialog dismisses right after handing off the request, so the callback may run after
        // detachment, and context?.let then skips the toast.
        dialogBinding?.buttonSubmit?.setOnClickListener {
            viewModel.sendChallengeFeedbackEmail(
                    feedback = dialogBinding?.messageEditText?.text.toString(),
                    name = dialogBinding?.nameEditText?.text?.toString(),
                    email = dialogBinding?.emailEditText?.text?.toString(),
                    sendFeedbackCallback = { message: String ->
                        context?.let {
                            Toast.makeText(it, message, Toast.LENGTH_LONG).show()
                        }
                    })
            dismiss()
        }
    }

    companion object {
        const val CHALLENGE_FEEDBACK_DIALOG_FRAGMENT_TAG: String = "challenge_feedback_dialog_fragment"

        /**
         * Stores the challenge under ARG_CHALLENGE. A fragment created without this argument
         * dismisses itself in onCreate.
         */
        fun getDialog(challenge: Challenge): ChallengeFeedbackDialogFragment {
            val args = Bundle().apply {
                putSerializable(ARG_CHALLENGE, challenge)
            }

            return ChallengeFeedbackDialogFragment().apply {
                arguments = args
            }
        }
    }
}
