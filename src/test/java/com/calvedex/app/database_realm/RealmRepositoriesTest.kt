/*
 * Saves POIs, favourites, a tour and user data through the Realm-backed repositories inside
 * Robolectric, then reads them back through the same repositories. The repositories are built with
 * no arguments, so they rely on the default configuration that initRealm installs before each
 * test. The first test chains its writes and reads across repositories that share one database.
 * The second test switches to a separately named database to see what storage with nothing saved
 * yields.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Location
import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.PoisData
import com.calvedex.app.entities.tours.Tour
import com.calvedex.app.entities.tours.ToursData
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.rx.RealmObservableFactory
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Android Context that Realm.init needs, and the plain Application
 * replaces the app's own, so the app's startup code never runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealmRepositoriesTest {

    /** Configures Realm as LuciApp.initRealm does. */
    @Before
    fun initRealm() {
        // Realm.init has to run before any RealmConfiguration is built or used; here the
        // Robolectric application is its context.
        Realm.init(RuntimeEnvironment.getApplication())
        val config = RealmConfiguration.Builder()
            .name(DB_NAME)
            .schemaVersion(DB_SCHEMA_VERSION)
        // Schema versions in DB_SCHEMA_VERSION_DELETE_LIST wipe the database when a migration is
        // needed, and every other version runs LuciRealmMigration instead.
        if (DB_SCHEMA_VERSION_DELETE_LIST.contains(DB_SCHEMA_VERSION)) {
            config.deleteRealmIfMigrationNeeded()
        } else {
            config.migration(LuciRealmMigration())
        }
        // Registering the Rx observable factory keeps this configuration in line with the one the
        // app builds.
        config.rxFactory(RealmObservableFactory())
        Realm.setDefaultConfiguration(config.build())
    }

    /**
     * Every optional field is null or empty and every POI uses category 7 and region 3, so the
     * stored lists and the category query below can be checked against those ids.
     */
    private fun poi(id: Long, name: String) = Poi(
        name = name, description = "An old fortress", imageUrls = listOf("https://example.org/1.jpg"),
        categories = listOf(7L), regions = listOf(3L), filters = emptyList(),
        luxembourgCardInformation = null, location = Location(49.61, 6.13, "1111", "Luxembourg", "Rue", "1"),
        openingHours = null, isTemporarilyClosed = false, bookingUrl = null, bookingDescription = null,
        guidedTourBookingUrl = null, guidedTourBookingDescription = null, contactInformation = null,
        id = id, enabled = true, images = emptyList(), trackingKey = null, paymentInfo = null,
        labels = emptyList(), attributes = null, linkedOffers = null, challengeOnly = false,
        audios = null, quizQuestions = null, availableEquipment = null
    )

    @Test
    fun storedPoiTourAndFavouritesComeBackThroughTheRepositories() = runBlocking {
        val pois = RealmPoisDataSourceImpl()
        // Two POIs saved at version 42, with the one category and the one region that both POIs
        // reference.
        val data = PoisData(
            pois = listOf(poi(11L, "Bock Casemates"), poi(12L, "Grand Ducal Palace")),
            categories = listOf(Category(null, null, 7L, "Sights")),
            filters = emptyList(),
            regions = listOf(Region(3L, "Centre")),
            labels = emptyList(),
            version = 42L,
            language = "fr",
            removedIds = emptyList()
        )
        assertTrue(pois.savePoisData(data) is AppResult.Success)
        // A second sync with a new version replaces the stored POI of the same id.
        assertTrue(pois.savePoisData(data.copy(pois = listOf(poi(11L, "Casemates du Bock")), version = 43L)) is AppResult.Success)

        // The version read back is 43, from the second save, so a later save overwrites the stored
        // version.
        assertEquals(43L, pois.getPoisVersion().single().value)
        // Id 11 now holds the renamed POI, and its category, region and location city come back
        // unchanged.
        val stored = pois.getPoiById(11L).single().value!!
        assertEquals("Casemates du Bock", stored.name)
        assertEquals(listOf(7L), stored.categories)
        assertEquals(listOf(3L), stored.regions)
        assertEquals("Luxembourg", stored.location?.city)
        // Both POIs are still there: the second save listed only id 11 but left id 12 in place.
        assertEquals(2, pois.getRandomPois().single().value!!.size)

        val favourites = RealmFavoritesRepository()
        // Calling single() waits for the flow's one emission, so each favourite write completes
        // before the reads that follow.
        favourites.addPoiToFavorites(12L).single()
        favourites.addTourToFavorites(5L).single()
        assertEquals(listOf(12L), favourites.getFavoritePoiIds().single().value)
        assertEquals(listOf(5L), favourites.getFavoriteTours().single().value)
        // The query combines category 7 with the text "palace", and the favourite POI 12 comes
        // back as a full POI with its saved name.
        val favouritePois = favourites.getFavoritePois(Query(listOf(7L), emptyList(), emptyList(), "palace")).single().value!!
        assertEquals(listOf("Grand Ducal Palace"), favouritePois.map { it.name })

        favourites.removePoiFromFavorites(12L).single()
        // Removing the only favourite POI leaves an empty list, not null.
        assertEquals(emptyList<Long>(), favourites.getFavoritePoiIds().single().value)

        val tours = RealmToursDataRepository()
        val tour = Tour(
            name = "Wiltz loop", description = "A loop", descriptionLong = "A loop through the town",
            gpxURL = "https://example.org/5.gpx", imageUrls = emptyList(), stages = null, hardness = "easy",
            durationInMinutes = 90L, location = null, categories = listOf(7L), filters = emptyList(), regions = listOf(3L),
            outdoorActiveId = null, lengthInMeters = 5200L, ascentInHeightMeters = null, descentInHeightMeters = null,
            contactInformation = null, linkedPois = listOf(11L), id = 5L, enabled = true, startPointDescription = null,
            images = emptyList(), trackingKey = null, isFavorite = false, authorName = null, directions = null,
            conditions = null, journeyInformation = null, audios = null
        )
        // The tour is saved with linked POI 11, and the read below checks that the linked ids
        // survive storage.
        assertTrue(tours.saveToursData(ToursData(listOf(tour), emptyList(), emptyList(), emptyList(), 9L, "fr", emptyList())) is AppResult.Success)
        val storedTour = tours.getTourById(5L).single().value!!
        assertEquals("Wiltz loop", storedTour.name)
        assertEquals(listOf(11L), storedTour.linkedPois)
    }

    @Test
    fun aNewDatabaseReadsNoFavouritesAndCreatesTheUser() = runBlocking {
        // A new file name gives a database with nothing saved in it; this configuration also sets
        // no migration and no Rx factory.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("new.realm").schemaVersion(DB_SCHEMA_VERSION).build())
        // With nothing stored, the favourite tours read as an empty list rather than a failure.
        assertEquals(emptyList<Long>(), RealmFavoritesRepository().getFavoriteTours().single().value)
        // getUserData succeeds even though no user was saved beforehand.
        assertTrue(RealmUserDataRepository().getUserData() is AppResult.Success)
    }
}
