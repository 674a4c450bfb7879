/*
 * Suspends to fetch a RemoteConfig, which may be null.
 */
package com.calvedex.app

import com.calvedex.app.entities.remote_config.RemoteConfig

interface RemoteConfigDataSource {
    suspend fun getRemoteConfig(): RemoteConfig?
}
