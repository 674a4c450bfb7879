/*
 * Declares the Koin module that binds the data-source and repository interfaces to realm-backed
 * implementations, one shared instance each. Callers resolve these by interface type, so swapping
 * an implementation only changes the binding here. Koin creates each instance the first time it is
 * requested.
 */
package com.calvedex.app.database_realm

import com.calvedex.app.ChallengesRepository
import com.calvedex.app.EventsRealmRepository
import com.calvedex.app.FavoritesRepository
import com.calvedex.app.PoisDataSource
import com.calvedex.app.PoisMiddlewareDataSource
import com.calvedex.app.PoisRepository
import com.calvedex.app.RealmRepository
import com.calvedex.app.RegionsRepository
import com.calvedex.app.ToursDataRepository
import com.calvedex.app.TravelStoriesDataRepository
import com.calvedex.app.UserDataRepository
import com.calvedex.app.entities.Environment
import org.koin.dsl.module

object Koin {

    // Singletons backed by the realm database
    val realmDatabaseModule = module {
        single<PoisDataSource> { RealmPoisDataSourceImpl() }
        // PoisRepositoryImpl receives the realm PoisDataSource bound above. Environment and
        // PoisMiddlewareDataSource are not declared in this module, so they must come from another
        // loaded module or resolution fails when this repository is first requested.
        single<PoisRepository> {
            PoisRepositoryImpl(
                get<Environment>(),
                get<PoisDataSource>(),
                get<PoisMiddlewareDataSource>()
            )
        }
        single<RealmRepository> { RealmRepositoryImpl() }
        single<ToursDataRepository> { RealmToursDataRepository() }
        single<TravelStoriesDataRepository> { RealmTravelStoriesDataRepository() }
        single<UserDataRepository> { RealmUserDataRepository() }
        single<FavoritesRepository> { RealmFavoritesRepository() }
        single<ChallengesRepository> { RealmChallengesDataRepository() }
        single<EventsRealmRepository> { RealmEventsDataRepository() }
        single<RegionsRepository> { RegionsRepositoryImpl() }
    }
}
