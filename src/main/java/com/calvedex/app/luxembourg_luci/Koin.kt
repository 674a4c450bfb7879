/*
 * Declares the app's own Koin bindings and gathers them with the feature, data source and
 * framework modules into one list, which LuciApp passes to startKoin. Factories create a new
 * object on each lookup. Singles are built on their first request and then reused for the life of
 * the process, so the Environment and the audio manager stay fixed once created. Two bindings take
 * runtime parameters that callers must supply at lookup.
 */
package com.calvedex.app.luxembourg_luci

import android.content.SharedPreferences
import androidx.navigation.NavController
import com.calvedex.app.AudioPlayer
import com.calvedex.app.MainAssetsProvider
import com.calvedex.app.entities.Environment
import com.calvedex.app.entities.handlers.NavigationHandler
import com.calvedex.app.luxembourg_luci.ui.NavComponentsNavigationHandler
import com.calvedex.app.ui.audio_player.util.AudioPlayerManager
import com.calvedex.app.usecases.FirebaseInstallationIdUseCase
import com.calvedex.app.usecases.GetUseProdApiInDebugUseCase
import com.calvedex.app.usecases.Koin.interactorModule
import com.calvedex.app.presentation.Koin.presentationModule
import com.calvedex.app.datasource_middleware.Koin.middlewareDataSourceModule
import com.calvedex.app.datasource_luxembourg_card.Koin.luxembourgCardDataSourceModule
import com.calvedex.app.datasource_tour_routes.Koin.tourRoutesDataSourceModule
import com.calvedex.app.datasource_local_transport.Koin.localTransportDataSourceModule
import com.calvedex.app.framework.datasource_app_version.Koin.appVersionDataSourceModule
import com.calvedex.app.database_realm.Koin.realmDatabaseModule
import com.calvedex.app.exoplayer.Koin.exoplayerModule
import com.calvedex.app.datasource_firebase_auth.Koin.firebaseAuthModule
import com.calvedex.app.datasource_firebase_remote_config.Koin.firebaseRemoteConfigModule
import com.calvedex.Koin.apolloModule
import com.calvedex.app.Koin.dateFormatterModule
import com.calvedex.app.analytics.Koin.firebaseAnalyticsModule
import com.calvedex.app.framework.datasource_tour_report.Koin.tourReportModule
import com.calvedex.app.geofencing.Koin.geofencingModule
import com.calvedex.app.framework.datasource_common.Koin.commonDataSourceModule
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

internal object Koin {

    private val appModule = module {
        // Callers must pass a NavController as the first parameter, for example get {
        // parametersOf(navController) }, and each lookup wraps the controller it was given.
        factory<NavigationHandler> { (navController: NavController) ->
            NavComponentsNavigationHandler(navController)
        }
        factory<SharedPreferences> {
            // The preferences file is named after the package and is private to the app. Android
            // caches the instance for each name, so repeated lookups reach the same store.
            androidContext().getSharedPreferences(
                androidContext().applicationContext.packageName,
                Context.MODE_PRIVATE
            )
        }
        // Because this is a single, the debug endpoint preference and the installation id are read
        // only on first resolution. The language code comes from the localized string resource.
        single<Environment> {
            EnvironmentBuilder.build(
                androidContext().getString(R.string.language_code),
                get<FirebaseInstallationIdUseCase>(),
                get<GetUseProdApiInDebugUseCase>(),
            )
        }
        // Because this is a single, only the context and player passed on the first lookup are
        // used, and parameters given on later lookups have no effect.
        single<AudioPlayerManager> { (context: Context, player: AudioPlayer) ->
            AudioPlayerManager(context, player)
        }
        single<MainAssetsProvider> {
            MainAssetsProviderImpl()
        }
    }

    /**
     * startKoin loads only this list, so every module the app resolves from must appear here.
     */
    val modules: List<Module> = listOf(
        appModule,
        interactorModule,
        presentationModule,
        middlewareDataSourceModule,
        luxembourgCardDataSourceModule,
        tourRoutesDataSourceModule,
        localTransportDataSourceModule,
        appVersionDataSourceModule,
        realmDatabaseModule,
        exoplayerModule,
        firebaseAuthModule,
        firebaseRemoteConfigModule,
        apolloModule,
        dateFormatterModule,
        firebaseAnalyticsModule,
        tourReportModule,
        geofencingModule,
        commonDataSourceModule,
    )
}
