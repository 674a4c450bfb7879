/*
 * Keeps the user's pseudonym, full name and email in a StateFlow and clears them through the auth
 * use cases. When the ViewModel is built, the init block reads all three stored values into
 * PersonalInformationState, turning blank strings into null. Each clear action writes empty
 * strings to storage and nulls the matching state fields in the same call, so state follows
 * storage without a re-read. sendEmail runs the mail use case in viewModelScope and passes only
 * success back to the caller. Back navigation goes out through navigationCommand.
 */
package com.calvedex.app.presentation.settings

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.auth.AuthType
import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.screens.NavigationTarget
import com.calvedex.app.presentation.BottomSheetCommand
import com.calvedex.app.presentation.HasNavigationCommand
import com.calvedex.app.presentation.command.Command
import com.calvedex.app.presentation.command.createCommand
import com.calvedex.app.usecases.SendEmailUseCase
import com.calvedex.app.usecases.auth.GetEmailUseCase
import com.calvedex.app.usecases.auth.GetFullNameUseCase
import com.calvedex.app.usecases.auth.GetPseudonymUseCase
import com.calvedex.app.usecases.auth.SetAuthTypeUseCase
import com.calvedex.app.usecases.auth.SetEmailUseCase
import com.calvedex.app.usecases.auth.SetFullNameUseCase
import com.calvedex.app.usecases.auth.SetPseudonymUseCase
import com.calvedex.app.usecases.auth.SignOutUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PersonalInformationViewModel(
    private val setAuthTypeUseCase: SetAuthTypeUseCase,

    private val getPseudonymUseCase: GetPseudonymUseCase,
    private val setPseudonymUseCase: SetPseudonymUseCase,

    private val getFullNameUseCase: GetFullNameUseCase,
    private val setFullNameUseCase: SetFullNameUseCase,

    private val getEmailUseCase: GetEmailUseCase,
    private val setEmailUseCase: SetEmailUseCase,

    private val signOutUseCase: SignOutUseCase,

    private val sendEmailUseCase: SendEmailUseCase,
    ) : ViewModel(), HasNavigationCommand, BottomSheetCommand {

    companion object {
        val TAG = PersonalInformationViewModel::class.simpleName
    }

    override val navigationCommand: Command<NavigationTarget> =
        createCommand<NavigationTarget>(this)

    override val showBottomSheetCommand: Command<FilterType> =
        createCommand<FilterType>(this)



    private fun signOutAccount() {
        signOutUseCase.invoke()
    }

    private val _state = MutableStateFlow(PersonalInformationState())
    val state = _state

    fun initializeState() {
        // A stored value of "   " becomes null through ifBlank, and a null from the use case stays
        // null, so isEmpty sees both as absent.
        _state.update { current ->
            current.copy(
                pseudonym = getPseudonymUseCase()?.ifBlank { null },
                fullName = getFullNameUseCase()?.ifBlank { null },
                email = getEmailUseCase()?.ifBlank { null }
            )
        }
    }

    fun onBackButtonClick() {
        navigationCommand.fire(NavigationTarget.Back)
    }

    /**
     * Sets the auth type to NONE and empties the stored name and email but leaves the pseudonym
     * untouched, then updates state to match before signing out.
     */
    fun onLogoutDataClick() {
        setAuthTypeUseCase.invoke(AuthType.NONE)
        setFullNameUseCase("")
        setEmailUseCase("")
        _state.update { it.copy(fullName = null, email = null) }
        signOutAccount()
    }

    fun onRemovePseudonymClick() {
        setPseudonymUseCase("")
        _state.update { it.copy(pseudonym = null) }
    }

    /**
     * Clears the pseudonym first, then name, email and auth type, then signs out. After both
     * calls, all three state fields are null.
     */
    fun onRequestDataRemovalConfirm() {
        onRemovePseudonymClick()
        onLogoutDataClick()
    }

    /**
     * Property initialisers and init blocks run in source order, so this must stay below _state;
     * above it, initializeState would read a flow that is not yet assigned.
     */
    init {
        initializeState()
    }

    fun sendEmail(
        toName: String,
        fromName: String,
        fromEmail: String,
        subject: String,
        body: String,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier result when a new one arrives.
            // onSuccess runs on viewModelScope's main dispatcher. Empty and Error are only logged,
            // and other result types are ignored. The job ends when the ViewModel is cleared.
            sendEmailUseCase(toName, fromName, fromEmail, subject, body).collectLatest { result ->
                when (result) {
                    is AppResult.Success -> onSuccess()
                    is AppResult.Empty -> Log.w(TAG, "Removal request returned empty result.")
                    is AppResult.Error -> Log.e(TAG, "Removal failed: ${result.errorMessage}")
                    else -> {}
                }
            }
        }
    }

}
