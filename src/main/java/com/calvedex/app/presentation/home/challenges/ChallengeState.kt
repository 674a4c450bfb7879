/*
 * Lists the form fields a challenge dialog's state exposes: text inputs, their error flags, the
 * auth type and loading, error and confirm-lock values.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.auth.AuthType

interface ChallengeState {
    val pseudonym: String
    val authType: AuthType
    val customErrorId: Int?
    val responseErrorMessage: String?
    val hasPseudonymInputError: Boolean
    val loadingAuthType: AuthType?
    val forceConfirmDisabled: Boolean
    val fullName: String
    val email: String
    val hasFullNameInputError: Boolean
    val hasEmailInputError: Boolean
}
