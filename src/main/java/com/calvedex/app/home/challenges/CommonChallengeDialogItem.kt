/*
 * Defines the closed set of row models that implement ChallengeDialogItem: title and subtitle
 * text, an input field, provider, cancel and confirm buttons, an error line and a divider, each
 * holding display data and its callbacks.
 */
package com.calvedex.app.home.challenges

import androidx.annotation.StringRes

sealed interface CommonChallengeDialogItem : ChallengeDialogItem {

    /**
     * Each subtype defaults id to its own kind name, so two items of one kind in a list share an
     * id unless one is passed.
     */
    data class Title(
        override val id: String = "Title",
        val text: String
    ) : CommonChallengeDialogItem

    data class Subtitle(
        override val id: String = "Subtitle",
        val text: String
    ) : CommonChallengeDialogItem

    /**
     * Validation settings are only stored here as plain values, defaulting to a 0 to 999 length
     * range; nothing in this type applies them.
     */
    data class TextField(
        override val id: String = "TextField",
        val hint: String,
        val pattern: String = "(.*?)",
        val minLength: Int = 0,
        val maxLength: Int = 999,

        @StringRes val customErrorId: Int? = null,
        val delayParams: DelayParams? = null,
        val beforeChanged: (() -> Unit)? = null,

        val onChanged: (String, Boolean) -> Unit
    ) : CommonChallengeDialogItem

    /**
     * Both labels travel together with providerButtonState.
     */
    data class ProviderButton(
        override val id: String = "ProviderButton",
        val text: String,
        val connectedText: String,
        val iconId: Int,
        val providerButtonState: ProviderButtonState,
        val onClick: () -> Unit
    ) : CommonChallengeDialogItem

    data class CancelButton(
        override val id: String = "CancelButton",
        val text: String,
        val onClick: () -> Unit,
    ) : CommonChallengeDialogItem

    /**
     * As data classes with function fields, two items holding separately created lambdas are never
     * equal, even when text and isEnabled match.
     */
    data class ConfirmButton(
        override val id: String = "ConfirmButton",
        val text: String,
        val isEnabled: Boolean,
        val onClick: () -> Unit
    ) : CommonChallengeDialogItem

    /**
     * message may be null.
     */
    data class Error(
        override val id: String = "Error",
        val message: String?
    ) : CommonChallengeDialogItem

    data class UserDataDivider(
        override val id: String = "UserDataDivider",
        val text: String
    ) : CommonChallengeDialogItem

}
