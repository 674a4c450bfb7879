/*
 * Defines one Koin module with three singletons: Resources taken from the Android context, the
 * shared Firebase Analytics instance, and a FirebaseTrackingDatasource exposed as
 * TrackingDatasource. The datasource's constructor argument comes from the same scope.
 */
package com.calvedex.app.analytics

import android.content.res.Resources
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

object Koin {

    val firebaseAnalyticsModule = module {

        single {
            provideResources(this, it)
        }

        single {
            provideFirebaseAnalytics(this, it)
        }

        single<TrackingDatasource> {
            provideTrackingDatasource(this, it)
        }
    }

    private fun provideFirebaseAnalytics(scope: Scope, params: ParametersHolder): FirebaseAnalytics {
        return Firebase.analytics
    }

    private fun provideTrackingDatasource(scope: Scope, params: ParametersHolder): TrackingDatasource {
        // scope.get() resolves the constructor argument by its inferred type when
        // TrackingDatasource is first requested.
        return FirebaseTrackingDatasource(scope.get())
    }

    private fun provideResources(scope: Scope, params: ParametersHolder): Resources {
        // Requires Koin to have been started with androidContext(...); otherwise androidContext()
        // throws.
        return scope.androidContext().resources
    }
}
