/*
 * Upgrades the schema of an on-device Realm database one version step at a time, from whatever
 * older version is stored up to the newest version these steps know. Realm calls migrate with a
 * dynamic view of the database, and migrate hands the same RealmSchema to one private step per
 * target version, oldest first, so every class created by an earlier step is visible to the later
 * ones. Most steps look up a class by name and check hasField or contains before adding anything,
 * then delete chosen rows of the DbDataVersion class by their "id" string. All class and field
 * names come from the companion constants, and these must match the names the model classes use in
 * the Realm file.
 */
package com.calvedex.app.database_realm

import android.util.Log

import com.calvedex.app.database_realm.models.DbTourCondition

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmMigration
import io.realm.RealmSchema

/**
 * Implements Realm's RealmMigration callback. It keeps no instance state; every name it uses is a
 * companion constant.
 */
class LuciRealmMigration : RealmMigration {

    /**
     * The branches are separate ifs, not else-ifs, so every step whose threshold the stored
     * version does not exceed runs, in ascending order. For example, oldVersion 12 runs steps 13,
     * 14, 15, 16, 17, 18 and 19 in that order, while oldVersion 18 runs only step 19. newVersion
     * is never read, so any upgrade ends with migrateToVersion19. An exception thrown inside a
     * step propagates out of migrate unchanged.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // One schema object is passed to every step, so a class that one step creates is found by
        // name in a later step.
        val schema = realm.schema
        if (oldVersion <= 1) {
            migrateToVersion2(schema)
        }
        if (oldVersion <= 2) {
            migrateToVersion3(schema)
        }
        if (oldVersion <= 3) {
            migrateToVersion4(schema)
        }
        if (oldVersion <= 4) {
            migrateToVersion5(schema)
        }
        if (oldVersion <= 5) {
            migrateToVersion6(schema)
        }
        if (oldVersion <= 6) {
            migrateToVersion7(schema)
        }
        // No branch tests oldVersion <= 7. A database stored at version 7 or 8 therefore enters
        // the chain here, while one at version 6 runs migrateToVersion7 first and then this step.
        if (oldVersion <= 8) {
            migrateToVersion9(schema)
        }
        if (oldVersion <= 9) {
            migrateToVersion10(schema)
        }
        if (oldVersion <= 10) {
            migrateToVersion11(schema)
        }
        if (oldVersion <= 11) {
            migrateToVersion12(schema)
        }
        if (oldVersion <= 12) {
            migrateToVersion13(schema)
        }
        // migrateToVersion13 is called before migrateToVersion14 even though it is declared after
        // it. The order of these calls, not the order of declaration, decides which schema changes
        // each step sees.
        if (oldVersion <= 13) {
            migrateToVersion14(schema)
        }
        if (oldVersion <= 14) {
            migrateToVersion15(schema)
        }
        if (oldVersion <= 15) {
            migrateToVersion16(schema)
        }
        if (oldVersion <= 16) {
            migrateToVersion17(schema)
        }
        if (oldVersion <= 17) {
            migrateToVersion18(schema)
        }
        if (oldVersion <= 18) {
            migrateToVersion19(schema)
        }
    }

    /**
     * Adds the linkedPois list of DbPoi objects to DbTour only when both classes exist and the
     * field is absent. If either class is missing, the schema part is skipped without an error,
     * and the DbDataVersion cleanup still runs.
     */
    private fun migrateToVersion2(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion2")

        val dbPoiSchema = realmSchema[DB_POI_NAME]
        val dbTourSchema = realmSchema[DB_TOUR_NAME]

        if (dbPoiSchema != null && dbTourSchema != null) {
            // The hasField guard keeps the field from being added a second time when the schema
            // already has it.
            if (!dbTourSchema.hasField(DB_TOUR_LINKED_POIS_FIELD_NAME)) {
                dbTourSchema.addRealmListField(DB_TOUR_LINKED_POIS_FIELD_NAME, dbPoiSchema)
            }
        }

        // transform visits each DbDataVersion object, and only the one whose "id" string equals
        // "tours" is deleted. getString("id") requires the class to have a string field named id.
        // When DbDataVersion does not exist, the safe call skips the whole block.
        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            if (dataVersion.getString("id") == "tours") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    private fun migrateToVersion3(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion3")

        // DbImage is created here directly, unlike the classes below, which are looked up by name.
        // The hasField checks that follow only decide which of its fields get added.
        val dbImageSchema = realmSchema.create(DB_IMAGE_NAME)
        if (dbImageSchema != null && !dbImageSchema.hasField(DB_IMAGE_URL_FIELD_NAME)) {
            // In Realm, a String field added with addField is nullable by default because String
            // is a reference type. The same holds for every plain String field added in this file
            // without REQUIRED.
            dbImageSchema.addField(DB_IMAGE_URL_FIELD_NAME, String::class.java)
        }
        if (dbImageSchema != null && !dbImageSchema.hasField(DB_IMAGE_COPYRIGHT_FIELD_NAME)) {
            dbImageSchema.addField(DB_IMAGE_COPYRIGHT_FIELD_NAME, String::class.java)
        }

        val dbPoiSchema = realmSchema[DB_POI_NAME]
        if (dbPoiSchema != null && dbImageSchema != null && !dbPoiSchema.hasField(
                DB_IMAGES_FIELD_NAME
            )
        ) {
            // DbPoi and DbTour both receive a list field with the same name, images, pointing at
            // the same DbImage class.
            dbPoiSchema.addRealmListField(DB_IMAGES_FIELD_NAME, dbImageSchema)
        }

        val dbTourSchema = realmSchema[DB_TOUR_NAME]
        if (dbTourSchema != null && !dbTourSchema.hasField(DB_TOUR_STARTPOINT_DESCRIPTION_FIELD_NAME)) {
            dbTourSchema.addField(DB_TOUR_STARTPOINT_DESCRIPTION_FIELD_NAME, String::class.java)
        }
        if (dbTourSchema != null && dbImageSchema != null && !dbTourSchema.hasField(
                DB_IMAGES_FIELD_NAME
            )
        ) {
            dbTourSchema.addRealmListField(DB_IMAGES_FIELD_NAME, dbImageSchema)
        }

        val dbLocationSchema = realmSchema[DB_LOCATION_NAME]
        // Each of the four address fields is guarded on its own, so a DbLocation that already has
        // some of them gets only the ones it lacks.
        if (dbLocationSchema != null && !dbLocationSchema.hasField(DB_LOCATION_ZIPCODE_FIELD_NAME)) {
            dbLocationSchema.addField(DB_LOCATION_ZIPCODE_FIELD_NAME, String::class.java)
        }
        if (dbLocationSchema != null && !dbLocationSchema.hasField(DB_LOCATION_STREET_FIELD_NAME)) {
            dbLocationSchema.addField(DB_LOCATION_STREET_FIELD_NAME, String::class.java)
        }
        if (dbLocationSchema != null && !dbLocationSchema.hasField(DB_LOCATION_STREETNO_FIELD_NAME)) {
            dbLocationSchema.addField(DB_LOCATION_STREETNO_FIELD_NAME, String::class.java)
        }
        if (dbLocationSchema != null && !dbLocationSchema.hasField(DB_LOCATION_CITY_FIELD_NAME)) {
            dbLocationSchema.addField(DB_LOCATION_CITY_FIELD_NAME, String::class.java)
        }

        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        // This transform has no id filter, so every DbDataVersion row is deleted, not only one
        // kind.
        dbDataVersionSchema?.transform { dataVersion ->
            dataVersion.deleteFromRealm()
        }
    }

    /**
     * Adds a trackingKey string to DbPoi, DbTour and DbTravelStory, then deletes every
     * DbDataVersion row. Each class is handled on its own, so if one class is absent it is skipped
     * and the other two still get the field.
     */
    private fun migrateToVersion4(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion4")

        val dbPoiSchema = realmSchema[DB_POI_NAME]
        val dbTourSchema = realmSchema[DB_TOUR_NAME]
        val dbTravelStorySchema = realmSchema[DB_TRAVEL_STORY_NAME]

        if (dbPoiSchema != null && !dbPoiSchema.hasField(DB_TRACKING_KEY_FIELD_NAME)) {
            dbPoiSchema.addField(DB_TRACKING_KEY_FIELD_NAME, String::class.java)
        }
        if (dbTourSchema != null && !dbTourSchema.hasField(DB_TRACKING_KEY_FIELD_NAME)) {
            dbTourSchema.addField(DB_TRACKING_KEY_FIELD_NAME, String::class.java)
        }
        if (dbTravelStorySchema != null && !dbTravelStorySchema.hasField(
                DB_TRACKING_KEY_FIELD_NAME
            )
        ) {
            dbTravelStorySchema.addField(DB_TRACKING_KEY_FIELD_NAME, String::class.java)
        }

        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            dataVersion.deleteFromRealm()
        }
    }

