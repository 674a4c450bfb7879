/*
 * Realm model for one tour, keyed by a Long id, holding its texts and optional length, ascent,
 * descent and duration figures. It links to other stored models through single references and
 * RealmLists, such as categories, regions, POIs, images, conditions and audios.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm needs the class to be open and every parameter to have a default, which gives it a
 * no-argument constructor. The lists default to null rather than empty, so readers must check for
 * null. A new tour is enabled unless set otherwise.
 */
public open class DbTour(
    @PrimaryKey var id: Long = 0,
    var name: String = "",
    var description: String = "",
    var descriptionLong: String = "",
    var gpxURL: String = "",
    var imageUrls: RealmList<String>? = null,
    var hardness: String? = null,
    var durationInMinutes: Long? = null,
    var location: DbLocation? = null,
    var categories: RealmList<DbTourCategory>? = null,
    var filters: RealmList<DbTourFilter>? = null,
    var regions: RealmList<DbRegion>? = null,
    var outdoorActiveId: String? = null,
    var lengthInMeters: Long? = null,
    var ascentInHeightMeters: Long? = null,
    var descentInHeightMeters: Long? = null,
    var contactInformation: DbContactInformation? = null,
    var linkedPois: RealmList<DbPoi>? = null,
    var enabled: Boolean = true,
    var startPointDescription: String? = null,
    var images: RealmList<DbImage>? = null,
    var trackingKey: String? = null,
    var authorName: String? = null,
    var directions: String? = null,
    var conditions: RealmList<DbTourCondition>? = null,
    var journeyInformation: String? = null,
    var audios: RealmList<DbAudio>? = null

) : RealmObject()
