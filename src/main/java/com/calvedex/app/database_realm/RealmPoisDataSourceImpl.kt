/*
 * Stores point-of-interest data in the default Realm database and reads it back as app entities.
 * savePoisData writes one snapshot in a single transaction: the version row first, then regions,
 * categories, filters, labels and pois. It then deletes the removed pois in a second transaction.
 * Categories, filters and pois are linked by querying rows already written, so each pass must run
 * after the rows it points to exist. Each reader opens the default instance, queries it, maps the
 * results to entities, closes it and emits one AppResult through a Flow.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.PoisDataSource
import com.calvedex.app.database_realm.mapper.toDbAudio
import com.calvedex.app.database_realm.mapper.toDbAvailableEquipment
import com.calvedex.app.database_realm.mapper.toDbPaymentInfo
import com.calvedex.app.database_realm.mapper.toDbQuizQuestion
import com.calvedex.app.database_realm.mapper.toEntity
import com.calvedex.app.database_realm.mapper.toPoisData
import com.calvedex.app.database_realm.models.DbContactInformation
import com.calvedex.app.database_realm.models.DbDataVersion
import com.calvedex.app.database_realm.models.DbImage
import com.calvedex.app.database_realm.models.DbLabel
import com.calvedex.app.database_realm.models.DbLocation
import com.calvedex.app.database_realm.models.DbLuxembourgCardInformation
import com.calvedex.app.database_realm.models.DbOpeningHours
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.database_realm.models.DbPoiCategory
import com.calvedex.app.database_realm.models.DbPoiFilter
import com.calvedex.app.database_realm.models.DbRegion
import com.calvedex.app.database_realm.models.DbServiceDiscount
import com.calvedex.app.database_realm.models.DbTimeInterval
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.PoisData

import io.realm.Realm
import io.realm.RealmList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The class keeps no Realm field: each call opens its own default instance and closes it on every
 * path the code handles.
 */
