/*
 * Converts stored Realm records for points of interest into the app's entity objects, and converts
 * payment information back into Realm objects for storage. Reading starts at toPoi, or its
 * toEntity alias, which hands each nested record to the small converter for its type. Linked
 * categories, regions, filters and labels shrink to their ids there, while toPoisData rebuilds one
 * full object per distinct id alongside the POIs before the query is applied. Writing covers only
 * payment information, descending from toDbPaymentInfo through price information, definitions,
 * price values and age restrictions. Each function builds new objects from its receiver alone and
 * keeps no state.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbAgeRestriction
import com.calvedex.app.database_realm.models.DbDefinition
import com.calvedex.app.database_realm.models.DbLuxembourgCardInformation
import com.calvedex.app.database_realm.models.DbPaymentInfo
import com.calvedex.app.database_realm.models.DbPoi
import com.calvedex.app.database_realm.models.DbPoiCategory
import com.calvedex.app.database_realm.models.DbPoiFilter
import com.calvedex.app.database_realm.models.DbPriceInformation
import com.calvedex.app.database_realm.models.DbPriceValue
import com.calvedex.app.database_realm.models.DbServiceDiscount
import com.calvedex.app.database_realm.models.DbTimeInterval
import com.calvedex.app.database_realm.extensions.applyQuery
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.LuxembourgCardInformation
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.pois.PaymentInfo
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.PoisData
import io.realm.RealmList

fun DbAgeRestriction.toAgeRestriction(): PaymentInfo.PriceInformation.Definition.AgeRestriction =
    PaymentInfo.PriceInformation.Definition.AgeRestriction(
        ageFrom = ageFrom,
        ageTo = ageTo
    )

/**
 * A null serviceDiscounts stays null here rather than becoming an empty list, unlike the id lists
 * in toPoi.
 */
fun DbLuxembourgCardInformation.toLuxembourgCardInformation(): LuxembourgCardInformation =
    LuxembourgCardInformation(
        visitDuration = visitDuration,
        isSellStation = isSellStation,
        serviceDiscounts = serviceDiscounts?.map { it.toServiceDiscount() },
        geiosId = geiosId
    )

fun DbServiceDiscount.toServiceDiscount(): LuxembourgCardInformation.ServiceDiscount =
    LuxembourgCardInformation.ServiceDiscount(
        isReserverationRequired = isReserverationRequired,
        serviceNumber = serviceNumber,
        title = title,
        discountPercent = discountPercent
    )

/**
 * paymentOptions is copied into a plain List via toList; both lists stay null when the stored
 * field is null.
 */
fun DbPaymentInfo.toPaymentInfo(): PaymentInfo =
    PaymentInfo(
        paymentOptions = paymentOptions?.toList(),
        priceInformation = priceInformation?.map { it.toPriceInformation() }
    )

fun DbPriceInformation.toPriceInformation(): PaymentInfo.PriceInformation =
    PaymentInfo.PriceInformation(
        name = name,
        description = description,
        definitions = definitions?.map { it.toDefinition() },
        isFreeAdmittance = isFreeAdmittance,
        freeAdmittanceText = freeAdmittanceText
    )

/**
 * ageRestrictions is a single nested record, not a list, so it is converted directly instead of
 * mapped.
 */
fun DbDefinition.toDefinition(): PaymentInfo.PriceInformation.Definition =
    PaymentInfo.PriceInformation.Definition(
        category = category,
        categoryDescription = categoryDescription,
        additionalDescription = additionalDescription,
        currency = currency,
        ageRestrictions = ageRestrictions?.toAgeRestriction(),
        priceValues = priceValues?.map { it.toPriceValue() }
    )

fun DbPriceValue.toPriceValue(): PaymentInfo.PriceInformation.Definition.PriceValue =
    PaymentInfo.PriceInformation.Definition.PriceValue(
        price = price,
        priceType = priceType
    )

/**
 * The four id lists and imageUrls fall back to an empty list when null, while other lists such as
 * attributes, audios or quizQuestions stay null, so callers must handle both. Linked categories,
 * regions, filters and labels keep only their id here; full objects come from toPoisData or from
 * toCategory and toFilter. openingHours is read through the nested record's own openingHours list
 * and is null if either level is null.
 */