    /**
     * Adds three lists of long values to DbUser: favoriteEvents, favoriteOffers and favoriteTours.
     * Unlike most steps, it leaves DbDataVersion untouched.
     */
    private fun migrateToVersion5(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion5")

        val dbUserSchema = realmSchema[DB_USER_NAME]
        if (dbUserSchema != null && !dbUserSchema.hasField(DB_FAVORITE_EVENTS)) {
            // javaPrimitiveType gives the primitive long class, so the list holds long values, not
            // linked objects. Calling setNullable(true) on a list of primitives applies to its
            // elements, so a list may hold null entries.
            dbUserSchema.addRealmListField(DB_FAVORITE_EVENTS, Long::class.javaPrimitiveType)
                .setNullable(DB_FAVORITE_EVENTS, true)
        }
        // The DD_ prefix on these constants is used as it stands. Their string values are what
        // reach the schema.
        if (dbUserSchema != null && !dbUserSchema.hasField(DD_FAVORITE_OFFERS)) {
            dbUserSchema.addRealmListField(DD_FAVORITE_OFFERS, Long::class.javaPrimitiveType)
                .setNullable(DD_FAVORITE_OFFERS, true)
        }
        if (dbUserSchema != null && !dbUserSchema.hasField(DD_FAVORITE_TOURS)) {
            dbUserSchema.addRealmListField(DD_FAVORITE_TOURS, Long::class.javaPrimitiveType)
                .setNullable(DD_FAVORITE_TOURS, true)
        }
    }

    /**
     * Adds leftUsageDays to DbLuxembourgCard. The field starts as a primitive int, which Realm
     * treats as required, and setNullable(true) then lets it hold null.
     */
    private fun migrateToVersion6(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion6")

        val dbLuxembourgCard = realmSchema[DB_LBCARD_NAME]
        if (dbLuxembourgCard != null && !dbLuxembourgCard.hasField(DB_LBCARD_LEFT_USAGE_DAYS_FIELD_NAME)) {
            dbLuxembourgCard.addField(
                DB_LBCARD_LEFT_USAGE_DAYS_FIELD_NAME,
                Int::class.javaPrimitiveType
            )
                .setNullable(DB_LBCARD_LEFT_USAGE_DAYS_FIELD_NAME, true)
        }
    }

    /**
     * Adds the authorName and directions strings to DbTour, each only if that field is absent.
     */
    private fun migrateToVersion7(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion7")

        val dbTourSchema = realmSchema[DB_TOUR_NAME]
        if (dbTourSchema != null && !dbTourSchema.hasField(DB_TOUR_AUTHOR_NAME_NAME)) {
            dbTourSchema.addField(DB_TOUR_AUTHOR_NAME_NAME, String::class.java)
        }
        if (dbTourSchema != null && !dbTourSchema.hasField(DB_TOUR_DIRECTIONS_NAME)) {
            dbTourSchema.addField(DB_TOUR_DIRECTIONS_NAME, String::class.java)
        }
    }

