/*
 * Holds challenges with removed ids, a language and a version.
 */
package com.calvedex.app.entities.challenges

data class ChallengesData(
    val challenges: List<Challenge>,
    val removedIds: List<Long>,
    val language: String,
    val version: Long
)
