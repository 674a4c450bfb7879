/*
 * Stores a Realm travel story with optional text, media URLs and a tracking key, and links to its
 * ordered DbTravelStoryPage objects.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every field has a default, which gives Realm the no-argument constructor it needs; enabled
 * starts true.
 */
open class DbTravelStory(
    @PrimaryKey var id: Long = 0L,
    var title: String = "",
    var subTitle: String? = null,
    var descriptionShort: String? = null,
    var descriptionLong: String? = null,
    var author: String? = null,
    var link: String? = null,
    var linkText: String? = null,
    var audioUrl: String? = null,
    var imageUrls: RealmList<String>? = null,
    var storyPages: RealmList<DbTravelStoryPage>? = null,
    var enabled: Boolean = true,
    var trackingKey: String? = null,
) : RealmObject()