    /**
     * Adds a conditions list to DbTour and builds the whole DbChallenge class. It does not touch
     * DbDataVersion.
     */
    private fun migrateToVersion9(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion9")

        val tourSchema = realmSchema[DB_TOUR_NAME]

        // The condition class is reused when it already exists; otherwise it is created, and
        // inside apply, this refers to the new schema that receives the fields.
        if (tourSchema != null && !tourSchema.hasField(DB_TOUR_CONDITIONS_FIELD_NAME)) {
            // A list of model objects takes the class's schema, created here with the model's fields
            val conditionSchema = realmSchema[DB_TOUR_CONDITION_NAME] ?: realmSchema.create(DB_TOUR_CONDITION_NAME).apply {
                // Each of these fields is first added with REQUIRED and then set nullable. The
                // later setNullable(true) call wins, so category, geoJson, dateFrom and validTo
                // end up as nullable strings.
                listOf("category", "geoJson", "dateFrom", "validTo").forEach {
                    addField(it, String::class.java, REQUIRED).setNullable(it, true)
                }
                // These three strings keep the REQUIRED attribute, so they are non-null fields in
                // the condition class.
                listOf("title", "description", "author").forEach { addField(it, String::class.java, REQUIRED) }
                // latitude and longitude are primitive doubles that the later setNullable call
                // turns into nullable fields.
                listOf("latitude", "longitude").forEach {
                    addField(it, Double::class.javaPrimitiveType, REQUIRED).setNullable(it, true)
                }
            }
            // The list links DbTour to the condition class looked up or created just above, so
            // that class must be resolved before this call.
            tourSchema.addRealmListField(DB_TOUR_CONDITIONS_FIELD_NAME, conditionSchema)
        }

        // The guard covers the whole class. If DbChallenge already exists, none of the fields
        // below are checked or added.
        if (!realmSchema.contains(DB_CHALLENGE_NAME)) {
            val challengeSchema = realmSchema.create(DB_CHALLENGE_NAME)
            // The primary key is a primitive long, because Long::class.java in Kotlin resolves to
            // the primitive long class.
            challengeSchema.addField(
                DB_ID_FIELD_NAME,
                Long::class.java,
                FieldAttribute.PRIMARY_KEY
            )
            challengeSchema.addField(DB_TITLE_FIELD_NAME, String::class.java)
            // images here is a list of strings, not of DbImage objects, even though DbPoi and
            // DbTour use the same field name for DbImage links.
            challengeSchema.addRealmListField(DB_CHALLENGE_IMAGES_FIELD_NAME, String::class.java)
                .setNullable(DB_CHALLENGE_IMAGES_FIELD_NAME, true)
            // Boolean::class.java is the primitive boolean class, so enabled is a required field.
            // The same primitive mapping applies to every Int::class.java and Long::class.java
            // field below that is not made nullable.
            challengeSchema.addField(DB_CHALLENGE_ENABLED_FIELD_NAME, Boolean::class.java)
            challengeSchema.addField(DB_CHALLENGE_STATE_FIELD_NAME, Int::class.javaPrimitiveType)
            challengeSchema.addField(DB_CHALLENGE_LONG_DESCRIPTION_FIELD_NAME, String::class.java)
                .setNullable(DB_CHALLENGE_LONG_DESCRIPTION_FIELD_NAME, true)
            challengeSchema.addField(DB_CHALLENGE_SHORT_DESCRIPTION_FIELD_NAME, String::class.java)
                .setNullable(DB_CHALLENGE_SHORT_DESCRIPTION_FIELD_NAME, true)
            challengeSchema.addField(
                DB_CHALLENGE_STARTED_CHALLENGE_POINTS_FIELD_NAME,
                Int::class.javaPrimitiveType
            )
            challengeSchema.addField(
                DB_CHALLENGE_FINISHED_CHALLENGE_POINTS_FIELD_NAME,
                Int::class.javaPrimitiveType
            )
            challengeSchema.addField(
                DB_CHALLENGE_VISITED_POI_POINTS_FIELD_NAME,
                Int::class.javaPrimitiveType
            )
            // The pois and tours lists hold primitive long values and allow null elements, rather
            // than linking DbPoi or DbTour objects.
            challengeSchema.addRealmListField(DB_CHALLENGE_POIS_FIELD_NAME, Long::class.java)
                .setNullable(DB_CHALLENGE_POIS_FIELD_NAME, true)
            challengeSchema.addRealmListField(DB_CHALLENGE_TOURS_FIELD_NAME, Long::class.java)
                .setNullable(DB_CHALLENGE_TOURS_FIELD_NAME, true)
            // The !! operator throws a NullPointerException if DbLocation is not in the schema,
            // which aborts the whole migration. DbLocation must therefore already exist when this
            // step runs.
            challengeSchema.addRealmObjectField(DB_CHALLENGE_LOCATION, realmSchema[DB_LOCATION_NAME]!!)
            challengeSchema.addField(DB_IS_TOUR_CHALLENGE_BLOCKED, Boolean::class.java)
            challengeSchema.addField(DB_VALID_FROM_FIELD_NAME, String::class.java)
                .setNullable(DB_VALID_FROM_FIELD_NAME, true)
            challengeSchema.addField(DB_VALID_UNTIL_FIELD_NAME, String::class.java)
                .setNullable(DB_VALID_UNTIL_FIELD_NAME, true)
            // version is a primitive long, so it is a required field.
            challengeSchema.addField(DB_VERSION_FIELD_NAME, Long::class.java)
            challengeSchema.addField(DB_CHALLENGE_TRACKING_KEY_FIELD_NAME, String::class.java)
                .setNullable(DB_CHALLENGE_TRACKING_KEY_FIELD_NAME, true)
            // score and progress are primitive int fields and stay required.
            challengeSchema.addField(DB_CHALLENGE_SCORE_FIELD_NAME, Int::class.java)
            challengeSchema.addField(DB_CHALLENGE_PROGRESS_FIELD_NAME, Int::class.java)
            // visitedPois and checkedInPois follow the same pattern as pois: long lists whose
            // elements may be null.
            challengeSchema.addRealmListField(DB_CHALLENGE_VISITED_POIS_FIELD_NAME, Long::class.java)
                .setNullable(DB_CHALLENGE_VISITED_POIS_FIELD_NAME, true)
            challengeSchema.addRealmListField(DB_CHALLENGE_CHECKED_IN_POIS_FIELD_NAME, Long::class.java)
                .setNullable(DB_CHALLENGE_CHECKED_IN_POIS_FIELD_NAME, true)
        }
    }

