/*
 * Stores and reads the tour catalogue in the default Realm: tours, categories, filters, regions
 * and one version record. Reads are cold flows of AppResult, and the single write is a suspending
 * call. Every method opens its own Realm instance, copies managed objects into plain entities
 * while it is open, closes it and then emits. getToursByIds emits Loading first. If an exception
 * occurs, the opened instance is closed and an Error of type DB is returned, while coroutine
 * cancellation is rethrown by every flow. saveToursData writes in a fixed order so later objects
 * can link to earlier ones, and getToursDataByQuery narrows the full data in memory through
 * applyQuery.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.ToursDataRepository
import com.calvedex.app.database_realm.mapper.toCategory
import com.calvedex.app.database_realm.mapper.toDbAudio
import com.calvedex.app.database_realm.mapper.toFilter
import com.calvedex.app.database_realm.mapper.toRegion
import com.calvedex.app.database_realm.mapper.toTour
import com.calvedex.app.database_realm.models.DbAudio
import com.calvedex.app.database_realm.models.DbContactInformation
import com.calvedex.app.database_realm.models.DbDataVersion
import com.calvedex.app.database_realm.models.DbImage
import com.calvedex.app.database_realm.models.DbLocation
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.database_realm.models.DbRegion
import com.calvedex.app.database_realm.models.DbTour
import com.calvedex.app.database_realm.models.DbTourCategory
import com.calvedex.app.database_realm.models.DbTourCondition
import com.calvedex.app.database_realm.models.DbTourFilter
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.ToursData
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps no data in fields, so calls share state only through the database. The class is also a
 * CoroutineScope on Dispatchers.IO by delegation.
 */
