/*
 * Shows the user's stored pseudonym, full name and email, and lets the user remove the pseudonym,
 * log out the name and email data, or ask by email for all data to be removed. Every emission of
 * the view model's state goes through applyState, which shows or hides each area and sets its
 * click handlers again. Each of these actions opens the same confirmation dialog and, just before
 * showing it, registers a one-shot result listener under one shared key, so only the listener from
 * the most recent action gets the answer. Every onResume reports this screen to the activity's
 * navigation listener and calls initializeState again.
 */
package com.calvedex.app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.calvedex.app.common.BaseFragment
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.main.MainViewModel
import com.calvedex.app.presentation.settings.PersonalInformationState
import com.calvedex.app.presentation.settings.PersonalInformationViewModel
import com.calvedex.app.presentation.state.observe
import com.calvedex.app.settings.databinding.FragmentPersonalInformationBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInformationFragment : BaseFragment<PersonalInformationViewModel, FragmentPersonalInformationBinding>() {
    /**
     * Scoped to this fragment, while mainViewModel below is shared with the host activity.
     */
    override val viewModel by viewModel<PersonalInformationViewModel>()
    private val mainViewModel by activityViewModel<MainViewModel>()

    /**
     * Set in doBindings; every setup method and click handler reads it, so none of them may run
     * before doBindings.
     */
    private lateinit var binding: FragmentPersonalInformationBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPersonalInformationBinding {
        return FragmentPersonalInformationBinding.inflate(inflater, container, false)
    }

    override fun doBindings(binding: FragmentPersonalInformationBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        // The binding is stored before setupCloseButton and observe, because both use the field
        // straight away.
        this.binding = binding
        setupCloseButton()
        // Each emission sets the click listeners again, and each new listener replaces the one
        // before it.
        observe(viewModel.state) { applyState(it) }
        setupRequestDataRemovalButton()
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips the report when the activity has no navigation listener set.
        mainViewModel.navigationListener?.onNavigation(NavigationTarget.PersonalInformationScreen)
        viewModel.initializeState()
    }

    private fun applyState(state: PersonalInformationState) {
        setupPseudonymArea(state.pseudonym)
        setupDataArea(state.fullName, state.email)
    }

    private fun openDataRemovalDialog() {
        val title = getString(R.string.personal_information_request_data_removal)
        val message = getString(R.string.personal_information_request_data_removal_description)

        // The dialog reports its answer once under "dataRemovalRequest"; the listener is dropped afterwards.
        parentFragmentManager.setFragmentResultListener("dataRemovalRequest", this) { key, bundle ->
            val result = bundle.getBoolean("result_confirmed", false)
            // A bundle without "result_confirmed" reads as false, so only an explicit true goes on
            // to send the email.
            if (result) {
                // The confirm call and the back navigation are passed to sendEmail as its
                // callback, so they run only if that call invokes it.
                sendRequestDataRemovalEmail {
                    viewModel.onRequestDataRemovalConfirm()
                    viewModel.onBackButtonClick()
                }
            }
            // The listener is cleared after a decline too, so every later dialog works from a
            // fresh registration.
            parentFragmentManager.clearFragmentResultListener("dataRemovalRequest")
        }

        val dialog = DataRemovalDialogFragment.getDialog(title, message)
        dialog.show(parentFragmentManager, "request_data_removal_dialog_fragment")
    }

    private fun sendRequestDataRemovalEmail(onSuccess: () -> Unit) {
        // The state is read when the email is sent, not when the dialog was opened.
        val state = viewModel.state.value

        // The arguments fill the body's placeholders in the order fullName, pseudonym, email; with
        // String.format, a null value appears as the text "null".
        val body = getString(
            R.string.email_body_request_data_removal,
            state.fullName,
            state.pseudonym,
            state.email
        )

        val toName = getString(R.string.email_to_name)
        val fromName = getString(R.string.email_from_name)
        val fromEmail = getString(R.string.email_from_email)
        val subject = getString(R.string.email_subject_request_data_removal)

        viewModel.sendEmail(toName, fromName, fromEmail, subject, body, onSuccess)
    }

    private fun setupCloseButton() {
        binding.closeScreenButton.setOnClickListener {
            viewModel.onBackButtonClick()
        }
    }

    /**
     * The label, value and divider of each field hide together when that field is null, while the
     * background and logout button hide only when both are null. For example, fullName "A" and
     * email null show the name rows, hide the email rows, and keep the background and button
     * visible.
     */
    private fun setupDataArea(fullName: String?, email: String?) {
        binding.fullNameLabel.isGone = fullName == null
        binding.fullNameValue.isGone = fullName == null
        binding.dataDivider1.isGone = fullName == null
        binding.emailLabel.isGone = email == null
        binding.emailValue.isGone = email == null
        binding.dataDivider2.isGone = email == null
        if (fullName == null && email == null) {
            binding.dataBackground.isGone = true
            binding.logoutDataButton.isGone = true
        } else {
            binding.dataBackground.isGone = false
            binding.logoutDataButton.isGone = false
            binding.fullNameValue.text = fullName
            binding.emailValue.text = email
            binding.logoutDataButton.setOnClickListener {
                val title = getString(R.string.personal_information_logout_dialog_title)
                val message = getString(R.string.personal_information_logout_dialog_message)

                // This uses the same key as the other dialogs, so registering here replaces any
                // listener left from another action.
                parentFragmentManager.setFragmentResultListener("dataRemovalRequest", this) { key, bundle ->
                    val result = bundle.getBoolean("result_confirmed", false)
                    if (result) {
                        viewModel.onLogoutDataClick()
                        // The state is read right after onLogoutDataClick, so the screen closes
                        // only if the state already reports empty at that moment.
                        if (viewModel.state.value.isEmpty) {
                            viewModel.onBackButtonClick()
                        }
                    }
                    parentFragmentManager.clearFragmentResultListener("dataRemovalRequest")
                }

                val dialog = DataRemovalDialogFragment.getDialog(title, message)
                dialog.show(parentFragmentManager, "request_data_removal_dialog_fragment")
            }
        }
    }

    /**
     * The pseudonym's background, divider, label, value and remove button are always shown or
     * hidden together.
     */
    private fun setupPseudonymArea(pseudonym: String?) {
        if (pseudonym == null) {
            binding.pseudonymBackground.isGone = true
            binding.pseudonymDivider.isGone = true
            binding.pseudonymLabel.isGone = true
            binding.pseudonymValue.isGone = true
            binding.removePseudonymButton.isGone = true
        } else {
            binding.pseudonymBackground.isGone = false
            binding.pseudonymDivider.isGone = false
            binding.pseudonymLabel.isGone = false
            binding.pseudonymValue.isGone = false
            binding.removePseudonymButton.isGone = false
            binding.pseudonymValue.text = pseudonym
            binding.removePseudonymButton.setOnClickListener {
                val title = getString(R.string.personal_information_remove_pseudonym_dialog_title)
                val message = getString(R.string.personal_information_remove_pseudonym_dialog_message)

                parentFragmentManager.setFragmentResultListener("dataRemovalRequest", this) { key, bundle ->
                    val result = bundle.getBoolean("result_confirmed", false)
                    if (result) {
                        viewModel.onRemovePseudonymClick()
                        // When removing the pseudonym leaves nothing to show, the screen closes
                        // instead of staying empty.
                        if (viewModel.state.value.isEmpty) {
                            viewModel.onBackButtonClick()
                        }
                    }
                    parentFragmentManager.clearFragmentResultListener("dataRemovalRequest")
                }

                val dialog = DataRemovalDialogFragment.getDialog(title, message)
                dialog.show(parentFragmentManager, "request_data_removal_dialog_fragment")
            }
        }
    }

    private fun setupRequestDataRemovalButton() {
        // The button is wired once in doBindings, unlike the area buttons, which are set again on
        // each state emission.
        binding.requestDataRemovalButton.setOnClickListener {
            openDataRemovalDialog()
        }
    }
}