class RealmPoisDataSourceImpl(): PoisDataSource,
    CoroutineScope by CoroutineScope(Dispatchers.IO)
{
    /**
     * POIS_DATA_VERSION_ID is the primary key of the single DbDataVersion row that holds both the
     * data version and the language; the defaults apply when that row is missing.
     */
    companion object {
        const val POIS_DATA_VERSION_ID = "pois"
        private const val DEFAULT_POIS_VERSION = 0L
        private const val DEFAULT_POIS_LANGUAGE = "en"
    }

    /**
     * Returns 0L until some savePoisData has committed a version row. The Long is read out before
     * close, so it is still usable when emitted.
     */
    override fun getPoisVersion(): Flow<AppResult<Long>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val rq = realm.where(DbDataVersion::class.java)
            // RealmQuery is changed in place, so the returned query need not be reassigned.
            rq.equalTo("id", POIS_DATA_VERSION_ID)
            val version = rq.findFirst()?.version ?: DEFAULT_POIS_VERSION
            realm.close()
            emit(AppResult.Success(version))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Reads the same row as getPoisVersion and falls back to "en" when no save has happened yet.
     */
    override fun getPoisLanguage(): Flow<AppResult<String>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val rq = realm.where(DbDataVersion::class.java)
            rq.equalTo("id", POIS_DATA_VERSION_ID)
            val language = rq.findFirst()?.language ?: DEFAULT_POIS_LANGUAGE
            realm.close()
            emit(AppResult.Success(language))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * If any step in the transaction throws, executeTransaction cancels the whole write and
     * rethrows, and the catch turns it into a DB error. The AppResult of deletePoisByIds is not
     * inspected, so Success here means the main transaction committed.
     */
    override suspend fun savePoisData(poisData: PoisData): AppResult<Unit> {
        var realm: Realm? = null
        return try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                savePoisDataTransaction(it, poisData)
            }
            realm.close()
            deletePoisByIds(poisData.removedIds)
            AppResult.Success(Unit)
        } catch (e: Exception) {
            realm?.close()
            // When the exception has no message, its toString is used instead.
            AppResult.Error(Unit, e.message ?: "$e", AppResult.ErrorType.DB)
        }
    }

    private fun savePoisDataTransaction(realm: Realm, poisData: PoisData){
        // The version row is written in the same transaction as the data, so a new version is
        // never committed without its pois.
        realm.copyToRealmOrUpdate(DbDataVersion(POIS_DATA_VERSION_ID, poisData.version, poisData.language))

        val allUsedCategoryIds: MutableSet<Long> = mutableSetOf()
        val validCategoryIds: MutableSet<Category> = mutableSetOf()
        val allUsedFilterIds: MutableSet<Long> = mutableSetOf()

        // distinctBy keeps the first entry for each id; later duplicates are ignored here and in
        // every pass below.
        poisData.pois.distinctBy { it.id }.forEach {
            allUsedCategoryIds.addAll(it.categories)
            allUsedFilterIds.addAll(it.filters)
        }

        // A category is valid if some poi references it and it either has no parent or its parent
        // id is also referenced by a poi. Example: pois use {1, 2}, category 2 has parent 3 → 1 is
        // valid, 2 is not because 3 is unused, and 3 is not because no poi uses it.
        validCategoryIds.addAll(poisData.categories.distinctBy { it.id }.filter { allUsedCategoryIds.contains(it.id) && (it.parentCategory == null || allUsedCategoryIds.contains(it.parentCategory)) })

        allUsedCategoryIds.retainAll(validCategoryIds.map { it.id })

        // Regions are written before pois so the poi pass can find them by id.
        poisData.regions.distinctBy { it.id }.forEach {
            val r = DbRegion(it.id, it.displayName)
            realm.copyToRealmOrUpdate(r)
        }

        // Only valid categories are written. The parent is taken from a query on the stored
        // categories, not from validCategoryIds. All valid categories are first stored without a
        // parent, so the order of poisData.categories does not matter.
        validCategoryIds.forEach {
            realm.copyToRealmOrUpdate(DbPoiCategory(it.id, null, it.icon, it.displayName))
        }
        // Second category pass: invalid categories give a null category and are skipped. The
        // parent must itself be in validCategoryIds. Otherwise the category keeps the null parent
        // from the first pass and later counts as a main category.
        poisData.categories.distinctBy { it.id }.forEach {
            val category = validCategoryIds.find{ category-> category.id == it.id }
            val parentRealmCategory = validCategoryIds.find{ parent -> parent.id == category?.parentCategory }
            val parentCategory1 = if (parentRealmCategory != null) {
                val rq = realm.where(DbPoiCategory::class.java)
                rq.equalTo("id",parentRealmCategory.id)
                // The parent is read back as the stored row written in the first pass, so the link
                // points at the saved object.
                rq.findFirst() as DbPoiCategory?
            }else null
            if(category != null){
                realm.copyToRealmOrUpdate(
                    DbPoiCategory(
                        category.id,
                        parentCategory1,
                        category.icon,
                        category.displayName)
                )
            }
        }

        // A filter's allowed categories come from stored categories, so ids of invalid or unknown
        // categories are dropped. A filter is written only if some poi references it, although the
        // category query runs for every filter.
        poisData.filters.distinctBy { it.id }.forEach {
            val allowedCategories = RealmList<DbPoiCategory>()
            val r = realm.where(DbPoiCategory::class.java)
            r.`in`("id", it.allowedCategories.toTypedArray())
            allowedCategories.addAll(r.findAll())
            if(allUsedFilterIds.contains(it.id)) {
                val f = DbPoiFilter(
                    id = it.id,
                    allowedCategories = allowedCategories,
                    isTag = it.isTag,
                    displayName = it.displayName
                )
                realm.copyToRealmOrUpdate(f)
            }
        }

        // Parent filters are linked in a separate pass after every used filter is stored, so a
        // parent listed after its child still resolves.
        poisData.filters.distinctBy { it.id }.forEach {
            val rq = realm.where(DbPoiFilter::class.java)
            rq.equalTo("id", it.id)
            // The result is the managed row, so changing parentFilter inside the transaction
            // writes it directly.
            val f = rq.findFirst() as DbPoiFilter?
            if (f != null) {
                // The parent stays null when the id is null or names a filter that was not stored,
                // for example one no poi uses.
                val parentFilter = it.parentFilter?.toLong()?.let { parentFilterId ->
                    val rq2 = realm.where(DbPoiFilter::class.java)
                    rq2.equalTo("id", parentFilterId)
                    rq2.findFirst() as DbPoiFilter?
                }
                f.parentFilter = parentFilter
            }
            if (f != null) {
                realm.copyToRealmOrUpdate(f)
            }
        }

        // Labels are written before pois so the poi pass can find them by id.
        poisData.labels.distinctBy { it.id }.forEach {
            val r = DbLabel(it.id, it.displayName)
            realm.copyToRealmOrUpdate(r)
        }

        // Each relation of a poi is filled by querying stored rows by id, so ids with no stored
        // row are dropped. Example: categories [1, 2] where 2 is invalid → the poi is stored with
        // category 1 only.
        poisData.pois.distinctBy { it.id }.forEach {
            val images = RealmList<String>()
            images.addAll(it.imageUrls)

            val categories = RealmList<DbPoiCategory>()
            val r = realm.where(DbPoiCategory::class.java)
            r.`in`("id", it.categories.toTypedArray())
            categories.addAll(r.findAll())

            val regions = RealmList<DbRegion>()
            val r3 = realm.where(DbRegion::class.java)
            r3.`in`("id", it.regions.toTypedArray())
            regions.addAll(r3.findAll())

            val filters = RealmList<DbPoiFilter>()
            val r4 = realm.where(DbPoiFilter::class.java)
            r4.`in`("id", it.filters.toTypedArray())
            filters.addAll(r4.findAll())

            val labels = RealmList<DbLabel>()
            val r5 = realm.where(DbLabel::class.java)
            r5.`in`("id", it.labels.toTypedArray())
            labels.addAll(r5.findAll())

            // copyToRealmOrUpdate replaces the whole row with the same id, including all nested
            // objects. Null attributes and linkedOffers become empty lists, while null audios,
            // quiz questions, equipment and payment info stay null.
            realm.copyToRealmOrUpdate(
                DbPoi(
                    id = it.id,
                    name = it.name,
                    description = it.description,
                    imageUrls = images,
                    categories = categories,
                    regions = regions,
                    filters = filters,
                    luxembourgCardInformation = it.luxembourgCardInformation?.let { info ->
                        DbLuxembourgCardInformation(
                            info.visitDuration,
                            info.isSellStation,
                            info.serviceDiscounts?.mapTo(RealmList()) { discount ->
                                DbServiceDiscount(
                                    discount.isReserverationRequired,
                                    discount.serviceNumber,
                                    discount.title,
                                    discount.discountPercent
                                )
                            },
                            info.geiosId
                        )
                    },
                    location = it.location?.let { location ->
                        DbLocation(
                            location.latitude,
                            location.longitude,
                            location.zipcode,
                            location.city,
                            location.street,
                            location.streetNo
                        )
                    },
                    openingHours = it.openingHours?.let { hours ->
                        DbOpeningHours(hours.mapTo(RealmList()) { interval ->
                            DbTimeInterval(interval.dayName, interval.timeFrom, interval.timeTo)
                        })
                    },
                    isTemporarilyClosed = it.isTemporarilyClosed,
                    bookingUrl = it.bookingUrl,
                    bookingDescription = it.bookingDescription,
                    guidedTourBookingUrl = it.guidedTourBookingUrl,
                    guidedTourBookingDescription = it.guidedTourBookingDescription,
                    contactInformation = it.contactInformation?.let { contact ->
                        DbContactInformation(
                            contact.zipCode,
                            contact.city,
                            contact.street,
                            contact.streetNumber,
                            contact.addressAdditions,
                            contact.email,
                            contact.phone,
                            contact.homepageText,
                            contact.homepageLink,
                            contact.contactName
                        )
                    },
                    enabled = it.enabled,
                    images = it.images.mapTo(RealmList()) { image -> DbImage(image.url, image.copyright) },
                    trackingKey = it.trackingKey,
                    paymentInfo = it.paymentInfo?.toDbPaymentInfo(),
                    labels = labels,
                    attributes = (it.attributes?.let { attr -> RealmList<String>().apply { addAll(attr) } } ?: RealmList<String>()),
                    linkedOffers = (it.linkedOffers?.let { o -> RealmList<Long>().apply { addAll(o) }} ?: RealmList<Long>()),
                    audios = it.audios?.mapTo(RealmList()) { audio -> audio.toDbAudio() },
                    quizQuestions = it.quizQuestions?.mapTo(RealmList()) { question -> question.toDbQuizQuestion() },
                    availableEquipment = it.availableEquipment?.mapTo(RealmList()) { equipment -> equipment.toDbAvailableEquipment() },
                )
            )
        }
    }

    /**
     * Top-level categories are found by filtering all rows in Kotlin for a null parent. This
     * includes valid categories whose parent was invalid, because those were stored without a
     * parent.
     */
    override fun getMainCategories(): Flow<AppResult<List<Category>>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val list = realm.where(DbPoiCategory::class.java).findAll()
                .filter { it.parentCategory == null }
                .map { it.toEntity() }
            realm.close()
            emit(AppResult.Success(list))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Recomputes the validity rule from savePoisData on the given data. It then deletes every
     * stored category whose id is not in that valid set, including categories left by earlier
     * saves that are absent from this data.
     */
    override suspend fun deleteInvalidCategoriesOfPoisData(poisData: PoisData): AppResult<Unit> {
        var realm: Realm? = null
        return try {
            val allUsedCategoryIds: MutableSet<Long> = mutableSetOf()
            val validRemovedCategoryIds: MutableSet<Category> = mutableSetOf()
            val invalidRemovedCategoryIds: MutableSet<Long> = mutableSetOf()

            poisData.pois.distinctBy { it.id }.forEach {
                allUsedCategoryIds.addAll(it.categories)
            }
            validRemovedCategoryIds.addAll(poisData.categories.distinctBy { it.id }.filter { allUsedCategoryIds.contains(it.id) && (it.parentCategory == null || allUsedCategoryIds.contains(it.parentCategory)) })
            // From here on the set holds the ids of the valid categories only
            allUsedCategoryIds.clear()
            allUsedCategoryIds.addAll(validRemovedCategoryIds.map { it.id })

            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                // Ids are collected inside the same transaction as the delete, so both steps see
                // the same rows.
                for (category in it.where(DbPoiCategory::class.java).findAll()) {
                    if (!allUsedCategoryIds.contains(category.id)) {
                        invalidRemovedCategoryIds.add(category.id)
                    }
                }
                val r = it.where(DbPoiCategory::class.java)
                r.`in`("id", invalidRemovedCategoryIds.toTypedArray())
                r.findAll().deleteAllFromRealm()
            }
            realm.close()
            AppResult.Success(Unit)
        } catch (e: Exception) {
            realm?.close()
            AppResult.Error(Unit, e.message ?: "$e", AppResult.ErrorType.DB)
        }
    }

    /**
     * This reader has no flowOn, so the query runs in the collector's context. Filters with a null
     * display name are skipped, and unknown ids give no entry.
     */
    override fun getFilterNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val r = realm.where(DbPoiFilter::class.java)
            r.`in`("id", ids.toTypedArray())
            val names = r.findAll().mapNotNull { it.displayName }
            realm.close()
            emit(AppResult.Success(names))
        }
    }

    /**
     * Unknown ids match nothing and are ignored; an empty list deletes nothing. Failures come back
     * as an Error result instead of being thrown.
     */
    private fun deletePoisByIds(ids: List<Long>): AppResult<Unit> {
        var realm: Realm? = null
        return try {
            realm = Realm.getDefaultInstance()
            realm.executeTransaction {
                val r = it.where(DbPoi::class.java)
                r.`in`("id", ids.toTypedArray())
                r.findAll().deleteAllFromRealm()
            }
            realm.close()
            AppResult.Success(Unit)
        } catch (e: Exception) {
            realm?.close()
            AppResult.Error(Unit, e.message ?: "$e", AppResult.ErrorType.DB)
        }
    }

    /**
     * Maps every stored filter; the entities are built before close, so nothing managed is
     * emitted.
     */
    override fun getFilters(): Flow<AppResult<List<Filter>>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val list = realm.where(DbPoiFilter::class.java).findAll().map { it.toEntity() }
            realm.close()
            emit(AppResult.Success(list))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Loads every stored poi and hands the full result, together with the query, to the toPoisData
     * mapper before the instance is closed.
     */
    override fun getPoisDataByQuery(query: Query): Flow<AppResult<PoisData>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val data = realm.where(DbPoi::class.java).findAll().toPoisData(query)
            realm.close()
            emit(AppResult.Success(data))
        }.flowOn(Dispatchers.IO)
    }

    override fun getPoiCategoryNamesByIds(ids: Set<Long>): Flow<AppResult<List<String>>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val r = realm.where(DbPoiCategory::class.java)
            r.`in`("id", ids.toTypedArray())
            val names = r.findAll().mapNotNull { it.displayName }
            realm.close()
            emit(AppResult.Success(names))
        }
    }

    /**
     * When no poi has this id, the flow completes without emitting anything: no Success and no
     * Error.
     */
    override fun getPoiById(id: Long): Flow<AppResult<Poi>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val rq = realm.where(DbPoi::class.java)
            rq.equalTo("id", id)
            val poi = rq.findFirst()?.toEntity()
            realm.close()
            if (poi != null) {
                emit(AppResult.Success(poi))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Ids with no stored poi are skipped, so the list can be shorter than ids and need not follow
     * their order.
     */
    override fun getPoisByIds(ids: List<Long>): Flow<AppResult<List<Poi>>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val r = realm.where(DbPoi::class.java)
            r.`in`("id", ids.toTypedArray())
            val pois = r.findAll().map { it.toEntity() }
            realm.close()
            emit(AppResult.Success(pois))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Like getFilterNamesByIds, this has no flowOn, and labels with a null display name are left
     * out.
     */
    override fun getPoiLabelNamesByIds(ids: List<Long>): Flow<AppResult<List<String>>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val r = realm.where(DbLabel::class.java)
            r.`in`("id", ids.toTypedArray())
            val names = r.findAll().mapNotNull { it.displayName }
            realm.close()
            emit(AppResult.Success(names))
        }
    }

    /**
     * Loads and maps every stored poi, then shuffles the list in memory, so each collection can
     * give a different order.
     */
    override fun getRandomPois(): Flow<AppResult<List<Poi>>> {
        return flow {
            val realm = Realm.getDefaultInstance()
            val pois = realm.where(DbPoi::class.java).findAll().map { it.toEntity() }.shuffled()
            realm.close()
            emit(AppResult.Success(pois))
        }.flowOn(Dispatchers.IO)
    }
}
