/*
 * Registers the geofencing classes in one Koin module as singletons, each built on first request
 * and then shared by every caller.
 */
package com.calvedex.app.geofencing

import com.calvedex.app.presentation.helper.NotificationHelper
import com.calvedex.app.usecases.GetMainAssetsUseCase
import com.calvedex.app.usecases.GetPoiByIdUseCase
import com.calvedex.app.usecases.events.GetEventsByIdUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

object Koin {
    val geofencingModule: Module = org.koin.dsl.module {
        single {
            GeofenceManager()
        }

        single {
            GeofenceHelper(androidContext())
        }

        // The four get calls resolve from other loaded modules, so creating this singleton fails
        // if any of those types is not declared there.
        single {
            GeofenceNotificationHelper(
                androidContext(),
                get<GetPoiByIdUseCase>(),
                get<GetEventsByIdUseCase>(),
                get<GetMainAssetsUseCase>(),
                get<NotificationHelper>()
            )
        }
    }
}
