/*
 * Builds an app Challenge from its stored Realm record, copying scalar fields as they are and
 * turning each nullable Realm collection into a plain list.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbChallenge
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState

/**
 * Every nullable collection falls back to an empty list, so callers never receive null lists. For
 * example, a null visitedPois becomes emptyList(), while a stored list of three entries becomes a
 * three-element List. location stays null when none is stored, state is decoded through
 * ChallengeState.fromValue, and a missing collectUserData counts as false.
 */
fun DbChallenge.toChallenge(): Challenge {
    return Challenge(
        id = this.id,
        title = this.title,
        subTitle = this.subTitle,
        enabled = this.enabled,
        finishedChallengePoints = this.finishedChallengePoints,
        images = this.images?.toList() ?: emptyList(),
        longDescription = this.longDescription,
        shortDescription = this.shortDescription,
        startedChallengePoints = this.startedChallengePoints,
        pois = this.pois?.toList() ?: emptyList(),
        tours = this.tours?.toList() ?: emptyList(),
        events = this.events?.toList() ?: emptyList(),
        location = this.location?.toLocation(),
        isTourBlocked = this.isTourBlocked,
        trackingKey = this.trackingKey,
        validFrom = this.validFrom,
        validUntil = this.validUntil,
        version = this.version,
        visitedPoiPoints = this.visitedPoiPoints,
        tag = this.tag,
        score = this.score,
        progress = this.progress,
        visitedPois = this.visitedPois?.toList() ?: emptyList(),
        checkedInPois = this.checkedInPois?.toList() ?: emptyList(),
        visitedEvents = this.visitedEvents?.toList() ?: emptyList(),
        checkedInEvents = this.checkedInEvents?.toList() ?: emptyList(),
        state = ChallengeState.fromValue(this.state),
        startedAt = this.startedAt,
        notCompleteDialogHasBeenShown = this.notCompleteDialogHasBeenShown,
        collectUserData = this.collectUserData ?: false
    )
}
