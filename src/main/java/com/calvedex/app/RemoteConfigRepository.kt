/*
 * Fetches the remote config with a suspend call and reads or saves it in preferences; every call
 * needs an Android Context.
 */
package com.calvedex.app

import android.content.Context
import com.calvedex.app.entities.remote_config.RemoteConfig

interface RemoteConfigRepository {
    suspend fun getRemoteConfig(context: Context): RemoteConfig?
    fun getRemoteConfigFromPrefs(context: Context): RemoteConfig?
    fun saveRemoteConfigToPrefs(context: Context, remoteConfig: RemoteConfig)
}
