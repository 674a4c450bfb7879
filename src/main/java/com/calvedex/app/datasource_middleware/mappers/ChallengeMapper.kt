/*
 * Converts middleware challenge payloads into entities, filling defaults for absent fields so a
 * partial response still maps. toChallengesData maps each challenge through toChallenge, and falls
 * back to the caller's language code and stored version when the response leaves them out.
 */
package com.calvedex.app.datasource_middleware.mappers

import kotlin.random.Random
import com.calvedex.app.datasource_middleware.models.challenges.MwChallenge
import com.calvedex.app.datasource_middleware.models.challenges.MwChallengesResponse
import com.calvedex.app.entities.challenges.Challenge
import com.calvedex.app.entities.challenges.ChallengeState
import com.calvedex.app.entities.challenges.ChallengesData
import com.calvedex.app.entities.common.Location

/**
 * Missing fields get defaults so a partial challenge still maps. A missing id falls back to a
 * random Long, and a missing version becomes 1. The state is LOCKED only when isTourBlocked is
 * true; null or false gives AVAILABLE.
 */
internal fun MwChallenge.toChallenge(): Challenge {
    // Because a missing id becomes a new random Long, mapping the same id-less challenge twice
    // gives two different ids. startedAt is always null here, and pois, tours, events, tag and the
    // validity dates pass through unchanged, so they may be null.
    return Challenge(
        id = this.id ?: Random.nextLong(),
        title = this.title ?: "",
        subTitle = this.subTitle ?: "",
        enabled = this.enabled ?: true,
        finishedChallengePoints = this.finishedChallengePoints ?: 0,
        images = this.imageURLs ?: emptyList(),
        longDescription = this.longDescription,
        shortDescription = this.shortDescription,
        startedChallengePoints = this.startedChallengePoints ?: 0,
        pois = this.pois,
        tours = this.tours,
        events = this.events,
        location = this.location?.let { mwLocation ->
            Location(
                latitude = mwLocation.latitude,
                longitude = mwLocation.longitude,
                zipcode = mwLocation.zipcode,
                city = mwLocation.city,
                street = mwLocation.street,
                streetNo = mwLocation.streetNo,
            )
        },
        isTourBlocked = this.isTourBlocked ?: false,
        trackingKey = this.trackingKey,
        validFrom = this.validFrom,
        validUntil = this.validUntil,
        version = this.version ?: 1,
        visitedPoiPoints = this.visitedPoiPoints ?: 0,
        tag = this.tag,
        state = if(this.isTourBlocked == true){ChallengeState.LOCKED}else{ChallengeState.AVAILABLE},
        startedAt = null,
        collectUserData = this.collectUserData ?: false,
    )
}

/**
 * A response without a version keeps currentlyStoredVersion, so a stored 7 with a null version
 * yields 7. Null challenges or removedIds become empty lists rather than failing.
 */
internal fun MwChallengesResponse.toChallengesData(languageCode: String, currentlyStoredVersion: Long): ChallengesData {
    return ChallengesData(
        challenges = this.challenges?.map { challenge ->
            challenge.toChallenge()
        } ?: emptyList(),
        removedIds = this.removedIds ?: emptyList(),
        language = this.language ?: languageCode,
        version = this.version ?: currentlyStoredVersion
    )
}
