/*
 * Defines the participation challenge dialog rows: a terms checkbox row with its label, checked
 * state and two callbacks.
 */
package com.calvedex.app.home.challenges

sealed interface ParticipationChallengeDialogItem : ChallengeDialogItem {

    data class TermsCheckbox(
        override val id: String = "TermsCheckbox",
        val text: CharSequence,
        val isChecked: Boolean,
        val onClick: () -> Unit,
        val onCheckChange: (Boolean) -> Unit
    ) : ParticipationChallengeDialogItem
}
