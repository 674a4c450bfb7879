/*
 * Koin module that wires the Firebase auth stack as singletons: one FirebaseAuth instance, the
 * data source built on it, and the repository built on that data source.
 */
package com.calvedex.app.datasource_firebase_auth

import com.google.firebase.auth.FirebaseAuth
import com.calvedex.app.AuthRepository
import org.koin.dsl.module

object Koin {

    val firebaseAuthModule = module {

        single<FirebaseAuth> { FirebaseAuth.getInstance() }
        single<FirebaseAuthDataSource> { FirebaseAuthDataSourceImpl(firebaseAuth = get()) }

        single<AuthRepository> { AuthRepositoryImpl(get()) }
    }
}
