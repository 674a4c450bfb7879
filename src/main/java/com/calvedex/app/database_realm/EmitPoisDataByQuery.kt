/*
 * Builds a full PoisData snapshot from the default Realm, narrows it with applyQuery and emits one
 * AppResult. The snapshot holds every POI, category, filter, region and label, plus the version
 * record of type "pois". All reads and mappings finish before the Realm is closed, so applyQuery
 * works only on plain copies. Any exception, including one from applyQuery, becomes an Error with
 * null data.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.database_realm.extensions.applyQuery
import com.calvedex.app.database_realm.mapper.toCategory
import com.calvedex.app.database_realm.mapper.toFilter
import com.calvedex.app.database_realm.mapper.toPoi
import com.calvedex.app.database_realm.mapper.toLabel
import com.calvedex.app.database_realm.mapper.toRegion
import com.calvedex.app.database_realm.models.DbDataVersion
import com.calvedex.app.database_realm.models.DbLabel
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.database_realm.models.DbPoiCategory
import com.calvedex.app.database_realm.models.DbPoiFilter
import com.calvedex.app.database_realm.models.DbRegion
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.pois.PoisData
import io.realm.Realm
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitPoisDataByQuery(query: Query, collector: FlowCollector<AppResult<PoisData>>) {
    var realm: Realm? = null
    try {
        realm = Realm.getDefaultInstance()
        // Every table is read in full, so Realm itself does no filtering here.
        val pois = realm.where(DbPoi::class.java).findAll().map { it.toPoi() }
        val categories = realm.where(DbPoiCategory::class.java).findAll().map { it.toCategory() }
        val filters = realm.where(DbPoiFilter::class.java).findAll().map { it.toFilter() }
        val regions = realm.where(DbRegion::class.java).findAll().map { it.toRegion() }
        val labels = realm.where(DbLabel::class.java).findAll().map { it.toLabel() }
        // Without a "pois" version record, version becomes 0 and language becomes "en". These are
        // the same defaults emitPoisVersion and emitPoisLanguage use.
        val version = realm.where(DbDataVersion::class.java).equalTo("type", "pois").findFirst()
        val data = PoisData(
            pois,
            categories,
            filters,
            regions,
            labels,
            version?.version ?: 0L,
            version?.language ?: "en",
            emptyList()
        )

        realm.close()

        collector.emit(AppResult.Success(data.applyQuery(query)))
    } catch (ex: Exception) {
        realm?.close()
        collector.emit(AppResult.Error(null, ex.message ?: ex.toString(), AppResult.ErrorType.DB))
    }
}
