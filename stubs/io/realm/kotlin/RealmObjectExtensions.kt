/*
 * Stand-in for Realm Java's Kotlin extensions (io.realm.kotlin), written for this project:
 * toFlow on a model object. For a stored object the flow sends the object now and again after
 * every committed write transaction (null once the object has been deleted); for an object not
 * stored in a Realm it sends the object once.
 */
package io.realm.kotlin

import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOf

fun <T : RealmModel> T.toFlow(): Flow<T?> {
    val obj = this
    if (obj !is RealmObject || !RealmObject.isManaged(obj)) {
        return flowOf(obj)
    }
    return callbackFlow {
        val listener = RealmChangeListener<T> { changed ->
            trySend(if (RealmObject.isValid(changed)) changed else null)
        }
        // Sends the stored object itself, while Realm's default flow factory sends frozen copies.
        trySend(if (obj.isValid) this@toFlow else null)
        obj.addChangeListener(listener)
        awaitClose { obj.removeChangeListener(listener) }
    }
}
