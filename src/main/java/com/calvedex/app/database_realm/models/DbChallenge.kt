/*
 * Persists one challenge in Realm, keyed by a unique id, with texts, image strings, point values
 * and validity strings. Linked points of interest, tours and events are stored only as Long id
 * lists, with separate visited and checked-in id lists alongside.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Defaults on every parameter give Realm the no-argument constructor it needs, and open lets Realm
 * subclass the model.
 */
open class DbChallenge(
    @PrimaryKey var id: Long = 0,
    var title: String = "",
    var subTitle: String = "",
    var images: RealmList<String>? = null,
    var enabled: Boolean = true,
    var state: Int = 0,
    var longDescription: String? = null,
    var shortDescription: String? = null,
    var startedChallengePoints: Int = 0,
    var finishedChallengePoints: Int = 0,
    var pois: RealmList<Long>? = null,
    var tours: RealmList<Long>? = null,
    var events: RealmList<Long>? = null,
    var location: DbLocation? = null,
    var isTourBlocked: Boolean = false,
    var visitedPoiPoints: Int = 0,
    var validFrom: String? = null,
    var validUntil: String? = null,
    var version: Long = 0,
    var trackingKey: String? = null,
    var score: Int = 0,
    var progress: Int = 0,
    var tag: String? = null,
    var visitedPois: RealmList<Long>? = null,
    var checkedInPois: RealmList<Long>? = null,
    var visitedEvents: RealmList<Long>? = null,
    var checkedInEvents: RealmList<Long>? = null,
    var startedAt: Long? = null,
    var notCompleteDialogHasBeenShown: Boolean = false,
    var collectUserData: Boolean? = null
) : RealmObject()
