/*
 * Registers the common data sources as Koin singletons, binding each repository interface to one
 * shared implementation.
 */
package com.calvedex.app.framework.datasource_common

import com.calvedex.app.FileDownloadRepository
import com.calvedex.app.SharedPreferencesRepository
import org.koin.dsl.module

object Koin {

    val commonDataSourceModule = org.koin.dsl.module {
        single<SharedPreferencesRepository> { SharedPreferencesDataSource() }
        single<FileDownloadRepository> { FileDownloadDataSource() }
    }
}
