/*
 * Dialog items for completing a challenge; ShareOpinionSwitch reports each message edit through
 * onMessageChange.
 */
package com.calvedex.app.home.challenges

sealed interface CompletionChallengeDialogItem: ChallengeDialogItem {

    data class ShareOpinionSwitch(
        override val id: String = "ShareOpinionSwitch",
        val text: String,
        val messageHint: String,
        val onMessageChange: (String) -> Unit
    ) : CompletionChallengeDialogItem
}
