/*
 * Common type for challenge dialog items, each with an id.
 */
package com.calvedex.app.home.challenges

sealed interface ChallengeDialogItem {
    val id: String
}
