/*
 * Realm-stored media entry linking a pooled medium to an image link, deeplink and integer
 * focal-point coordinates.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmObject

open class DbMedium(
    var pooledMedium: DbPooledMedium? = null,
    var imageLink: String? = null,
    var deeplink: String? = null,
    var focalPointX: Int? = null,
    var focalPointY: Int? = null
) : RealmObject()
