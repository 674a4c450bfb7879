/*
 * Immutable form state for the challenge participation step. It holds the user's pseudonym, full
 * name and email along with per-field error flags, error details and the auth type whose button is
 * loading. It implements ChallengeState and adds a terms-acceptance flag. isConfirmButtonEnabled
 * turns these flags into one decision.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.auth.AuthType

data class ChallengeParticipationState(
    // visible fields
    override val authType: AuthType = AuthType.NONE,
    override val pseudonym: String,
    override val fullName: String,
    override val email: String,

    // input field hasError flags
    override val hasPseudonymInputError: Boolean = false,
    override val hasFullNameInputError: Boolean = false,
    override val hasEmailInputError: Boolean = false,

    override val customErrorId: Int? = null,
    override val responseErrorMessage: String? = null,
    override val forceConfirmDisabled: Boolean = false,

    // button loading
    override val loadingAuthType: AuthType? = null,

    // specific state to ChallengeParticipation step
    val hasAcceptedTerms: Boolean = false

) : ChallengeState {
    /**
     * True only when terms are accepted, confirm is not force-disabled and no input error flag is
     * set. For example, accepted terms with an email error gives false.
     */
    fun isConfirmButtonEnabled(): Boolean {
        return !forceConfirmDisabled &&
            hasAcceptedTerms &&
           hasPseudonymInputError.not() &&
           hasFullNameInputError.not() &&
           hasEmailInputError.not()
    }
}
