/*
 * Immutable state of the challenge completion form, implementing ChallengeState: identity fields
 * with per-field error flags, error messages, the auth type being loaded and a share message, with
 * changes made through copy.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.auth.AuthType

data class ChallengeCompletionState(
    override val authType: AuthType = AuthType.NONE,
    override val pseudonym: String,
    override val fullName: String,
    override val email: String,
    override val hasPseudonymInputError: Boolean = false,
    override val hasFullNameInputError: Boolean = false,
    override val hasEmailInputError: Boolean = false,
    override val customErrorId: Int? = null,
    override val responseErrorMessage: String? = null,
    override val forceConfirmDisabled: Boolean = false,
    override val loadingAuthType: AuthType? = null,
    val shareOpinionMessage: String = ""
) : ChallengeState {

    /**
     * Recomputed on each read: forceConfirmDisabled or any one input error flag disables confirm,
     * while the error messages and loadingAuthType leave it unchanged.
     */
    val isConfirmButtonEnabled: Boolean
        get() = !forceConfirmDisabled &&
                !hasPseudonymInputError &&
                !hasFullNameInputError &&
                !hasEmailInputError

}
