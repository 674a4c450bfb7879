/*
 * Sets up the application process: it starts Koin with the shared module list, configures the
 * default Realm database, turns on Facebook app event logging and makes sure an installation id
 * exists. onCreate runs these steps in a fixed order. The inherited activity callbacks keep the
 * foreground flag that the companion exposes.
 */
package com.calvedex.app.luxembourg_luci

import android.app.Application
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.calvedex.app.database_realm.DB_SCHEMA_VERSION_DELETE_LIST
import com.calvedex.app.database_realm.LuciRealmMigration
import com.calvedex.app.usecases.FirebaseInstallationIdUseCase
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.rx.RealmObservableFactory
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import java.util.UUID

/**
 * Luxembourg Luci overrides the application class to set application features and start all
 * required dependencies.
 */
internal class LuciApp : LuciLifecycleAwareApplication() {

    /**
     * Koin resolves this lazily, so it must not be touched before initKoin has run.
     */
    private val firebaseInstallationIdUseCase: FirebaseInstallationIdUseCase by inject()

    private fun initFacebookTracking() {
        // Advertiser id collection is turned off, while automatic app event logging stays on.
        FacebookSdk.setAdvertiserIDCollectionEnabled(false)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        AppEventsLogger.activateApp(
            FacebookSdk.getApplicationContext() as Application,
            FacebookSdk.getApplicationId()
        )
    }

    private fun initInstallationID() {
        // if no installation ID is stored yet: generate and persist one.
        if (firebaseInstallationIdUseCase.getFirebaseInstallationId().isNullOrBlank()) {
            // A random UUID is stored only when none exists, so later starts keep the same value.
            val installationId = UUID.randomUUID().toString()
            firebaseInstallationIdUseCase.saveFirebaseInstallationId(installationId)
        }
    }

    private fun initKoin() {
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@LuciApp)
            modules(Koin.modules)
        }
    }

    private fun initRealm() {
        Realm.init(applicationContext)
        val config = RealmConfiguration.Builder()
            .name("luci.realm.database")
            .schemaVersion(19L)
        // If this schema version is listed, an outdated database is deleted and recreated instead
        // of migrated, and its stored data is lost.
        if (DB_SCHEMA_VERSION_DELETE_LIST.contains(19L)) {
            config.deleteRealmIfMigrationNeeded()
        } else {
            config.migration(LuciRealmMigration())
        }
        // Lets Realm queries be observed as Rx streams.
        config.rxFactory(RealmObservableFactory())

        Realm.setDefaultConfiguration(config.build())
    }

    override fun onCreate() {
        super.onCreate()
        // Registers this instance so that resume and pause events update isAppInForeground.
        registerActivityLifecycleCallbacks(this)
        initKoin()
        initRealm()
        initFacebookTracking()
        // Runs after initKoin because the injected use case needs Koin to be started.
        initInstallationID()
    }

    companion object {
        val isAppInForeground: Boolean
            get() = LuciLifecycleAwareApplication.isAppInForeground
    }
}
