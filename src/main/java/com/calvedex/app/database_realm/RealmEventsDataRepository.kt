/*
 * Reads and writes events in the default Realm database, converting between EventDetail entities
 * and the Db model classes through mapper extension functions. Reads come back as a Flow that
 * emits Loading first and then Empty, Success or Error, and it runs on the IO dispatcher. Writes
 * are a suspend call that returns one AppResult. Each operation opens its own Realm instance and
 * closes it on both the normal and the exception path, so no instance is shared between calls.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.EventsRealmRepository
import com.calvedex.app.database_realm.mapper.toDbEventCategory
import com.calvedex.app.database_realm.mapper.toDbEventDate
import com.calvedex.app.database_realm.mapper.toDbMedium
import com.calvedex.app.database_realm.mapper.toEventDetails
import com.calvedex.app.database_realm.models.DbEvent
import com.calvedex.app.database_realm.models.DbEventCategory
import com.calvedex.app.database_realm.models.DbEventContributor
import com.calvedex.app.database_realm.models.DbEventDate
import com.calvedex.app.database_realm.models.DbEventLocation
import com.calvedex.app.database_realm.models.DbMedium
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.events.EventDetail
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RealmEventsDataRepository: EventsRealmRepository {

    override fun getEventsDetailsByIds(ids: List<Long>): Flow<AppResult<List<EventDetail>>> {
        return flow {
            var db: Realm? = null
            try {
                emit(AppResult.Loading())
                db = Realm.getDefaultInstance()
                // Loads every stored DbEvent and filters in memory with List.contains, so the cost
                // grows with stored events times ids. Events whose toEventDetails returns null are
                // dropped. Duplicate ids in the input add no duplicates, because each stored event
                // is tested once.
                val events = db.where(DbEvent::class.java).findAll().filter {
                    ids.contains(it.id)
                }.mapNotNull { it.toEventDetails() }

                // The instance is closed before any emit, so the collector never runs while this
                // Realm is open.
                db.close()

                // An empty id list, or ids matching nothing, gives Empty rather than Success with
                // an empty list.
                if (events.isEmpty()) {
                    emit(AppResult.Empty())
                } else {
                    emit(AppResult.Success(events))
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
                // db is still null if getDefaultInstance itself threw; otherwise this closes the
                // instance after a failure in the query or the mapping.
                db?.close()
                // Error carries an empty list as its data, and the message falls back to toString
                // when the exception has none.
                emit(AppResult.Error(emptyList(), errorMessage = e.message ?: e.toString(), errorType = AppResult.ErrorType.DB))
            }

        }.flowOn(Dispatchers.IO)
    }

    override suspend fun saveEvents(events: List<EventDetail>): AppResult<Unit> {
        var db: Realm? = null
        return try{
            db = Realm.getDefaultInstance()
            // All events are inserted inside one transaction, so if any mapping or insert throws,
            // executeTransaction cancels it and none of the batch is stored.
            db.executeTransaction{
                events.forEach { event ->
                    val eventCategories = RealmList<DbEventCategory>().apply { addAll(event.eventCategories?.map { it.toDbEventCategory() } ?: emptyList()) }
                    val media = RealmList<DbMedium>().apply { addAll(event.media?.map { it.toDbMedium() } ?: emptyList()) }
                    val eventDates = RealmList<DbEventDate>().apply { addAll(event.eventDates?.map { it.toDbEventDate() } ?: emptyList()) }

                    // A missing event id is stored as 0, and so are missing location and
                    // contributor ids. The location and contributor objects are always created
                    // even when the source is null, with all their fields null.
                    val dbEvent = DbEvent(
                        event.id?.toLong() ?: 0,
                        event.title,
                        event.longDescription,
                        eventCategories,
                        event.bookingLink,
                        event.bookingLinkText,
                        eventDates,
                        DbEventLocation(
                            event.location?.id ?: 0,
                            event.location?.title,
                            event.location?.subTitle,
                            event.location?.contact?.contactName,
                            event.location?.contact?.address?.street,
                            event.location?.contact?.address?.streetNo,
                            event.location?.contact?.address?.zipcode,
                            event.location?.contact?.address?.city,
                            event.location?.contact?.address?.phoneNumber,
                            event.location?.geoInfo?.latitude,
                            event.location?.geoInfo?.longitude
                        ),
                        media,
                        event.pricing?.fromPrice,
                        event.pricing?.toPrice,
                        event.pricing?.absolutePrice,
                        event.pricing?.freeOfCharge,
                        event.isFavorite,
                        DbEventContributor(
                            event.contributor?.id ?: 0,
                            event.contributor?.title,
                            event.contributor?.subTitle,
                            event.contributor?.contact?.contactName,
                            event.contributor?.contact?.address?.street,
                            event.contributor?.contact?.address?.streetNo,
                            event.contributor?.contact?.address?.zipcode,
                            event.contributor?.contact?.address?.city,
                            event.contributor?.contact?.address?.phoneNumber
                        )
                    )
                    db?.insert(dbEvent)
                }
            }
            db.close()
            // Success is returned only after the transaction has committed and the instance has
            // been closed.
            AppResult.Success(Unit)
        } catch (e: Exception) {
            db?.close()
            AppResult.Error(Unit, errorMessage = e.message ?: e.toString(), errorType = AppResult.ErrorType.DB)
        }
    }

}
