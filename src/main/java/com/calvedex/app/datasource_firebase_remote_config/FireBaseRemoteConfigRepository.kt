/*
 * Picks between a RemoteConfig cached as JSON in SharedPreferences and one fetched from the data
 * source, keeping the higher version. getRemoteConfig reads the cache first, then asks the data
 * source, and writes the remote config back only when its version is greater, so the cached
 * version only moves forward. Both prefs methods use the private prefs file named after the app
 * package, the key PREF_KEY_FIREBASE_CONFIG and a reflective Moshi Kotlin adapter.
 */
package com.calvedex.app.datasource_firebase_remote_config

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.calvedex.app.RemoteConfigDataSource
import com.calvedex.app.RemoteConfigRepository
import com.calvedex.app.entities.remote_config.RemoteConfig

class FireBaseRemoteConfigRepository(
    val remoteConfigDataSource: RemoteConfigDataSource
) : RemoteConfigRepository {

    override suspend fun getRemoteConfig(context: Context): RemoteConfig? {
        var currentRemoteConfig = getRemoteConfigFromPrefs(context)
        // With no cache the baseline is 0. For example, cached version 3 with remote version 5
        // returns and saves the remote config, while remote version 2 returns the cached version
        // 3.
        var currentVersionNumber = currentRemoteConfig?.version ?: 0

        val remoteConfig = remoteConfigDataSource.getRemoteConfig()
        if (remoteConfig != null) {
            if (remoteConfig.version > currentVersionNumber) {
                currentRemoteConfig = remoteConfig
                currentVersionNumber = currentRemoteConfig.version
                saveRemoteConfigToPrefs(context, currentRemoteConfig)
            }
        } else {
            // When the data source yields null, the result is null even if a cached config exists.
            currentRemoteConfig = null
        }
        return currentRemoteConfig
    }

    override fun getRemoteConfigFromPrefs(context: Context): RemoteConfig? {
        val prefs =
            context.getSharedPreferences(context.applicationContext.packageName, Context.MODE_PRIVATE)
        return try {
            val configJson = prefs.getString(PREF_KEY_FIREBASE_CONFIG, null)
            if (configJson != null) {
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                moshi.adapter<RemoteConfig>(
                    RemoteConfig::class.java
                ).fromJson(configJson)
            } else {
                null
            }
        } catch (ex: Exception) {
            // Unparseable stored JSON is cleared, so later reads return null without parsing
            // again.
            prefs.edit().putString(PREF_KEY_FIREBASE_CONFIG, null).apply()
            null
        }
    }

    override fun saveRemoteConfigToPrefs(context: Context, remoteConfig: RemoteConfig) {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter = moshi.adapter<RemoteConfig>(RemoteConfig::class.java)
        val configJson = jsonAdapter.toJson(remoteConfig)
        val prefs =
            context.getSharedPreferences(context.applicationContext.packageName, Context.MODE_PRIVATE)
        // apply() writes asynchronously, so the saved value may not be on disk yet when
        // getRemoteConfig returns.
        prefs.edit()
            .putString(PREF_KEY_FIREBASE_CONFIG, configJson)
            .apply()
    }

    companion object {
        const val PREF_KEY_FIREBASE_CONFIG = "key.firebase_config"
    }
}
