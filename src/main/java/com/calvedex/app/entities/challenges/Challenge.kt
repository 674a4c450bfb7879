/*
 * Describes a challenge: its point rewards, linked POI, tour and event ids, validity strings,
 * optional location and the user's progress through it. Only score, progress and state can be
 * reassigned; the other fields change only by copying.
 */
package com.calvedex.app.entities.challenges

import com.calvedex.app.entities.common.Location
import java.io.Serializable

/**
 * Java serialization writes every field, so non-null Location and ChallengeState values must be
 * serializable or writing throws. New instances start as AVAILABLE with empty visit and check-in
 * lists, but startedAt and collectUserData have no default and must be passed.
 */
data class Challenge(
    val id: Long,
    val title: String,
    val subTitle: String,
    val enabled: Boolean,
    val finishedChallengePoints: Int,
    val images: List<String>,
    val longDescription: String?,
    val shortDescription: String?,
    val startedChallengePoints: Int,
    val pois: List<Long>?,
    val tours: List<Long>?,
    val events: List<Long>?,
    val location: Location?,
    val isTourBlocked: Boolean,
    val trackingKey: String?,
    val validFrom: String?,
    val validUntil: String?,
    val version: Long,
    val visitedPoiPoints: Int,
    val tag: String?,
    var score: Int = 0,
    var progress: Int = 0,
    val visitedPois: List<Long> = emptyList(),
    val checkedInPois: List<Long> = emptyList(),
    val visitedEvents: List<Long> = emptyList(),
    val checkedInEvents: List<Long> = emptyList(),
    var state: ChallengeState? = ChallengeState.AVAILABLE,
    val startedAt: Long?,
    val notCompleteDialogHasBeenShown: Boolean = false,
    val collectUserData: Boolean
) : Serializable
