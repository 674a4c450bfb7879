/*
 * Suspends while the remote config repository loads the configuration using the given Android
 * context; the result may be null.
 */
package com.calvedex.app.usecases

import android.content.Context
import com.calvedex.app.RemoteConfigRepository
import com.calvedex.app.entities.remote_config.RemoteConfig

class GetRemoteConfigUseCase(
    val remoteConfigDataRepository: RemoteConfigRepository
) {
    suspend fun getRemoteConfig(context: Context): RemoteConfig? {
        return remoteConfigDataRepository.getRemoteConfig(context)
    }
}
