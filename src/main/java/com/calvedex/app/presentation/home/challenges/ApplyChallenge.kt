package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.challenges.Challenge

/**
 * Сохраняет [challenge] в [ChallengeDetailsViewModel], обновляет счёт,
 * прогресс и состояние и вызывает [successCallback]; при null ничего не делает.
 */
private fun ChallengeDetailsViewModel.applyChallenge(
        challenge: Challenge?,
        successCallback: () -> Unit) {
    // On null the whole block is skipped, so score, progress and state stay as they were and
    // successCallback is not called.
    challenge?.let {
        // This assignment comes first because the three values below read from this.challenge. The
        // callback runs last, after they are updated.
        this.challenge = challenge
        _score.value = this.challenge?.score
        _progress.value = this.challenge?.progress
        _state.value = this.challenge?.state

        successCallback()
    }
}
