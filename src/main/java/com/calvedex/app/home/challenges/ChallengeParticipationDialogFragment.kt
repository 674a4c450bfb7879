/*
 * Shows a challenge participation form as a dialog whose content is a RecyclerView list rebuilt
 * from view model state. The Challenge arrives in the arguments bundle written by getDialog and is
 * read twice: once for the Koin view model parameters and once in onCreate, which dismisses the
 * dialog when it is missing. Each state emission regenerates the item list. Confirming checks the
 * pseudonym, sends it through the view model and, in the completion callback, posts the pseudonym
 * and optional email as a fragment result under REQUEST_KEY before dismissing. Navigation commands
 * from the view model go through the injected NavigationHandler.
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
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvedex.app.entities.auth.AuthType
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.handlers.NavigationHandler
import com.calvedex.app.home.R
import com.calvedex.app.home.databinding.DialogChallengeParticipationBinding
import com.calvedex.app.presentation.command.observe
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim
import com.calvedex.app.presentation.home.challenges.ChallengeParticipationState
import com.calvedex.app.presentation.home.challenges.ChallengeParticipationViewModel
import com.calvedex.app.presentation.state.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bundle key shared by getDialog, the view model factory and onCreate; all three must use the same
 * key.
 */
private const val ARG_CHALLENGE = "arg_challenge"

class ChallengeParticipationDialogFragment : ChallengeDialogFragment() {

    companion object {
        /**
         * setFragmentResult posts to the parent fragment manager, so a listener there registered
         * under this key receives the pseudonym and email bundle.
         */
        const val REQUEST_KEY = "challengeParticipationRequest"
        const val RESULT_KEY_PSEUDONYM = "result_pseudonym"
        const val RESULT_KEY_EMAIL = "result_email"
        const val CHALLENGE_PARTICIPATION_DIALOG_FRAGMENT_TAG = "participation_dialog_fragment"

        /**
         * Stores the challenge with putSerializable, which requires Challenge to be Serializable.
         */
        fun getDialog(
            challenge: Challenge
        ) = ChallengeParticipationDialogFragment().apply {
            val args = Bundle()
            args.putSerializable(ARG_CHALLENGE, challenge)
            arguments = args
        }
    }

