package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/***
 * DbPoi: A class presenting a POI in a database
 */
open class DbPoi(
    @PrimaryKey var id: Long = 0L,
    var name: String = "",
    var description: String = "",
    var imageUrls: RealmList<String>? = null,
    var categories: RealmList<DbPoiCategory>? = null,
    var regions: RealmList<DbRegion>? = null,
    var filters: RealmList<DbPoiFilter>? = null,
    var luxembourgCardInformation: DbLuxembourgCardInformation? = null,
    var location: DbLocation? = null,
    var openingHours: DbOpeningHours? = null,
    var isTemporarilyClosed: Boolean = false,
    var bookingUrl: String? = null,
    var bookingDescription: String? = null,
    var guidedTourBookingUrl: String? = null,
    var guidedTourBookingDescription: String? = null,
    var contactInformation: DbContactInformation? = null,
    var enabled: Boolean = true,
    var images: RealmList<DbImage>? = null,
    var trackingKey: String? = null,
    var paymentInfo: DbPaymentInfo? = null,
    var labels: RealmList<DbLabel>? = null,
    var attributes: RealmList<String>? = null,
    var linkedOffers: RealmList<Long>? = null,
    var challengeOnly: Boolean = false,
    var audios: RealmList<DbAudio>? = null,
    var quizQuestions: RealmList<DbQuizQuestion>? = null,
    var availableEquipment: RealmList<DbAvailableEquipment>? = null
) : RealmObject() {

}