    /**
     * Adds the journeyInformation string to DbTour, then deletes only the DbDataVersion row whose
     * id is "tours".
     */
    private fun migrateToVersion10(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion10")

        val dbTourSchema = realmSchema[DB_TOUR_NAME]
        if (dbTourSchema != null && !dbTourSchema.hasField(DB_TOUR_JOURNEY_INFO_NAME)) {
            dbTourSchema.addField(DB_TOUR_JOURNEY_INFO_NAME, String::class.java)
        }

        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            if (dataVersion.getString("id") == "tours") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    /**
     * Adds linkedOffers to DbPoi as a list of long values that allows null elements, then deletes
     * the DbDataVersion row whose id is "pois".
     */
    private fun migrateToVersion11(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion11")

        val dbPoiSchema = realmSchema[DB_POI_NAME]
        if (dbPoiSchema != null && !dbPoiSchema.hasField(DB_POI_LINKED_OFFERS)) {
            dbPoiSchema.addRealmListField(DB_POI_LINKED_OFFERS, Long::class.java)
                .setNullable(DB_POI_LINKED_OFFERS, true)
        }

        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            if (dataVersion.getString("id") == "pois") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    /**
     * Adds free-admittance data to DbPriceInformation, then deletes the "pois" DbDataVersion row.
     */
    private fun migrateToVersion12(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion12")

        val dbPriceInfoSchema = realmSchema[DB_POI_PRICE_INFO_NAME]
        // Both fields are added under one check on isFreeAdmittance. freeAdmittanceText is not
        // checked separately.
        if (dbPriceInfoSchema != null && !dbPriceInfoSchema.hasField(DB_POI_FREE_ADMITTANCE)) {
            // The primitive boolean from Boolean::class.java is made nullable, so isFreeAdmittance
            // can hold true, false or null.
            dbPriceInfoSchema.addField(DB_POI_FREE_ADMITTANCE, Boolean::class.java)
                .setNullable(DB_POI_FREE_ADMITTANCE, true)
            dbPriceInfoSchema.addField(DB_POI_FREE_ADMITTANCE_TEXT, String::class.java)
        }

        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            if (dataVersion.getString("id") == "pois") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    /**
     * Adds challengeOnly to DbPoi as a required boolean with no setNullable call, then deletes the
     * "pois" DbDataVersion row.
     */
    private fun migrateToVersion14(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion14")

        val dbPoiSchema = realmSchema[DB_POI_NAME]
        if (dbPoiSchema != null && !dbPoiSchema.hasField(DB_POI_CHALLENGE_ONLY_FIELD_NAME)) {
            dbPoiSchema.addField(DB_POI_CHALLENGE_ONLY_FIELD_NAME, Boolean::class.java, REQUIRED)
        }

        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            if (dataVersion.getString("id") == "pois") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    /**
     * Adds three event lists to DbChallenge and, when DbEvent is absent, builds DbEvent with six
     * embedded helper classes. It then deletes the "challenges" DbDataVersion row.
     */
    private fun migrateToVersion13(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion13")

        val dbChallengeSchema = realmSchema[DB_CHALLENGE_NAME]
        // All three lists are added together under a single hasField test on visitedEvents.
        if (dbChallengeSchema != null && !dbChallengeSchema.hasField(DB_CHALLENGE_VISITED_EVENTS_FIELD_NAME)) {
            dbChallengeSchema.addRealmListField(DB_CHALLENGE_EVENTS_FIELD_NAME, Long::class.java)
                .setNullable(DB_CHALLENGE_EVENTS_FIELD_NAME, true)
            dbChallengeSchema.addRealmListField(DB_CHALLENGE_VISITED_EVENTS_FIELD_NAME, Long::class.java)
                .setNullable(DB_CHALLENGE_VISITED_EVENTS_FIELD_NAME, true)
            dbChallengeSchema.addRealmListField(DB_CHALLENGE_CHECKED_IN_EVENTS_FIELD_NAME, Long::class.java)
                .setNullable(DB_CHALLENGE_CHECKED_IN_EVENTS_FIELD_NAME, true)
        }

        // The whole event graph is built only when DbEvent does not yet exist. The helper classes
        // inside this block are created without checking for them first.
        if (!realmSchema.contains(DB_EVENT_NAME)) {
            Log.i(TAG, "add DbEvent")
            val eventSchema = realmSchema.create(DB_EVENT_NAME)
            // DbEvent is the only class in this block with a primary key; the helper classes give
            // id no PRIMARY_KEY attribute.
            eventSchema.addField(DB_ID_FIELD_NAME, Long::class.java, FieldAttribute.PRIMARY_KEY)
            eventSchema.addField(DB_TITLE_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_TITLE_FIELD_NAME, true)
            eventSchema.addField(DB_EVENT_LONG_DESCRIPTION_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_LONG_DESCRIPTION_FIELD_NAME, true)

            // The chain works because addField and setNullable both return the same
            // RealmObjectSchema. Each REQUIRED field is immediately made nullable, so every
            // contributor field ends up nullable.
            val dbEventContributorSchema = realmSchema.create(DB_EVENT_CONTRIBUTOR_NAME)
            dbEventContributorSchema.addField(
                DB_ID_FIELD_NAME,
                Long::class.java,
                REQUIRED
            )
                .setNullable(DB_ID_FIELD_NAME, true)
                .addField(
                    DB_TITLE_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_TITLE_FIELD_NAME, true)
                .addField(DB_EVENT_CONTRIBUTOR_SUBTITLE_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_CONTRIBUTOR_SUBTITLE_FIELD_NAME, true)
                .addField(
                    DB_EVENT_CONTRIBUTOR_CONTACT_NAME_FIELD_NAME,
                    String::class.java, REQUIRED
                )
                .setNullable(DB_EVENT_CONTRIBUTOR_CONTACT_NAME_FIELD_NAME, true)
                .addField(DB_LOCATION_STREET_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_LOCATION_STREET_FIELD_NAME, true)
                .addField(
                    DB_LOCATION_STREETNO_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_LOCATION_STREETNO_FIELD_NAME, true)
                .addField(
                    DB_LOCATION_ZIPCODE_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_LOCATION_ZIPCODE_FIELD_NAME, true)
                .addField(
                    DB_LOCATION_CITY_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_LOCATION_CITY_FIELD_NAME, true)
                .addField(
                    DB_EVENT_CONTRIBUTOR_PHONE_NUMBER_FIELD_NAME,
                    String::class.java, REQUIRED
                )
                .setNullable(DB_EVENT_CONTRIBUTOR_PHONE_NUMBER_FIELD_NAME, true)
            // contributor is a single object link, not a list, from DbEvent to DbEventContributor.
            eventSchema.addRealmObjectField(
                DB_EVENT_CONTRIBUTOR_FIELD_NAME,
                dbEventContributorSchema
            )

            // DbEventCategory holds only a nullable long id and a nullable name.
            val dbEventCategorySchema = realmSchema.create(DB_EVENT_CATEGORY_NAME)
            dbEventCategorySchema.addField(
                DB_ID_FIELD_NAME,
                Long::class.java,
                REQUIRED
            )
                .setNullable(DB_ID_FIELD_NAME, true)
                .addField(DB_EVENT_CATEGORY_NAME_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_CATEGORY_NAME_FIELD_NAME, true)

            // categories is a list, so one event can link several category objects.
            eventSchema.addRealmListField(DB_EVENT_CATEGORY_FIELD_NAME, dbEventCategorySchema)

            // Like the other DbEvent strings here, the booking link and its text are added as
            // REQUIRED and then made nullable.
            eventSchema.addField(DB_EVENT_BOOKING_LINK_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_BOOKING_LINK_FIELD_NAME, true)
            eventSchema.addField(DB_EVENT_BOOKING_LINK_TEXT_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_BOOKING_LINK_TEXT_FIELD_NAME, true)

            // soldout is added as a primitive boolean and made nullable, like the other date
            // fields.
            val dbEventDateSchema = realmSchema.create(DB_EVENT_DATE_NAME)
            dbEventDateSchema.addField(
                DB_EVENT_DATE_DATE_FIELD_NAME,
                String::class.java,
                REQUIRED
            )
                .setNullable(DB_EVENT_DATE_DATE_FIELD_NAME, true)
                .addField(DB_EVENT_DATE_START_TIME_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_DATE_START_TIME_FIELD_NAME, true)
                .addField(DB_EVENT_DATE_BOOKING_LINK_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_DATE_BOOKING_LINK_FIELD_NAME, true)
                .addField(
                    DB_EVENT_DATE_SOLDOUT_FIELD_NAME,
                    Boolean::class.java,
                    REQUIRED
                )
                .setNullable(DB_EVENT_DATE_SOLDOUT_FIELD_NAME, true)
            // dates is a list field, so one event can hold several date entries.
            eventSchema.addRealmListField(DB_EVENT_DATE_FIELD_NAME, dbEventDateSchema)

            // DbEventLocation repeats the address field names used by DbLocation and adds nullable
            // latitude and longitude doubles.
            val dbEventLocationSchema = realmSchema.create(DB_EVENT_LOCATION_NAME)
            dbEventLocationSchema.addField(
                DB_ID_FIELD_NAME,
                Long::class.java,
                REQUIRED
            )
                .setNullable(DB_ID_FIELD_NAME, true)
                .addField(
                    DB_TITLE_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_TITLE_FIELD_NAME, true)
                .addField(DB_EVENT_LOCATION_SUB_TITLE_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_LOCATION_SUB_TITLE_FIELD_NAME, true)
                .addField(DB_EVENT_LOCATION_CONTACT_NAME_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_LOCATION_CONTACT_NAME_FIELD_NAME, true)
                .addField(
                    DB_LOCATION_STREET_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_LOCATION_STREET_FIELD_NAME, true)
                .addField(
                    DB_LOCATION_STREETNO_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_LOCATION_STREETNO_FIELD_NAME, true)
                .addField(
                    DB_LOCATION_ZIPCODE_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_LOCATION_ZIPCODE_FIELD_NAME, true)
                .addField(
                    DB_LOCATION_CITY_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_LOCATION_CITY_FIELD_NAME, true)
                .addField(
                    DB_EVENT_LOCATION_PHONE_NUMBER_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_EVENT_LOCATION_PHONE_NUMBER_FIELD_NAME, true)
                .addField(
                    DB_LOCATION_LATITUDE_FIELD_NAME,
                    Double::class.javaPrimitiveType,
                    REQUIRED
                )
                .setNullable(DB_LOCATION_LATITUDE_FIELD_NAME, true)
                .addField(
                    DB_LOCATION_LONGITUDE_FIELD_NAME,
                    Double::class.javaPrimitiveType,
                    REQUIRED
                )
                .setNullable(DB_LOCATION_LONGITUDE_FIELD_NAME, true)
            // location is a single object link to DbEventLocation.
            eventSchema.addRealmObjectField(DB_EVENT_LOCATION_FIELD_NAME, dbEventLocationSchema)

            // Both media classes are created before DbMedium gets its fields, because the
            // pooledMedium link needs DbPooledMedium's schema as its target.
            val dbMediumSchema = realmSchema.create(DB_EVENT_MEDIUM_NAME)
            val dbPooledMediumSchema = realmSchema.create(DB_EVENT_POOLED_MEDIUM_NAME)
            dbPooledMediumSchema.addField(
                DB_TITLE_FIELD_NAME,
                String::class.java,
                REQUIRED
            )
                .setNullable(DB_TITLE_FIELD_NAME, true)
                .addField(DB_EVENT_MEDIUM_COPYRIGHT_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_EVENT_MEDIUM_COPYRIGHT_FIELD_NAME, true)
            // addRealmObjectField also returns the schema, so the image link, deeplink and
            // nullable int focal points can be chained onto it.
            dbMediumSchema.addRealmObjectField(
                DB_EVENT_MEDIUM_POOLED_MEDIUM_FIELD_NAME,
                dbPooledMediumSchema
            )
                .addField(
                    DB_EVENT_MEDIUM_IMAGE_LINK_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_EVENT_MEDIUM_IMAGE_LINK_FIELD_NAME, true)
                .addField(
                    DB_EVENT_MEDIUM_DEEPLINK_FIELD_NAME,
                    String::class.java,
                    REQUIRED
                )
                .setNullable(DB_EVENT_MEDIUM_DEEPLINK_FIELD_NAME, true)
                .addField(DB_EVENT_MEDIUM_FOCAL_POINT_X_FIELD_NAME, Int::class.java, REQUIRED)
                .setNullable(DB_EVENT_MEDIUM_FOCAL_POINT_X_FIELD_NAME, true)
                .addField(DB_EVENT_MEDIUM_FOCAL_POINT_Y_FIELD_NAME, Int::class.java, REQUIRED)
                .setNullable(DB_EVENT_MEDIUM_FOCAL_POINT_Y_FIELD_NAME, true)

            // media is a list of DbMedium objects on DbEvent.
            eventSchema.addRealmListField(DB_EVENT_MEDIUM_FIELD_NAME, dbMediumSchema)

            // fromPrice, toPrice and absolutePrice are primitive doubles made nullable, so an
            // event may lack any of them.
            eventSchema.addField(
                DB_EVENT_FROM_PRICE_FIELD_NAME,
                Double::class.javaPrimitiveType,
                REQUIRED
            )
                .setNullable(DB_EVENT_FROM_PRICE_FIELD_NAME, true)
            eventSchema.addField(
                DB_EVENT_TO_PRICE_FIELD_NAME,
                Double::class.javaPrimitiveType,
                REQUIRED
            )
                .setNullable(DB_EVENT_TO_PRICE_FIELD_NAME, true)
            eventSchema.addField(
                DB_EVENT_ABSOLUTE_PRICE_FIELD_NAME,
                Double::class.javaPrimitiveType,
                REQUIRED
            )
                .setNullable(DB_EVENT_ABSOLUTE_PRICE_FIELD_NAME, true)
            // freeOfCharge and isFavorite are primitive booleans made nullable.
            eventSchema.addField(
                DB_EVENT_FREE_OF_CHARGE_FIELD_NAME,
                Boolean::class.javaPrimitiveType,
                REQUIRED
            )
                .setNullable(DB_EVENT_FREE_OF_CHARGE_FIELD_NAME, true)
            eventSchema.addField(
                DB_EVENT_IS_FAVORITE_FIELD_NAME,
                Boolean::class.javaPrimitiveType,
                REQUIRED
            )
                .setNullable(DB_EVENT_IS_FAVORITE_FIELD_NAME, true)

            // setEmbedded is called only after every link into these classes exists. Realm
            // requires an embedded object to have a parent and no primary key, and these classes
            // were created in this block, so they hold no objects yet.
            val eventDbContributorSchema = realmSchema[DB_EVENT_CONTRIBUTOR_NAME]
            eventDbContributorSchema?.setEmbedded(true)

            val eventDbCategorySchema = realmSchema[DB_EVENT_CATEGORY_NAME]
            eventDbCategorySchema?.setEmbedded(true)

            val eventDbDateSchema = realmSchema[DB_EVENT_DATE_NAME]
            eventDbDateSchema?.setEmbedded(true)

            val eventDbLocationSchema = realmSchema[DB_EVENT_LOCATION_NAME]
            eventDbLocationSchema?.setEmbedded(true)

            val eventDbMediumSchema = realmSchema[DB_EVENT_MEDIUM_NAME]
            eventDbMediumSchema?.setEmbedded(true)

            val eventDbPooledSchema = realmSchema[DB_EVENT_POOLED_MEDIUM_NAME]
            eventDbPooledSchema?.setEmbedded(true)
        }

        // The "challenges" row is deleted whether or not the DbEvent block ran.
        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            if (dataVersion.getString("id") == "challenges") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    /**
     * Adds startedAt and notCompleteDialogHasBeenShown to DbChallenge and creates DbAudio if
     * needed. It then links DbAudio lists from DbPoi and DbTour and deletes the challenges, pois
     * and tours rows of DbDataVersion.
     */
    private fun migrateToVersion15(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion15")

        val dbChallengeSchema = realmSchema[DB_CHALLENGE_NAME]
        // Each of the two challenge fields is checked on its own.
        if (dbChallengeSchema != null) {
            if (!dbChallengeSchema.hasField(DB_CHALLENGE_STARTED_AT_FIELD_NAME)) {
                // startedAt is a long added as REQUIRED and then made nullable.
                dbChallengeSchema.addField(
                    DB_CHALLENGE_STARTED_AT_FIELD_NAME,
                    Long::class.java,
                    REQUIRED
                )
                    .setNullable(DB_CHALLENGE_STARTED_AT_FIELD_NAME, true)
            }
            if (!dbChallengeSchema.hasField(DB_CHALLENGE_NOT_COMPLETE_DIALOG_HAS_BEEN_SHOWN_FIELD_NAME)) {
                // notCompleteDialogHasBeenShown is a primitive boolean with no setNullable call,
                // so it stays required.
                dbChallengeSchema.addField(
                    DB_CHALLENGE_NOT_COMPLETE_DIALOG_HAS_BEEN_SHOWN_FIELD_NAME,
                    Boolean::class.java
                )
            }
        }

        // After the if below, audioSchema refers to DbAudio whether it already existed or was just
        // created, so both list fields can point at it. This step does not make DbAudio embedded.
        var audioSchema = realmSchema[DB_AUDIO_NAME]

        if (audioSchema == null) {
            // Each DbAudio field is added as REQUIRED and immediately made nullable, including the
            // primitive long id.
            audioSchema = realmSchema.create(DB_AUDIO_NAME)
                .addField(DB_AUDIO_ID_FIELD_NAME, Long::class.java, REQUIRED)
                .setNullable(DB_AUDIO_ID_FIELD_NAME, true)
                .addField(DB_AUDIO_URL_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_AUDIO_URL_FIELD_NAME, true)
                .addField(DB_AUDIO_TITLE_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_AUDIO_TITLE_FIELD_NAME, true)
        }

        val dbPoiSchema = realmSchema[DB_POI_NAME]
        if (dbPoiSchema != null && !dbPoiSchema.hasField(DB_POI_AUDIOS_FIELD_NAME)) {
            // DbPoi and DbTour use the same field name, audios, for lists of the one shared
            // DbAudio class.
            dbPoiSchema.addRealmListField(DB_POI_AUDIOS_FIELD_NAME, audioSchema)
        }

        val dbTourSchema = realmSchema[DB_TOUR_NAME]
        if (dbTourSchema != null && !dbTourSchema.hasField(DB_TOUR_AUDIOS_FIELD_NAME)) {
            dbTourSchema.addRealmListField(DB_TOUR_AUDIOS_FIELD_NAME, audioSchema)
        }

        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        // The id is read once into type before any delete. The two ifs test values that cannot
        // both match one row, so each row is deleted at most once. For example, rows with ids
        // challenges, pois and tours are removed, and rows with any other id are kept.
        dbDataVersionSchema?.transform { dataVersion ->
            val type = dataVersion.getString("id")
            if (type == "challenges") {
                dataVersion.deleteFromRealm()
            }
            if (type == "pois" || type == "tours") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    /**
     * Adds a nullable tag string to DbChallenge, then deletes the "challenges" DbDataVersion row.
     */
    private fun migrateToVersion16(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion16")

        val dbChallengeSchema = realmSchema[DB_CHALLENGE_NAME]
        if (dbChallengeSchema != null && !dbChallengeSchema.hasField(DB_CHALLENGE_TAG_FIELD_NAME)) {
            dbChallengeSchema
                .addField(DB_CHALLENGE_TAG_FIELD_NAME, String::class.java, REQUIRED)
                .setNullable(DB_CHALLENGE_TAG_FIELD_NAME, true)
        }

        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            if (dataVersion.getString("id") == "challenges") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    /**
     * Adds collectUserData to DbChallenge as a boolean that can hold null, then deletes the
     * "challenges" DbDataVersion row.
     */
    private fun migrateToVersion17(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion17")

        val dbChallengeSchema = realmSchema[DB_CHALLENGE_NAME]
        if (dbChallengeSchema != null && !dbChallengeSchema.hasField(DB_CHALLENGE_COLLECT_USER_DATA_FIELD_NAME)) {
            dbChallengeSchema
                .addField(
                    DB_CHALLENGE_COLLECT_USER_DATA_FIELD_NAME,
                    Boolean::class.java,
                    REQUIRED
                )
                .setNullable(DB_CHALLENGE_COLLECT_USER_DATA_FIELD_NAME, true)
        }

        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            if (dataVersion.getString("id") == "challenges") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    /**
     * Adds quiz questions to DbPoi as a list of embedded DbQuizQuestion objects, each holding a
     * list of embedded DbQuizAnswer objects.
     */
    private fun migrateToVersion18(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion18")

        val dbPoiSchema = realmSchema[DB_POI_NAME]

        // Everything in this step, including the DbDataVersion cleanup, runs only when DbPoi
        // exists. Without DbPoi, the "pois" row is kept.
        if (dbPoiSchema != null) {
            if (!dbPoiSchema.hasField(DB_POI_QUIZ_QUESTIONS_FIELD_NAME)) {
                // An existing DbQuizAnswer class is reused as found. A new one gets three REQUIRED
                // fields with no setNullable call, so they stay non-null.
                var dbQuizAnswerSchema = realmSchema[DB_QUIZ_ANSWER_NAME]
                if (dbQuizAnswerSchema == null) {
                    dbQuizAnswerSchema = realmSchema.create(DB_QUIZ_ANSWER_NAME)
                        .addField(DB_QUIZ_ANSWER_ANSWER_TEXT_FIELD_NAME, String::class.java, REQUIRED)
                        .addField(DB_QUIZ_ANSWER_CORRECT_FIELD_NAME, Boolean::class.java, REQUIRED)
                        .addField(DB_QUIZ_ANSWER_SORTING_VALUE_FIELD_NAME, Int::class.javaPrimitiveType, REQUIRED)
                }
                // setEmbedded is applied both to a newly created class and to one that already
                // existed.
                dbQuizAnswerSchema.setEmbedded(true)

                var dbQuizQuestionSchema = realmSchema[DB_QUIZ_QUESTION_NAME]
                if (dbQuizQuestionSchema == null) {
                    // DbQuizQuestion's answers list points at DbQuizAnswer, which is why the
                    // answer class is resolved first.
                    dbQuizQuestionSchema = realmSchema.create(DB_QUIZ_QUESTION_NAME)
                        .addField(DB_QUIZ_QUESTION_QUIZ_TEXT_FIELD_NAME, String::class.java, REQUIRED)
                        .addRealmListField(DB_QUIZ_QUESTION_ANSWERS_FIELD_NAME, dbQuizAnswerSchema)
                }
                dbQuizQuestionSchema.setEmbedded(true)

                // The list is added only when quizQuestions was absent, which is the same
                // condition that guards the class setup above.
                dbPoiSchema.addRealmListField(DB_POI_QUIZ_QUESTIONS_FIELD_NAME, dbQuizQuestionSchema)
            }

            // This cleanup sits outside the hasField check but inside the DbPoi check. It deletes
            // the "pois" row even when quizQuestions already existed.
            val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
            dbDataVersionSchema?.transform { dataVersion ->
                if (dataVersion.getString("id") == "pois") {
                    dataVersion.deleteFromRealm()
                }
            }
        }
    }

    /**
     * Adds an availableEquipment list to DbPoi, built from embedded DbAvailableEquipment objects
     * that each hold a list of embedded DbEquipment objects. It then deletes the "pois"
     * DbDataVersion row.
     */
    private fun migrateToVersion19(realmSchema: RealmSchema) {
        Log.d(TAG, "migrateToVersion19")

        val dbPoiSchema = realmSchema[DB_POI_NAME]
        if (dbPoiSchema != null && !dbPoiSchema.hasField(DB_POI_AVAILABLE_EQUIPMENT_FIELD_NAME)) {
            // An existing DbEquipment class is reused. A new one has a required name string and a
            // required primitive double price.
            var dbEquipmentSchema = realmSchema[DB_EQUIPMENT_NAME]
            if (dbEquipmentSchema == null) {
                dbEquipmentSchema = realmSchema.create(DB_EQUIPMENT_NAME)
                    .addField(DB_EQUIPMENT_NAME_FIELD_NAME, String::class.java, REQUIRED)
                    .addField(DB_EQUIPMENT_PRICE_FIELD_NAME, Double::class.javaPrimitiveType, REQUIRED)
            }
            // DbEquipment is made embedded before DbAvailableEquipment links to it, whether the
            // class was found or created.
            dbEquipmentSchema.setEmbedded(true)

            var dbAvailableEquipmentSchema = realmSchema[DB_AVAILABLE_EQUIPMENT_NAME]
            if (dbAvailableEquipmentSchema == null) {
                // equipmentType is a required string, and equipments links the DbEquipment class
                // resolved above.
                dbAvailableEquipmentSchema = realmSchema.create(DB_AVAILABLE_EQUIPMENT_NAME)
                    .addField(DB_AVAILABLE_EQUIPMENT_EQUIPMENT_TYPE_FIELD_NAME, String::class.java, REQUIRED)
                    .addRealmListField(DB_AVAILABLE_EQUIPMENT_EQUIPMENTS_FIELD_NAME, dbEquipmentSchema)
            }
            dbAvailableEquipmentSchema.setEmbedded(true)

            // The list is added only under the hasField guard at the top of this block.
            dbPoiSchema.addRealmListField(DB_POI_AVAILABLE_EQUIPMENT_FIELD_NAME, dbAvailableEquipmentSchema)
        }

        // Unlike step 18, this cleanup runs even when DbPoi is absent.
        val dbDataVersionSchema = realmSchema[DB_DATA_VERSION_NAME]
        dbDataVersionSchema?.transform { dataVersion ->
            if (dataVersion.getString("id") == "pois") {
                dataVersion.deleteFromRealm()
            }
        }
    }

    /**
     * Holds the class and field names as they are stored in the Realm file. Changing a value makes
     * the steps look up or create a differently named class or field. Several constants share one
     * string value: "audios" for DbPoi and DbTour, "bookingLink" for DbEvent and DbEventDate, and
     * "subTitle", "contactName" and "phoneNumber" for both event helper classes.
     */
    companion object {
        /**
         * Tag for the Log.d and Log.i messages that each step writes on entry.
         */
        private const val TAG = "LuciRealmMigration"

        //DB tables and fields names
        private const val DB_ID_FIELD_NAME = "id"
        private const val DB_VERSION_FIELD_NAME = "version"
        private const val DB_TITLE_FIELD_NAME = "title"

        private const val DB_IMAGES_FIELD_NAME = "images"
        private const val DB_IMAGE_NAME = "DbImage"
        private const val DB_IMAGE_URL_FIELD_NAME = "url"
        private const val DB_IMAGE_COPYRIGHT_FIELD_NAME = "copyright"
        private const val DB_DATA_VERSION_NAME = "DbDataVersion"

        private const val DB_USER_NAME = "DbUser"
        private const val DB_FAVORITE_EVENTS = "favoriteEvents"
        private const val DD_FAVORITE_OFFERS = "favoriteOffers"
        private const val DD_FAVORITE_TOURS = "favoriteTours"

        private const val DB_TOUR_NAME = "DbTour"
        private const val DB_TOUR_LINKED_POIS_FIELD_NAME = "linkedPois"
        private const val DB_TOUR_STARTPOINT_DESCRIPTION_FIELD_NAME = "startPointDescription"
        private const val DB_TOUR_AUTHOR_NAME_NAME = "authorName"
        private const val DB_TOUR_DIRECTIONS_NAME = "directions"
        private const val DB_TOUR_CONDITIONS_FIELD_NAME = "conditions"
        /**
         * This is the one name taken at runtime from a model class's simple name instead of a
         * literal, so it cannot be const. It follows the DbTourCondition Kotlin class if that
         * class is renamed.
         */
        private val DB_TOUR_CONDITION_NAME = DbTourCondition::class.java.simpleName
        private const val DB_TOUR_JOURNEY_INFO_NAME = "journeyInformation"
        private const val DB_TOUR_AUDIOS_FIELD_NAME = "audios"

        private const val DB_POI_NAME = "DbPoi"
        private const val DB_POI_LINKED_OFFERS = "linkedOffers"
        private const val DB_POI_FREE_ADMITTANCE = "isFreeAdmittance"
        private const val DB_POI_FREE_ADMITTANCE_TEXT = "freeAdmittanceText"
        private const val DB_POI_CHALLENGE_ONLY_FIELD_NAME = "challengeOnly"
        private const val DB_POI_AUDIOS_FIELD_NAME = "audios"
        private const val DB_POI_QUIZ_QUESTIONS_FIELD_NAME = "quizQuestions"
        private const val DB_POI_AVAILABLE_EQUIPMENT_FIELD_NAME = "availableEquipment"

        private const val DB_TRACKING_KEY_FIELD_NAME = "trackingKey"
        private const val DB_TRAVEL_STORY_NAME = "DbTravelStory"

        private const val DB_POI_PRICE_INFO_NAME = "DbPriceInformation"

        /**
         * This name is reached only through the DB_CHALLENGE_ENABLED_FIELD_NAME alias below.
         */
        private const val DB_ENABLED_FIELD_NAME = "enabled"

        private const val DB_LOCATION_NAME = "DbLocation"
        private const val DB_LOCATION_ZIPCODE_FIELD_NAME = "zipcode"
        private const val DB_LOCATION_STREET_FIELD_NAME = "street"
        private const val DB_LOCATION_STREETNO_FIELD_NAME = "streetNo"
        private const val DB_LOCATION_CITY_FIELD_NAME = "city"

        private const val DB_LBCARD_NAME = "DbLuxembourgCard"
        private const val DB_LBCARD_LEFT_USAGE_DAYS_FIELD_NAME = "leftUsageDays"

        private const val DB_CHALLENGE_NAME = "DbChallenge"
        /**
         * These aliases reuse shared names, so the challenge's string list is called images and
         * its tracking field is called trackingKey, the same names other classes use.
         */
        private const val DB_CHALLENGE_ENABLED_FIELD_NAME = DB_ENABLED_FIELD_NAME
        private const val DB_CHALLENGE_IMAGES_FIELD_NAME = DB_IMAGES_FIELD_NAME
        private const val DB_CHALLENGE_STATE_FIELD_NAME = "state"
        private const val DB_CHALLENGE_LONG_DESCRIPTION_FIELD_NAME = "longDescription"
        private const val DB_CHALLENGE_SHORT_DESCRIPTION_FIELD_NAME = "shortDescription"
        private const val DB_CHALLENGE_STARTED_CHALLENGE_POINTS_FIELD_NAME =
            "startedChallengePoints"
        private const val DB_CHALLENGE_FINISHED_CHALLENGE_POINTS_FIELD_NAME =
            "finishedChallengePoints"
        private const val DB_CHALLENGE_VISITED_POI_POINTS_FIELD_NAME = "visitedPoiPoints"
        private const val DB_CHALLENGE_VISITED_POIS_FIELD_NAME = "visitedPois"
        private const val DB_CHALLENGE_CHECKED_IN_POIS_FIELD_NAME = "checkedInPois"
        private const val DB_CHALLENGE_POIS_FIELD_NAME = "pois"
        private const val DB_CHALLENGE_TOURS_FIELD_NAME = "tours"
        private const val DB_CHALLENGE_LOCATION = "location"
        private const val DB_CHALLENGE_TRACKING_KEY_FIELD_NAME = DB_TRACKING_KEY_FIELD_NAME
        private const val DB_CHALLENGE_SCORE_FIELD_NAME = "score"
        private const val DB_CHALLENGE_PROGRESS_FIELD_NAME = "progress"
        private const val DB_CHALLENGE_TAG_FIELD_NAME = "tag"
        private const val DB_CHALLENGE_COLLECT_USER_DATA_FIELD_NAME = "collectUserData"
        private const val DB_CHALLENGE_STARTED_AT_FIELD_NAME = "startedAt"
        private const val DB_CHALLENGE_NOT_COMPLETE_DIALOG_HAS_BEEN_SHOWN_FIELD_NAME =
            "notCompleteDialogHasBeenShown"
        private const val DB_IS_TOUR_CHALLENGE_BLOCKED = "isTourBlocked"
        private const val DB_VALID_FROM_FIELD_NAME = "validFrom"
        private const val DB_VALID_UNTIL_FIELD_NAME = "validUntil"

        private const val DB_EVENT_NAME = "DbEvent"
        private const val DB_EVENT_CONTRIBUTOR_NAME = "DbEventContributor"
        private const val DB_EVENT_CONTRIBUTOR_FIELD_NAME = "contributor"
        private const val DB_EVENT_CONTRIBUTOR_SUBTITLE_FIELD_NAME = "subTitle"
        private const val DB_EVENT_CONTRIBUTOR_CONTACT_NAME_FIELD_NAME = "contactName"
        private const val DB_EVENT_CONTRIBUTOR_PHONE_NUMBER_FIELD_NAME = "phoneNumber"
        private const val DB_EVENT_CATEGORY_NAME = "DbEventCategory"
        private const val DB_EVENT_CATEGORY_FIELD_NAME = "categories"
        private const val DB_EVENT_CATEGORY_NAME_FIELD_NAME = "name"
        private const val DB_EVENT_BOOKING_LINK_FIELD_NAME = "bookingLink"
        private const val DB_EVENT_BOOKING_LINK_TEXT_FIELD_NAME = "bookingLinkText"
        private const val DB_EVENT_DATE_NAME = "DbEventDate"
        private const val DB_EVENT_DATE_FIELD_NAME = "dates"
        private const val DB_EVENT_DATE_DATE_FIELD_NAME = "date"
        private const val DB_EVENT_DATE_START_TIME_FIELD_NAME = "startTime"
        private const val DB_EVENT_DATE_BOOKING_LINK_FIELD_NAME = "bookingLink"
        private const val DB_EVENT_DATE_SOLDOUT_FIELD_NAME = "soldout"
        private const val DB_EVENT_LOCATION_NAME = "DbEventLocation"
        private const val DB_EVENT_LOCATION_FIELD_NAME = "location"
        private const val DB_EVENT_LOCATION_SUB_TITLE_FIELD_NAME = "subTitle"
        private const val DB_EVENT_LOCATION_CONTACT_NAME_FIELD_NAME = "contactName"
        private const val DB_EVENT_LOCATION_PHONE_NUMBER_FIELD_NAME = "phoneNumber"
        private const val DB_EVENT_MEDIUM_NAME = "DbMedium"
        private const val DB_EVENT_POOLED_MEDIUM_NAME = "DbPooledMedium"
        private const val DB_EVENT_MEDIUM_COPYRIGHT_FIELD_NAME = "copyright"
        private const val DB_EVENT_MEDIUM_POOLED_MEDIUM_FIELD_NAME = "pooledMedium"
        private const val DB_EVENT_MEDIUM_FIELD_NAME = "media"
        private const val DB_EVENT_MEDIUM_IMAGE_LINK_FIELD_NAME = "imageLink"
        private const val DB_EVENT_MEDIUM_DEEPLINK_FIELD_NAME = "deeplink"
        private const val DB_EVENT_MEDIUM_FOCAL_POINT_X_FIELD_NAME = "focalPointX"
        private const val DB_EVENT_MEDIUM_FOCAL_POINT_Y_FIELD_NAME = "focalPointY"
        /**
         * Only DbEventLocation uses these constants; the tour condition step writes "latitude" and
         * "longitude" as literals.
         */
        private const val DB_LOCATION_LATITUDE_FIELD_NAME = "latitude"
        private const val DB_LOCATION_LONGITUDE_FIELD_NAME = "longitude"
        private const val DB_EVENT_FROM_PRICE_FIELD_NAME = "fromPrice"
        private const val DB_EVENT_TO_PRICE_FIELD_NAME = "toPrice"
        private const val DB_EVENT_ABSOLUTE_PRICE_FIELD_NAME = "absolutePrice"
        private const val DB_EVENT_FREE_OF_CHARGE_FIELD_NAME = "freeOfCharge"
        private const val DB_EVENT_IS_FAVORITE_FIELD_NAME = "isFavorite"
        private const val DB_EVENT_LONG_DESCRIPTION_FIELD_NAME = "longDescription"

        private const val DB_CHALLENGE_EVENTS_FIELD_NAME = "events"
        private const val DB_CHALLENGE_VISITED_EVENTS_FIELD_NAME = "visitedEvents"
        private const val DB_CHALLENGE_CHECKED_IN_EVENTS_FIELD_NAME = "checkedInEvents"

        private const val DB_AUDIO_NAME = "DbAudio"
        /**
         * This holds the same "id" string as DB_ID_FIELD_NAME but is a separate constant used only
         * for DbAudio.
         */
        private const val DB_AUDIO_ID_FIELD_NAME = "id"
        private const val DB_AUDIO_URL_FIELD_NAME = "url"
        private const val DB_AUDIO_TITLE_FIELD_NAME = "title"

        private const val DB_QUIZ_QUESTION_NAME = "DbQuizQuestion"
        private const val DB_QUIZ_QUESTION_ANSWERS_FIELD_NAME = "answers"
        private const val DB_QUIZ_QUESTION_QUIZ_TEXT_FIELD_NAME = "quizText"
        private const val DB_QUIZ_ANSWER_NAME = "DbQuizAnswer"
        private const val DB_QUIZ_ANSWER_ANSWER_TEXT_FIELD_NAME = "answerText"
        private const val DB_QUIZ_ANSWER_CORRECT_FIELD_NAME = "correct"
        private const val DB_QUIZ_ANSWER_SORTING_VALUE_FIELD_NAME = "sortingValue"

        private const val DB_EQUIPMENT_NAME = "DbEquipment"
        private const val DB_EQUIPMENT_NAME_FIELD_NAME = "name"
        private const val DB_EQUIPMENT_PRICE_FIELD_NAME = "price"

        private const val DB_AVAILABLE_EQUIPMENT_NAME = "DbAvailableEquipment"
        private const val DB_AVAILABLE_EQUIPMENT_EQUIPMENT_TYPE_FIELD_NAME = "equipmentType"
        private const val DB_AVAILABLE_EQUIPMENT_EQUIPMENTS_FIELD_NAME = "equipments"
    }
}
