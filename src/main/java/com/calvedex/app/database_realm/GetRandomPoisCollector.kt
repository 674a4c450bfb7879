/*
 * Loads every stored DbPoi from the default Realm, converts each to a Poi and emits one shuffled
 * Success; if any step throws, the instance is closed and a DB-typed Error with an empty list is
 * emitted.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.mapper.toPoi
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.pois.Poi
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits all stored POIs in random order, or a DB error with an empty list.
 */
suspend operator fun FlowCollector<AppResult<List<Poi>>>.invoke(): Unit {
    var db: Realm? = null
    try {
        db = Realm.getDefaultInstance()
        val list = db.where(DbPoi::class.java)
            .findAll()
            .map { it.toPoi() }
            .toMutableList()
        // The list is fully built before closing, so shuffling and emitting run with the Realm
        // already released.
        db.close()
        list.shuffle()
        this.emit(AppResult.Success(list.toList()))
    } catch (e: Exception) {
        db?.close()
        this.emit(AppResult.Error(emptyList(), e.message ?: e.toString(), AppResult.ErrorType.DB))
    }
}