class RealmToursDataRepository : ToursDataRepository,
    CoroutineScope by CoroutineScope(Dispatchers.IO) {

    companion object {
        /**
         * Primary key of the one DbDataVersion row that belongs to tours. saveToursData writes it,
         * and getToursVersion, getToursData and getToursDataByQuery read it.
         */
        const val TOURS_DATA_VERSION_ID = "tours"
        /**
         * Language reported when no version row exists. getToursVersion also uses it in its error
         * value.
         */
        private const val DEFAULT_TOURS_LANGUAGE = "en"
        /**
         * Version reported when no version row has been stored yet.
         */
        private const val DEFAULT_TOURS_VERSION = 0L
    }

    /**
     * Narrows a complete ToursData to a Query in memory and always returns Success. An empty
     * categoryIds, filterIds or regionIds set turns its check off, and a null searchString turns
     * off the text check. A tour must pass every active check. For an id set, passing means
     * sharing at least one id. version and language are passed through, and removedIds is always
     * empty in the result.
     */
    private fun applyQuery(toursData: ToursData, query: Query): AppResult<ToursData> {
        val tours = toursData.tours
            .filter {
                // Any overlap is enough. With categoryIds {2, 5}, a tour with categories {5, 9} is
                // kept and one with {1, 9} is dropped. The filter and region checks below follow
                // the same rule.
                if (query.categoryIds.isEmpty()) true
                else it.categories.intersect(query.categoryIds).isNotEmpty()
            }
            .filter {
                if (query.filterIds.isEmpty()) true
                else it.filters.intersect(query.filterIds).isNotEmpty()
            }
            .filter {
                if (query.regionIds.isEmpty()) true
                else it.regions.intersect(query.regionIds).isNotEmpty()
            }
            .filter {
                // Case-insensitive substring match on name, description or descriptionLong. For
                // example, "lake" matches a name "Lake Trail". When no search string is set, every
                // tour is kept.
                val search = query.searchString
                search?.let { s ->
                    it.name.contains(s, true)
                            || it.description.contains(s, true)
                            || it.descriptionLong.contains(s, true)
                } ?: true
            }
        // A category stays if it is selected itself or if its direct parent is selected. Selecting
        // 3 keeps category 3 and a category whose parentCategory is 3, but not that child's own
        // children.
        val categories = toursData.categories
            .filter {
                if (query.categoryIds.isEmpty()) true
                else query.categoryIds.contains(it.id)
                        || query.categoryIds.contains(it.parentCategory)
            }
        // Filters pass two checks in a row: the same id-or-parent rule as categories, then a
        // category-compatibility check.
        val filters = toursData.filters
            .filter {
                if (query.filterIds.isEmpty()) true
                else query.filterIds.contains(it.id)
                        || query.filterIds.contains(it.parentFilter)
            }
            .filter {
                // With categoryIds {3}, a filter whose allowedCategories are {1, 3} stays. A
                // filter allowed only for {4} is dropped even if its own id was selected.
                if (query.categoryIds.isEmpty()) true
                else it.allowedCategories.intersect(query.categoryIds).isNotEmpty()
            }
        // Regions match on their own id only; no parent relation is considered.
        val regions = toursData.regions
            .filter {
                if (query.regionIds.isEmpty()) true
                else query.regionIds.contains(it.id)
            }

        val data = ToursData(
            tours = tours,
            categories = categories,
            filters = filters,
            regions = regions,
            version = toursData.version,
            language = toursData.language,
            removedIds = emptyList()
        )

        return AppResult.Success(data)
    }

    /**
     * Reads only the version record. It emits a ToursData whose lists are all empty and whose
     * version and language come from the stored row, or 0 and "en" when no row exists. On failure
     * the Error still carries a ToursData with those defaults, unlike getToursData, whose error
     * value is null.
     */
    override fun getToursVersion(): Flow<AppResult<ToursData>> = flow {
        var realm: Realm? = null
        try {
            val r = Realm.getDefaultInstance()
            realm = r
            val dataVersion = r.where(DbDataVersion::class.java)
                .equalTo("id", TOURS_DATA_VERSION_ID)
                .findFirst()
            // version and language are copied out of the managed dataVersion here. A managed Realm
            // object can no longer be read once its instance is closed two steps later.
            val success = AppResult.Success(
                ToursData(
                    tours = emptyList(),
                    categories = emptyList(),
                    filters = emptyList(),
                    regions = emptyList(),
                    version = dataVersion?.version ?: DEFAULT_TOURS_VERSION,
                    language = dataVersion?.language ?: DEFAULT_TOURS_LANGUAGE,
                    removedIds = emptyList()
                )
            )
            // Closing happens before emit, so the instance is not held open while the collector
            // handles the value.
            r.close()
            emit(success)
        } catch (e: Exception) {
            if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
            // realm is still null if getDefaultInstance itself threw, and then there is nothing to
            // close.
            realm?.close()
            emit(
                AppResult.Error(
                    value = ToursData(
                        tours = emptyList(),
                        categories = emptyList(),
                        filters = emptyList(),
                        regions = emptyList(),
                        version = DEFAULT_TOURS_VERSION,
                        language = DEFAULT_TOURS_LANGUAGE,
                        removedIds = emptyList()
                    ),
                    errorMessage = e.message ?: e.toString(),
                    errorType = AppResult.ErrorType.DB
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Loads the whole catalogue plus the version record into one ToursData. Only tours are sorted,
     * by name using plain String ordering, so "Zugspitze" sorts before "alpine". Categories,
     * filters and regions keep the order the queries return.
     */
    override fun getToursData(): Flow<AppResult<ToursData>> = flow {
        var realm: Realm? = null
        try {
            val r = Realm.getDefaultInstance()
            realm = r
            // Mapping has to happen here, because findAll returns live results tied to the open
            // instance r.
            val tours = r.where(DbTour::class.java).findAll().map { it.toTour() }.sortedBy { it.name }
            val categories = r.where(DbTourCategory::class.java).findAll().map { it.toCategory() }
            val filters = r.where(DbTourFilter::class.java).findAll().map { it.toFilter() }
            val regions = r.where(DbRegion::class.java).findAll().map { it.toRegion() }
            val dataVersion = r.where(DbDataVersion::class.java)
                .equalTo("id", TOURS_DATA_VERSION_ID)
                .findFirst()
            val data = ToursData(
                tours = tours,
                categories = categories,
                filters = filters,
                regions = regions,
                version = dataVersion?.version ?: DEFAULT_TOURS_VERSION,
                language = dataVersion?.language ?: DEFAULT_TOURS_LANGUAGE,
                removedIds = emptyList()
            )
            val success = AppResult.Success(data)
            // Every value in data is already a plain entity, so closing before emit leaves the
            // emitted result readable.
            r.close()
            emit(success)
        } catch (e: Exception) {
            if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
            realm?.close()
            // Unlike getToursVersion, the error carries no value.
            emit(AppResult.Error(value = null, errorMessage = e.message ?: e.toString(), errorType = AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Upserts the whole ToursData inside one executeTransaction. If any step throws, Realm cancels
     * the transaction, nothing is kept, and the method returns Error(Unit) of type DB. The order
     * is version row, regions, categories, category parents, filters, filter parents, tours, then
     * deletions. Each later step looks up earlier objects by id to link them. POIs are not written
     * here, so a tour links only to POIs that are already stored.
     */
    override suspend fun saveToursData(toursData: ToursData): AppResult<Unit> {
        var realm: Realm? = null
        return try {
            val realmInstance = Realm.getDefaultInstance()
            realm = realmInstance
            // The lambda parameter realm shadows the outer variable and refers to the same
            // instance inside the transaction.
            realmInstance.executeTransaction { realm ->
                realm.copyToRealmOrUpdate(
                    DbDataVersion(
                        id = TOURS_DATA_VERSION_ID,
                        version = toursData.version,
                        language = toursData.language
                    )
                )
                // distinctBy keeps the first entry for each id, so a later duplicate in the list
                // is ignored rather than overwriting it.
                toursData.regions.distinctBy { it.id }.forEach {
                    realm.copyToRealmOrUpdate(
                        DbRegion(
                            id = it.id,
                            displayName = it.displayName
                        )
                    )
                }
                // Parents are linked in a second pass, once every category exists
                toursData.categories.distinctBy { it.id }.forEach {
                    realm.copyToRealmOrUpdate(
                        DbTourCategory(
                            id = it.id,
                            iconUrl = it.icon,
                            displayName = it.displayName
                        )
                    )
                }
                // For each category, the stored object is fetched and its parentCategory is set to
                // the stored parent. It is set to null when no parent id is given or no category
                // with that id exists. Category 7 with parent 3 gets linked to 3 even if 3 comes
                // after 7 in the list.
                toursData.categories.distinctBy { it.id }.forEach {
                    val dbCategory = realm.where(DbTourCategory::class.java)
                        .equalTo("id", it.id)
                        .findFirst()
                    dbCategory?.parentCategory = it.parentCategory?.toLong()?.let { parentId ->
                        realm.where(DbTourCategory::class.java).equalTo("id", parentId).findFirst()
                    }
                    dbCategory?.let { newCategory -> realm.copyToRealmOrUpdate(newCategory) }
                }
                // Filters are written after categories so that allowedCategories can be resolved.
                // Category ids that match no stored category are left out of the list without an
                // error.
                toursData.filters.distinctBy { it.id }.forEach {
                    realm.copyToRealmOrUpdate(
                        DbTourFilter(
                            id = it.id,
                            allowedCategories = RealmList<DbTourCategory>().apply {
                                addAll(
                                    realm.where(DbTourCategory::class.java).`in`("id", it.allowedCategories.toTypedArray()).findAll()
                                )
                            },
                            isTag = it.isTag,
                            displayName = it.displayName
                        )
                    )
                }

                // Same two-pass parent linking as categories, so a parent filter may appear
                // anywhere in the list.
                toursData.filters.distinctBy { it.id }.forEach {
                    val dbFilter = realm.where(DbTourFilter::class.java)
                        .equalTo("id", it.id)
                        .findFirst()
                    dbFilter?.parentFilter = it.parentFilter?.toLong()?.let { parentId ->
                        realm.where(DbTourFilter::class.java).equalTo("id", parentId).findFirst()
                    }
                    dbFilter?.let { newFilter -> realm.copyToRealmOrUpdate(newFilter) }
                }

                // A tour listed in removedIds is not written even if it also appears in tours. The
                // deletion at the end then removes any stored copy.
                val tours = toursData.tours.toMutableList()
                tours.removeIf { tour -> toursData.removedIds.contains(tour.id) }
                tours
                    .distinctBy { it.id }
                    .forEach { tour ->
                        realm.copyToRealmOrUpdate(
                            DbTour(
                                id = tour.id,
                                name = tour.name,
                                description = tour.description,
                                descriptionLong = tour.descriptionLong,
                                gpxURL = tour.gpxURL,
                                imageUrls = RealmList<String>().apply { addAll(tour.imageUrls) },
                                hardness = tour.hardness,
                                durationInMinutes = tour.durationInMinutes,
                                location = tour.location?.let { location ->
                                    DbLocation(
                                        latitude = location.latitude,
                                        longitude = location.longitude,
                                        zipcode = location.zipcode,
                                        city = location.city,
                                        street = location.street,
                                        streetNo = location.streetNo
                                    )
                                },
                                categories = RealmList<DbTourCategory>().apply {
                                    // Categories, filters, regions and POIs are linked by looking
                                    // up stored objects by id. An id with no stored object is
                                    // simply absent from the resulting list.
                                    addAll(
                                        realm.where(DbTourCategory::class.java).`in`("id", tour.categories.toTypedArray()).findAll()
                                    )
                                },
                                filters = RealmList<DbTourFilter>().apply {
                                    addAll(
                                        realm.where(DbTourFilter::class.java).`in`("id", tour.filters.toTypedArray()).findAll()
                                    )
                                },
                                regions = RealmList<DbRegion>().apply {
                                    addAll(
                                        realm.where(DbRegion::class.java).`in`("id", tour.regions.toTypedArray()).findAll()
                                    )
                                },
                                outdoorActiveId = tour.outdoorActiveId,
                                lengthInMeters = tour.lengthInMeters,
                                ascentInHeightMeters = tour.ascentInHeightMeters,
                                descentInHeightMeters = tour.descentInHeightMeters,
                                contactInformation = tour.contactInformation?.let { contactInformation ->
                                    DbContactInformation(
                                        zipCode = contactInformation.zipCode,
                                        city = contactInformation.city,
                                        street = contactInformation.street,
                                        streetNumber = contactInformation.streetNumber,
                                        addressAdditions = contactInformation.addressAdditions,
                                        email = contactInformation.email,
                                        phone = contactInformation.phone,
                                        homepageText = contactInformation.homepageText,
                                        homepageLink = contactInformation.homepageLink,
                                        contactName = contactInformation.contactName
                                    )
                                },
                                linkedPois = RealmList<DbPoi>().apply {
                                    // POIs must already be in the database; this method creates
                                    // none.
                                    addAll(
                                        realm.where(DbPoi::class.java).`in`("id", tour.linkedPois.toTypedArray()).findAll()
                                    )
                                },
                                enabled = tour.enabled,
                                startPointDescription = tour.startPointDescription,
                                images = RealmList<DbImage>().apply {
                                    // Images are built as new DbImage objects from the incoming
                                    // list on every save.
                                    tour.images.forEach { image ->
                                        add(
                                            DbImage(
                                                url = image.url,
                                                copyright = image.copyright
                                            )
                                        )
                                    }
                                },
                                trackingKey = tour.trackingKey,
                                authorName = tour.authorName,
                                directions = tour.directions,
                                conditions = tour.conditions?.let { conditions ->
                                    RealmList<DbTourCondition>().apply {
                                        addAll(
                                            conditions.map {
                                                DbTourCondition(
                                                    category = it.category,
                                                    title = it.title,
                                                    description = it.description,
                                                    author = it.author,
                                                    geoJson = it.geoJson,
                                                    dateFrom = it.dateFrom,
                                                    validTo = it.validTo,
                                                    latitude = it.coordinates?.latitude,
                                                    longitude = it.coordinates?.longitude
                                                )
                                            }
                                        )
                                    }
                                },
                                journeyInformation = tour.journeyInformation,
                                audios = tour.audios?.let { audios ->
                                    RealmList<DbAudio>().apply {
                                        audios.forEach {
                                            add(it.toDbAudio())
                                        }
                                    }
                                }
                            )
                        )
                    }
                // Runs last, inside the same transaction. Ids in removedIds that match no stored
                // tour delete nothing.
                realm
                    .where(DbTour::class.java)
                    .`in`("id", toursData.removedIds.toTypedArray())
                    .findAll()
                    .deleteAllFromRealm()
            }
            // executeTransaction has already committed at this point, so closing keeps the written
            // data.
            realmInstance.close()
            AppResult.Success(Unit)
        } catch (e: Exception) {
            realm?.close()
            AppResult.Error(Unit, e.message ?: e.toString(), AppResult.ErrorType.DB)
        }
    }

    /**
     * Emits Loading, then one more value: Empty when none of the ids match and Success with the
     * tours otherwise. All tours are loaded and filtered in memory. Results follow the database
     * order, not the order of ids, and a repeated id still yields one tour.
     */
    override fun getToursByIds(ids: List<Long>): Flow<AppResult<List<Tour>>> = flow {
        var realm: Realm? = null
        try {
            emit(AppResult.Loading())
            val r = Realm.getDefaultInstance()
            realm = r
            // Tours that toTour maps to null are dropped before the empty check.
            val tours = r.where(DbTour::class.java).findAll().filter { ids.contains(it.id) }.map { it.toTour() }.filterNotNull()
            r.close()
            if (tours.isEmpty()) emit(AppResult.Empty())
            else emit(AppResult.Success(tours))
        } catch (e: Exception) {
            if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
            realm?.close()
            emit(
                AppResult.Error(
                    value = emptyList(),
                    errorMessage = e.message ?: e.toString(),
                    errorType = AppResult.ErrorType.DB
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * An id with no stored tour emits Success carrying null, not Empty or Error.
     */
    override fun getTourById(id: Long): Flow<AppResult<Tour>> = flow {
        var realm: Realm? = null
        try {
            val r = Realm.getDefaultInstance()
            realm = r
            val tour = r.where(DbTour::class.java).equalTo("id", id).findFirst()?.let { it.toTour() }
            r.close()
            emit(AppResult.Success(tour) as AppResult<Tour>)
        } catch (e: Exception) {
            if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
            realm?.close()
            emit(
                AppResult.Error(
                    value = null,
                    errorMessage = e.message ?: e.toString(),
                    errorType = AppResult.ErrorType.DB
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Top-level categories are those whose mapped parentCategory is null. An empty table emits
     * Success with an empty list.
     */
    override fun getMainCategories(): Flow<AppResult<List<Category>>> = flow {
        var realm: Realm? = null
        try {
            val r = Realm.getDefaultInstance()
            realm = r
            val categories = r
                .where(DbTourCategory::class.java)
                .findAll()
                .map { category -> category.toCategory() }
                .filter { it.parentCategory == null }
            r.close()
            emit(AppResult.Success(categories))
        } catch (e: Exception) {
            if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
            realm?.close()
            emit(
                AppResult.Error(
                    value = emptyList(),
                    errorMessage = e.message ?: e.toString(),
                    errorType = AppResult.ErrorType.DB
                )
            )
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the categories whose id is in categoryIds, in database order. It emits Empty with an
     * empty list when none match.
     */
    override fun getTourCategories(categoryIds: List<Long>): Flow<AppResult<List<Category>>> =
        flow {
            var realm: Realm? = null
            try {
                val r = Realm.getDefaultInstance()
                realm = r
                val response = r
                    .where(DbTourCategory::class.java)
                    .findAll()
                    .filter { categoryIds.contains(it.id) }
                    .map { category -> category.toCategory() }
                val result: AppResult<List<Category>> = if (response.isEmpty()) {
                    AppResult.Empty(emptyList())
                } else {
                    AppResult.Success(response)
                }
                r.close()
                emit(result)
            } catch (e: Exception) {
                if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
                realm?.close()
                emit(
                    AppResult.Error(
                        value = null,
                        errorMessage = e.message ?: e.toString(),
                        errorType = AppResult.ErrorType.DB
                    )
                )
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Looks up each id separately and collects the display names of the filters found. Unknown ids
     * are skipped, and when none are found Empty is emitted. The order follows the iteration order
     * of the ids set.
     */
    override fun getFiltersById(ids: Set<Long>): Flow<AppResult<List<String>>> =
        flow {
            var realm: Realm? = null
            try {
                val r = Realm.getDefaultInstance()
                realm = r
                val filters = mutableListOf<String>()
                // The reads are wrapped in a transaction that is committed before the instance is
                // closed.
                r.beginTransaction()
                ids.forEach { id ->
                    val response = r
                        .where(DbTourFilter::class.java)
                        .equalTo("id", id)
                        .findFirst()?.let { it.toFilter() }
                    response?.let { filters.add(it.displayName) }
                }
                r.commitTransaction()
                r.close()
                if (filters.isEmpty()) emit(AppResult.Empty())
                else emit(AppResult.Success(filters))
            } catch (e: Exception) {
                if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
                realm?.close()
                emit(
                    AppResult.Error(
                        value = null,
                        errorMessage = e.message.toString(),
                        errorType = AppResult.ErrorType.DB
                    )
                )
            }
        }

    /**
     * Same lookup as getFiltersById but for categories. It returns display names in the iteration
     * order of the ids set, and Empty when no id matches.
     */
    override fun getTourCategoriesById(ids: Set<Long>): Flow<AppResult<List<String>>> =
        flow {
            var realm: Realm? = null
            try {
                val r = Realm.getDefaultInstance()
                realm = r
                r.beginTransaction()
                val categories = mutableListOf<String>()
                ids.forEach { id ->
                    val response = r
                        .where(DbTourCategory::class.java)
                        .equalTo("id", id)
                        .findFirst()?.let { it.toCategory() }
                    response?.let { categories.add(it.displayName) }
                }
                r.commitTransaction()
                r.close()
                if (categories.isEmpty()) emit(AppResult.Empty())
                else emit(AppResult.Success(categories.toList()))
            } catch (e: Exception) {
                if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
                realm?.close()
                emit(
                    AppResult.Error(
                        value = null,
                        errorMessage = e.message.toString(),
                        errorType = AppResult.ErrorType.DB
                    )
                )
            }
        }

    /**
     * Loads the same data as getToursData, but tours are not sorted by name. The query is applied
     * afterwards in memory.
     */
    override fun getToursDataByQuery(query: Query): Flow<AppResult<ToursData>> = flow {
        var realm: Realm? = null
        try {
            val r = Realm.getDefaultInstance()
            realm = r
            val tours = r.where(DbTour::class.java).findAll().map { it.toTour() }
            val categories = r.where(DbTourCategory::class.java).findAll().map { it.toCategory() }
            val filters = r.where(DbTourFilter::class.java).findAll().map { it.toFilter() }
            val regions = r.where(DbRegion::class.java).findAll().map { it.toRegion() }
            val dataVersion = r.where(DbDataVersion::class.java)
                .equalTo("id", TOURS_DATA_VERSION_ID)
                .findFirst()
            val data = ToursData(
                tours = tours,
                categories = categories,
                filters = filters,
                regions = regions,
                version = dataVersion?.version ?: DEFAULT_TOURS_VERSION,
                language = dataVersion?.language ?: DEFAULT_TOURS_LANGUAGE,
                removedIds = emptyList()
            )
            r.close()
            // applyQuery works only on plain entities, so it can run after the instance is closed,
            // and it always returns Success.
            emit(applyQuery(data, query))
        } catch (e: Exception) {
            if (e is CancellationException) throw e // the collector stopped (first()), nothing to report
            realm?.close()
            emit(AppResult.Error(value = null, errorMessage = e.message ?: e.toString(), errorType = AppResult.ErrorType.DB))
        }
    }.flowOn(Dispatchers.IO)

}