fun DbPoi.toPoi(): Poi =
    Poi(
        name = name,
        description = description,
        imageUrls = imageUrls?.toList() ?: emptyList(),
        categories = categories?.map { it.id } ?: emptyList(),
        regions = regions?.map { it.id } ?: emptyList(),
        filters = filters?.map { it.id } ?: emptyList(),
        luxembourgCardInformation = luxembourgCardInformation?.toLuxembourgCardInformation(),
        location = location?.toLocation(),
        openingHours = openingHours?.openingHours?.map { it.toTimeInterval() },
        isTemporarilyClosed = isTemporarilyClosed,
        bookingUrl = bookingUrl,
        bookingDescription = bookingDescription,
        guidedTourBookingUrl = guidedTourBookingUrl,
        guidedTourBookingDescription = guidedTourBookingDescription,
        contactInformation = contactInformation?.toContactInformation(),
        id = id,
        enabled = enabled,
        images = dbImagesToImages(images),
        trackingKey = trackingKey,
        paymentInfo = paymentInfo?.toPaymentInfo(),
        labels = labels?.map { it.id } ?: emptyList(),
        attributes = attributes?.toList(),
        linkedOffers = linkedOffers?.toList(),
        challengeOnly = challengeOnly,
        audios = audios?.map { it.toAudio() },
        quizQuestions = quizQuestions?.map { it.toQuizQuestion() },
        availableEquipment = availableEquipment?.map { it.toAvailableEquipment() }
    )

/**
 * Same result as toPoi; the three toEntity functions give one name for reading POIs, categories
 * and filters.
 */
fun DbPoi.toEntity(): Poi = toPoi()

fun DbPoiCategory.toEntity(): Category = toCategory()

fun DbPoiFilter.toEntity(): Filter = toFilter()

/**
 * The categories, filters, regions and labels are the ones these POIs link to. The version and
 * language are not stored with the POIs, so they are 0 and "en"; the query is then applied as on
 * the cached PoisData.
 */
fun List<DbPoi>.toPoisData(query: Query): PoisData =
    PoisData(
        pois = map { it.toPoi() },
        categories = flatMap { it.categories ?: emptyList() }.distinctBy { it.id }.map { it.toCategory() },
        filters = flatMap { it.filters ?: emptyList() }.distinctBy { it.id }.map { it.toFilter() },
        regions = flatMap { it.regions ?: emptyList() }.distinctBy { it.id }.map { it.toRegion() },
        labels = flatMap { it.labels ?: emptyList() }.distinctBy { it.id }.map { it.toLabel() },
        version = 0L,
        language = "en",
        removedIds = emptyList()
    ).applyQuery(query)

fun DbTimeInterval.toTimeInterval(): Poi.TimeInterval =
    Poi.TimeInterval(
        dayName = dayName,
        timeFrom = timeFrom,
        timeTo = timeTo
    )

/**
 * parentCategory becomes just its id, so a chain of parents is not converted, and the record's
 * iconUrl fills icon.
 */
fun DbPoiCategory.toCategory(): Category =
    Category(
        parentCategory = parentCategory?.id,
        icon = iconUrl,
        id = id,
        displayName = displayName
    )

/**
 * A null allowedCategories becomes an empty list and each allowed category shrinks to its id;
 * parentFilter likewise becomes only its id.
 */
fun DbPoiFilter.toFilter(): Filter =
    Filter(
        parentFilter = parentFilter?.id,
        allowedCategories = allowedCategories?.map { it.id } ?: listOf(),
        isTag = isTag,
        id = id,
        displayName = displayName
    )

fun PaymentInfo.PriceInformation.Definition.AgeRestriction.toDbAgeRestriction(): DbAgeRestriction =
    DbAgeRestriction(
        ageFrom = ageFrom,
        ageTo = ageTo
    )

/**
 * Unlike the read direction, a null priceValues list becomes an empty RealmList here rather than
 * null.
 */
fun PaymentInfo.PriceInformation.Definition.toDbDefinition(): DbDefinition =
    DbDefinition(
        category = category,
        categoryDescription = categoryDescription,
        additionalDescription = additionalDescription,
        currency = currency,
        ageRestrictions = ageRestrictions?.toDbAgeRestriction(),
        priceValues = RealmList<DbPriceValue>().apply {
            // Inside let the outer it is the whole entity list and the inner it each PriceValue;
            // nothing is added when the list is null.
            priceValues?.let { addAll(it.map { it.toDbPriceValue() }) }
        }
    )

fun PaymentInfo.PriceInformation.toDbPriceInformation(): DbPriceInformation =
    DbPriceInformation(
        name = name,
        description = description,
        definitions = RealmList<DbDefinition>().apply {
            // Each definition is converted together with its own price values and age restriction;
            // a null list leaves the RealmList empty.
            definitions?.let { addAll(it.map { it.toDbDefinition() }) }
        },
        isFreeAdmittance = isFreeAdmittance,
        freeAdmittanceText = freeAdmittanceText
    )

/**
 * Entry point for writing payment info: paymentOptions strings are added as they are, and both
 * null lists give empty RealmLists.
 */
fun PaymentInfo.toDbPaymentInfo(): DbPaymentInfo =
    DbPaymentInfo(
        paymentOptions = RealmList<String>().apply { paymentOptions?.let { addAll(it) } },
        priceInformation = RealmList<DbPriceInformation>().apply {
            priceInformation?.let { addAll(it.map { it.toDbPriceInformation() }) }
        }
    )

fun PaymentInfo.PriceInformation.Definition.PriceValue.toDbPriceValue(): DbPriceValue =
    DbPriceValue(
        price = price,
        priceType = priceType
    )
