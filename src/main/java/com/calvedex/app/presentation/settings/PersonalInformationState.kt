package com.calvedex.app.presentation.settings

/**
 * Represents the state of personal information.
 *
 * This state is modeled as a data class so it can be copied and updated via StateFlow.
 */
data class PersonalInformationState(
    val pseudonym: String? = null,
    val fullName: String? = null,
    val email: String? = null
) {
    /**
     * Pseudonym uses isNullOrEmpty while the others use isNullOrBlank, so a whitespace-only
     * pseudonym makes this false.
     */
    val isEmpty: Boolean
        get() = pseudonym.isNullOrEmpty() && fullName.isNullOrBlank() && email.isNullOrBlank()
}
