/*
 * Base dialog for challenge flows that builds the items a subclass shows: provider buttons, name,
 * email and pseudonym fields, a divider, an error row and a cancel button. Each item's callbacks
 * write into the shared ChallengeDialogViewModel. The view model's auth type, loading auth type
 * and initial values decide which items getProviderButtonsToShow returns. Back presses first step
 * out of an auth choice made in this dialog and dismiss only when there is none.
 */
package com.calvedex.app.home.challenges

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.calvedex.app.entities.auth.AuthType
import com.calvedex.app.home.R
import com.calvedex.app.presentation.home.challenges.ChallengeDialogViewModel
import com.calvedex.app.presentation.home.challenges.ChallengeState

abstract class ChallengeDialogFragment : DialogFragment() {

    /**
     * Read by every item callback and by the back-press handler, so it must stay usable for as
     * long as the dialog is shown.
     */
    abstract val viewModel: ChallengeDialogViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(this@ChallengeDialogFragment, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Auth is undone only when a method was picked during this dialog. For
                    // example, initial GOOGLE and current GOOGLE means nothing changed, so the
                    // dialog is dismissed instead.
                    val shouldHandleAuth = viewModel.authType != AuthType.NONE
                            && viewModel.authType != viewModel.initialAuthType
                    if (shouldHandleAuth && isEnabled) {
                        // Resets the provider choice and clears the loading marker so the provider
                        // list can return to its unselected form; returning here keeps the dialog
                        // open.
                        viewModel.undoGoogleSignInIfNecessary()
                        viewModel.updateAuthType(AuthType.NONE)
                        viewModel.updateLoadingAuthType(null)
                        return
                    }
                    dismiss()
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    fun getProviderButtonsToShow(state: ChallengeState): List<ChallengeDialogItem> {
        // Compared with the initial type so a choice the dialog started with is not treated as
        // new: if it opened with EMAIL, the provider buttons are shown instead of the email
        // fields.
        val isValidAuth = state.authType != viewModel.initialAuthType

        if (state.authType == AuthType.EMAIL && isValidAuth) {
            return listOf(
                createFullNameTextFieldItem(),
                createEmailTextFieldItem()
            )
        }

        // Each branch compares GOOGLE with its value in order, so loading wins over connected;
        // loadingAuthType GOOGLE with authType GOOGLE gives LOADING.
        val googleAuthState = when (AuthType.GOOGLE) {
            viewModel.loadingAuthType -> ProviderButtonState.LOADING
            state.authType -> ProviderButtonState.CONNECTED
            else -> ProviderButtonState.NONE
        }
        val providerButtons = listOf(
            createProviderButton(
                text = getString(R.string.challenge_connect_google_account),
                connectedText = getString(R.string.challenge_google_account_connected),
                iconId = R.drawable.googleg_standard_color_18,
                providerButtonState = googleAuthState,
                onClick = {
                    try {
                        // Without a context the click does nothing. The trailing lambda shows the
                        // auth error dialog.
                        context?.let {
                            viewModel.signInWithGoogle(it) {
                                ChallengeAuthErrorDialogFragment.getDialog().show(
                                    parentFragmentManager,
                                    "auth_error_dialog_fragment"
                                )
                            }
                        }
                    } catch (ex: IllegalStateException) {
                        // Only exceptions thrown while this handler runs are caught, such as from
                        // parentFragmentManager when no manager is attached; they are logged
                        // instead of crashing.
                        Log.e("participation_dialog_fragment", ex.message, ex)
                    }
                }
            ),
            createProviderButton(
                text = getString(R.string.challenge_connect_email),
                connectedText = "",
                iconId = R.drawable.ic_mail_black,
                providerButtonState = ProviderButtonState.NONE,
                onClick = {
                    viewModel.updateAuthType(AuthType.EMAIL)
                }
            )
        )

        // Buttons in a loading or connected state take precedence over the rest
        val (connectedButtons, remainingButtons) = providerButtons.partition { it.providerButtonState != ProviderButtonState.NONE }
        // The email button is always NONE, so it disappears whenever Google is loading or
        // connected; with Google at NONE both buttons are returned.
        return connectedButtons.ifEmpty { remainingButtons }
    }

    fun createPseudonymTextFieldItem(
        @StringRes customErrorId: Int?
    ): CommonChallengeDialogItem.TextField {
        val title = getString(R.string.challenge_participation_username_optional)
        // Only ASCII letters and digits, with 4 to 64 characters; "ab_1" fails on the underscore.
        val textFilter = "^[a-zA-Z0-9]*$"
        val minLength = 4
        val maxLength = 64
        val delayParams = DelayParams(lifecycleScope, 1000)
        // Confirming stays disabled until the delayed text change is handled
        val onTypingStarted = {
            viewModel.updateForceConfirmDisabled(true)
        }
        // Only intermediate edits, where isDone is false, trigger validatePseudonym here; every
        // edit re-enables confirming and stores the text.
        val onTextChanged = { text: String, isDone: Boolean ->
            viewModel.updateForceConfirmDisabled(false)
            viewModel.updatePseudonym(text, isDone)
            if (!isDone) validatePseudonym(text)
        }

        return CommonChallengeDialogItem.TextField(
            id = "pseudonymTextFieldItem",
            hint = title,
            pattern = textFilter,
            minLength = minLength,
            maxLength = maxLength,
            customErrorId = customErrorId,
            delayParams = delayParams,
            beforeChanged = onTypingStarted,
            onChanged = onTextChanged
        )
    }

    private fun createFullNameTextFieldItem(): CommonChallengeDialogItem.TextField {
        val title = getString(R.string.personal_information_name_label)
        // Allows ASCII letters, U+00C0 to U+017E, Greek U+0370 to U+03FF, Cyrillic U+0400 to
        // U+04FF and whitespace, so digits and most punctuation do not match.
        val textFilter = "^[a-zA-Z\u00c0-\u017e\u0370-\u03ff\u0400-\u04ff\\s]*$"
        val onTextChanged = viewModel::updateFullName

        return CommonChallengeDialogItem.TextField(
            id = "fullNameTextFieldItem",
            hint = title,
            pattern = textFilter,
            onChanged = onTextChanged
        )
    }

    private fun createEmailTextFieldItem(): CommonChallengeDialogItem.TextField {
        val title = getString(R.string.challenge_completion_email)
        // Reuses the source of Android's built-in email regex.
        val textFilter = Patterns.EMAIL_ADDRESS.pattern()
        val onTextChanged = viewModel::updateEmail

        return CommonChallengeDialogItem.TextField(
            id = "emailTextFieldItem",
            hint = title,
            pattern = textFilter,
            onChanged = onTextChanged
        )
    }

    fun createUserDataDivider(): CommonChallengeDialogItem.UserDataDivider {
        return CommonChallengeDialogItem.UserDataDivider(
            text = getString(R.string.challenge_account_connection_label)
        )
    }

    private fun createProviderButton(
        text: String,
        connectedText: String,
        @DrawableRes iconId: Int,
        providerButtonState: ProviderButtonState,
        onClick: () -> Unit
    ): CommonChallengeDialogItem.ProviderButton {
        return CommonChallengeDialogItem.ProviderButton(
            text = text,
            connectedText = connectedText,
            iconId = iconId,
            providerButtonState = providerButtonState,
            onClick = onClick
        )
    }

    fun createErrorItem(message: String?): CommonChallengeDialogItem.Error {
        return CommonChallengeDialogItem.Error(
            message = message
        )
    }

    fun createCancelButton(): CommonChallengeDialogItem.CancelButton {
        // Dismisses directly rather than through the back-press logic, so an auth choice in
        // progress is not undone.
        return CommonChallengeDialogItem.CancelButton(
            text = getString(R.string.cancel),
            onClick = ::cancel
        )
    }

    private fun cancel() {
        dialog?.dismiss()
    }

    fun validatePseudonym(pseudonym: String, onSuccess: ((String) -> Unit)? = null) {
        // Blank input and an unchanged pseudonym skip the view model check and count as valid at
        // once.
        if (pseudonym.isBlank() || pseudonym == viewModel.initialPseudonym) {
            viewModel.updateCustomErrorId(null)
            onSuccess?.invoke(pseudonym)
        } else {
            // The check reports back through the callback. A true flag sets the username error and
            // withholds onSuccess.
            viewModel.validatePseudonym(pseudonym) { incorrect ->
                if (incorrect) {
                    viewModel.updateCustomErrorId(R.string.challenge_participation_username_error)
                } else {
                    viewModel.updateCustomErrorId(null)
                    onSuccess?.invoke(pseudonym)
                }
            }
        }
    }
}
