/*
 * Koin module providing a single AppVersionRepositoryImpl as AppVersionRepository, built from the
 * Context and SharedPreferences already in the graph.
 */
package com.calvedex.app.framework.datasource_app_version

import android.content.Context
import android.content.SharedPreferences
import com.calvedex.app.AppVersionRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object Koin {
  val appVersionDataSourceModule: Module = module {
    single<AppVersionRepository> {
      AppVersionRepositoryImpl(get<Context>(), get<SharedPreferences>())
    }
  }
}
