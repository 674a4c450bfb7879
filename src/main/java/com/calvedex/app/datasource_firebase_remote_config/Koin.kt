/*
 * Koin module binding the Firebase data source and repository as singletons, with the repository
 * receiving the data source through get().
 */
package com.calvedex.app.datasource_firebase_remote_config

import com.calvedex.app.RemoteConfigDataSource
import com.calvedex.app.RemoteConfigRepository
import org.koin.dsl.module

object Koin {
    val firebaseRemoteConfigModule = module {
        // data source
        single<RemoteConfigDataSource> { FirebaseRemoteConfigDataSource() }
        // repository
        single<RemoteConfigRepository> { FireBaseRemoteConfigRepository(get()) }
    }
}
