/*
 * Shows a dialog for confirming completion of a challenge passed in the arguments, rendered as a
 * list of items in a RecyclerView. The challenge is read from the argument bundle twice: once for
 * the view model's parameters and once in onCreate, where a missing challenge dismisses the
 * dialog. Each emitted view model state is turned into an item list. Confirming sends the
 * completion email, and on success posts a fragment result, dismisses and opens a congratulations
 * dialog.
 */
package com.calvedex.app.home.challenges

import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvedex.app.entities.auth.AuthType
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.home.R
import com.calvedex.app.home.databinding.DialogChallengeCompletionBinding
import com.calvedex.app.presentation.home.challenges.ChallengeCompletionState
import com.calvedex.app.presentation.home.challenges.ChallengeCompletionViewModel
import com.calvedex.app.presentation.state.observe
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Bundle key shared by getDialog and both argument reads below.
 */
private const val ARG_CHALLENGE = "arg_challenge"

class ChallengeCompletionDialogFragment : ChallengeDialogFragment() {

    companion object {
        const val CHALLENGE_COMPLETION_DIALOG_FRAGMENT_TAG = "completion_dialog_fragment"
        /**
         * Request key under which a successful completion is posted; the result bundle maps
         * RESULT_KEY_SUCCESS to true.
         */
        const val REQUEST_KEY = "challengeCompletionRequest"
        const val RESULT_KEY_SUCCESS = "result_success"

        /**
         * The challenge is stored as Serializable in the arguments, so it is available again when
         * the fragment manager recreates the fragment.
         */
        fun getDialog(challenge: Challenge): ChallengeCompletionDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_CHALLENGE, challenge)
            return ChallengeCompletionDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Built lazily on first access; a missing or wrong-typed argument still yields a null
     * challenge passed as the parameter.
     */
    override val viewModel: ChallengeCompletionViewModel by viewModel {
        val challenge = arguments?.let { arguments ->
            // The typed getSerializable overload exists only from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(ARG_CHALLENGE, Challenge::class.java)
            } else {
                arguments.getSerializable(ARG_CHALLENGE) as? Challenge
            }
        }
        parametersOf(challenge)
    }

    private var dialogBinding: DialogChallengeCompletionBinding? = null
    /**
     * Set only in onCreate; stays null if the argument is absent, in which case the dialog is
     * dismissed.
     */
    private var challenge: Challenge? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val challenge = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(ARG_CHALLENGE, Challenge::class.java)
            } else {
                arguments.getSerializable(ARG_CHALLENGE) as? Challenge
            }
        }

        if (challenge != null) {
            this.challenge = challenge
        } else {
            // Allows state loss, so dismissing does not throw if the fragment's state has already
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_challenge_completion,
            container,
            false
        )

        return dialogBinding?.let { binding ->
            dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog?.setCancelable(true)
            binding.lifecycleOwner = viewLifecycleOwner
            // setupContent reads dialogBinding, so it runs after the binding is assigned above.
            setupContent()

            binding.root
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, once the dialog window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setupContent() {
        val adapter = ChallengeDialogAdapter(this)
        dialogBinding?.dialogContent?.adapter = adapter
        dialogBinding?.dialogContent?.layoutManager = LinearLayoutManager(context)

        // Each emitted state rebuilds the full item list and hands it to the adapter.
        observe(viewModel.state) { state ->
            adapter.submitList(getAdapterList(state))
        }
    }

    private fun complete() {
        // The first lambda is the success path; the second receives an error message shown as a
        // long toast if the fragment still has a context.
        viewModel.sendChallengeCompletionEmail(
            {
                // Posted before dismissing, while this fragment is still attached to its parent.
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY_SUCCESS to true))
                dialog?.dismiss()
                // Shown through parentFragmentManager; does nothing if challenge is null.
                showCongratulationsDialog()
                viewModel.shareOpinionIfNecessary { message ->
                    context?.let { context ->
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                    }
                }
            },
            { message ->
                context?.let { context ->
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }
        )
    }

    private fun showCongratulationsDialog() {
        challenge?.let { challenge ->
            ChallengeCongratulationsDialogFragment.getDialog(challenge)
                .show(parentFragmentManager, "congratulations_dialog_fragment")
        }
    }

    /**
     * Items are added in display order. Example: with user data missing, a blank initial
     * pseudonym, a non-blank error and AuthType.NONE, the list is title, subtitle, pseudonym
     * field, error, divider, provider buttons, share-opinion switch, confirm, cancel. When user
     * data is not missing it is always the fixed five items.
     */
    private fun getAdapterList(state: ChallengeCompletionState): List<ChallengeDialogItem> {
        return if (viewModel.isUserDataMissing) {
            mutableListOf<ChallengeDialogItem>().apply {
                addAll(
                    listOf(
                        createTitleItem(),
                        createSubtitleItem()
                    )
                )

                if (viewModel.initialPseudonym.isBlank()) {
                    add(createPseudonymTextFieldItem(state.customErrorId))
                }

                // A null or blank response error adds no error item.
                state.responseErrorMessage?.let { errorMessage ->
                    if (errorMessage.isNotBlank()) {
                        add(createErrorItem(errorMessage))
                    }
                }

                if (viewModel.initialAuthType == AuthType.NONE) {
                    add(createUserDataDivider())
                    addAll(getProviderButtonsToShow(state))
                }

                addAll(
                    listOf(
                        createShareOpinionSwitchItem(),
                        createConfirmButton(state.isConfirmButtonEnabled),
                        createCancelButton()
                    )
                )
            }
        } else {
            listOf(
                createTitleItem(),
                createSubtitleItem(),
                createShareOpinionSwitchItem(),
                createConfirmButton(state.isConfirmButtonEnabled),
                createCancelButton()
            )
        }
    }

    private fun createTitleItem(): CommonChallengeDialogItem.Title {
        return CommonChallengeDialogItem.Title(
            text = getString(R.string.challenge_completion_title, challenge?.title ?: "")
        )
    }

    private fun createSubtitleItem(): CommonChallengeDialogItem.Subtitle {
        return CommonChallengeDialogItem.Subtitle(
            text = if (viewModel.isUserDataMissing) {
                getString(R.string.challenge_completion_info_data_missing)
            } else {
                getString(R.string.challenge_completion_info)
            }
        )
    }

    private fun createConfirmButton(isEnabled: Boolean): CommonChallengeDialogItem.ConfirmButton {
        return CommonChallengeDialogItem.ConfirmButton(
            isEnabled = isEnabled,
            text = if (viewModel.isUserDataMissing) {
                getString(R.string.challenge_completion_send_data_missing)
            } else {
                getString(R.string.challenge_completion_send)
            },
            onClick = {
                validatePseudonym(viewModel.state.value.pseudonym) {
                    complete()
                }
            }
        )
    }

    private fun createShareOpinionSwitchItem(): CompletionChallengeDialogItem.ShareOpinionSwitch {
        return CompletionChallengeDialogItem.ShareOpinionSwitch(
            text = getString(R.string.challenge_completion_share_opinion),
            messageHint = getString(R.string.challenge_feedback_message),
            onMessageChange = viewModel::onShareOpinionMessageChange
        )
    }
}
