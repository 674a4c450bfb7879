/*
 * Holds the top-level remote configuration: only the version is required, and every other section
 * may be null.
 */
package com.calvedex.app.entities.remote_config

data class RemoteConfig(
    val version: Int,
    val events: EventsRemoteConfig?,
    val headerImage: String?,
    val homeLuxembourgCard: LcardData?,
    val homeEvents: EventsData?,
    val onboarding: Onboarding?,
    val challengeOnboarding: ChallengeOnboarding?,
    val challenges: Challenges?,
)