    /**
     * Koin creates the view model on first access and passes the challenge, or null when the
     * arguments or the entry are absent.
     */
    override val viewModel: ChallengeParticipationViewModel by viewModel {
        parametersOf(
            arguments?.let {
                // The typed getSerializable overload is only available from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(ARG_CHALLENGE, Challenge::class.java)
                } else {
                    it.getSerializable(ARG_CHALLENGE) as? Challenge
                }
            }
        )
    }
    private var dialogBinding: DialogChallengeParticipationBinding? = null
    private val navigationHandler: NavigationHandler by inject { parametersOf(findNavController()) }
    /**
     * Filled in onCreate. While it is null, getAdapterList adds none of the challenge-specific
     * items in the tracking branch.
     */
    private var challenge: Challenge? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val challenge = arguments?.let {
            // The typed getSerializable overload is only available from API 33 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ARG_CHALLENGE, Challenge::class.java)
            } else {
                it.getSerializable(ARG_CHALLENGE) as? Challenge
            }
        }
        when {
            // A missing or wrongly typed challenge closes the dialog at once. The state-loss
            // variant avoids an exception if the state is already saved.
            challenge != null -> {
                this.challenge = challenge
            }
            else -> dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog fragment attaches the returned root itself. A
        // null binding ends view creation with no view.
        val dialogBinding = DataBindingUtil.inflate<DialogChallengeParticipationBinding>(
            inflater,
            R.layout.dialog_challenge_participation,
            container,
            false
        )?.also { this.dialogBinding = it } ?: return null

        // The transparent window background lets the layout's own background show, and cancelable
        // lets the back key close the dialog.
        with(dialog) {
            this?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this?.setCancelable(true)
        }
        // Ties binding expressions to the view lifecycle, so they stop updating once the view is
        // destroyed.
        dialogBinding.lifecycleOwner = viewLifecycleOwner

        setupContent()

        viewModel.navigationCommand.observe(this) { navigationHandler.navigateTo(it) }

        return dialogBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Done here because the dialog window exists by onStart. This makes the window full screen
        // with its content centered.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    /**
     * One adapter lives for the whole view. Every state change resubmits a complete new list, and
     * the adapter receives this fragment.
     */
    private fun setupContent() {
        val dialogAdapter = ChallengeDialogAdapter(this)
        dialogBinding?.dialogContent?.run {
            adapter = dialogAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        observe(viewModel.state) { state ->
            dialogAdapter.submitList(getAdapterList(state))
        }
    }

    /**
     * Only the pseudonym goes to the view model. The email reaches the caller only through the
     * fragment result, once the view model invokes the callback.
     */
    private fun tryToParticipate(pseudonym: String, email: String? = null) {
        val runParticipationCallback = {
            dismissWithResult(pseudonym, email)
        }
        viewModel.sendParticipationForm(pseudonym) { runParticipationCallback() }
    }

    private fun setAcceptedTermsFlag(hasAcceptedTerms: Boolean) {
        viewModel.setAcceptedTerms(hasAcceptedTerms)
    }

    /**
     * putString accepts a null email, so the result bundle holds the key even when no email was
     * given.
     */
    private fun dismissWithResult(pseudonym: String, email: String?) {
        val result = Bundle().apply {
            putString(RESULT_KEY_PSEUDONYM, pseudonym)
            putString(RESULT_KEY_EMAIL, email)
        }
        setFragmentResult(REQUEST_KEY, result)
        dialog?.dismiss()
    }

    /**
     * Closes the dialog first, then asks the view model to emit the terms navigation command.
     */
    private fun dismissAndOpenTerms() {
        dismiss()
        viewModel.navigateToTermsAndConditions()
    }

    /**
     * Needs the state to already hold a value, because of the non-null assertions. The pseudonym
     * goes to validatePseudonym, and its lambda continues with the email, turned to null when
     * blank.
     */
    private fun confirmPseudonym() {
        validatePseudonym(viewModel.state.value!!.pseudonym) { pseudonym ->
            val email = viewModel.state.value!!.email.takeIf { email -> !email.isNullOrBlank() }
            tryToParticipate(pseudonym, email)
        }
    }

    /**
     * With tracking on, the list is title and subtitle, then the challenge items, then confirm and
     * cancel. Example: collectUserData true, initialAuthType NONE, blank initialPseudonym and no
     * error gives title, subtitle, pseudonym field, divider, provider buttons, terms checkbox,
     * confirm, cancel. With collectUserData false, the checkbox comes right after the subtitle
     * instead. With no challenge, only title, subtitle, confirm and cancel remain.
     */
    private fun getAdapterList(
        state: ChallengeParticipationState
    ): List<ChallengeDialogItem> {
        if (viewModel.isTrackingEnabled) {
            return mutableListOf<ChallengeDialogItem>().apply {
                addAll(
                    listOf(
                        createTitleItem(),
                        createSubtitleItem()
                    )
                )
                challenge?.run {
                    if (!collectUserData) add(createTermsCheckboxItem(state.hasAcceptedTerms))
                    if (viewModel.initialPseudonym.isBlank()) {
                        add(createPseudonymTextFieldItem(customErrorId = state.customErrorId))
                    }

                    // Adds an error row only for a non-blank message, so null or whitespace adds
                    // nothing.
                    state.responseErrorMessage?.takeIf(String::isNotBlank)?.let { errorMessage ->
                        add(createErrorItem(message = errorMessage))
                    }
                    if (collectUserData){
                        if (viewModel.initialAuthType == AuthType.NONE) {
                            add(createUserDataDivider())
                            addAll(getProviderButtonsToShow(state))
                        }
                        add(createTermsCheckboxItem(state.hasAcceptedTerms))
                    }
                }
                addAll(listOf(
                    createConfirmButton(state.isConfirmButtonEnabled()),
                    createCancelButton(),
                ))
            }
        } else {
            // With tracking off, the list always has these six items, and the error item is added
            // even when the message is null.
            return listOf(
                createTitleItem(),
                createSubtitleItem(),
                createTermsCheckboxItem(state.hasAcceptedTerms),
                createErrorItem(message = state.responseErrorMessage),
                createConfirmButton(state.isConfirmButtonEnabled()),
                createCancelButton(),
            )
        }
    }

    private fun createTitleItem() = CommonChallengeDialogItem.Title(
        text = getString(R.string.challenge_participation_dialog_title)
    )

    private fun createSubtitleItem() = CommonChallengeDialogItem.Subtitle(
        text = getString(R.string.challenge_participation_dialog_text)
    )

    /**
     * The label is rendered from an HTML string resource. Toggling the box stores the flag in the
     * view model, and tapping the label opens the terms.
     */
    private fun createTermsCheckboxItem(hasAcceptedTerms: Boolean) = ParticipationChallengeDialogItem.TermsCheckbox(
        text = getString(R.string.challenge_participation_conditions)
            .fromHtmlAndTrim(),
        isChecked = hasAcceptedTerms,
        onCheckChange = { hasAcceptedTerms -> setAcceptedTermsFlag(hasAcceptedTerms) },
        onClick = { dismissAndOpenTerms() }
    )

    /**
     * Whether the button is enabled comes entirely from the current state's
     * isConfirmButtonEnabled.
     */
    private fun createConfirmButton(isEnabled: Boolean) = CommonChallengeDialogItem.ConfirmButton(
        text = getString(R.string.confirm),
        isEnabled = isEnabled,
        onClick = { confirmPseudonym() }
    )
}
