/*
 * Fetches and activates Firebase Remote Config, reads the string under CONFIG_KEY, rewrites it and
 * parses it into a RemoteConfig. The callback-based Task is bridged to a suspend call with a
 * CompletableDeferred. Either the completion listener or the failure handler for exceptions thrown
 * while starting the fetch completes it, and the method awaits that. Parse errors yield null,
 * Remote Config client and server exceptions are logged and yield null, and any other exception is
 * rethrown.
 */
package com.calvedex.app.datasource_firebase_remote_config

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.calvedex.app.RemoteConfigDataSource
import com.calvedex.app.entities.remote_config.RemoteConfig
import kotlinx.coroutines.CompletableDeferred

class FirebaseRemoteConfigDataSource : RemoteConfigDataSource {

    override suspend fun getRemoteConfig(): RemoteConfig? {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
        }
        val resultCompletable = CompletableDeferred<RemoteConfig?>()
        remoteConfig.setConfigSettingsAsync(configSettings)
        val result = runCatching {
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task: Task<Boolean> ->
                    try {
                        val configJson: String = remoteConfig[CONFIG_KEY].asString()

                        // Each string in VERSIONS, in list order, is replaced by ONBOARDING_DATA
                        // wherever it occurs in the raw text before parsing.
                        val json = VERSIONS.fold(configJson) { jsonAcc, version ->
                            jsonAcc.replace(version, ONBOARDING_DATA)
                        }
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val remoteConfig: RemoteConfig? =
                            moshi.adapter<RemoteConfig>(RemoteConfig::class.java).fromJson(json)
                        resultCompletable.complete(remoteConfig)
                    } catch (ex: Exception) {
                        // Malformed JSON or any other failure while reading or parsing completes
                        // with null.
                        resultCompletable.complete(null)
                    }
                }
        }

        // This only catches exceptions thrown synchronously while starting the fetch. Failures of
        // the task itself reach the listener instead.
        result.onFailure { exception ->
            when (exception) {
                is FirebaseRemoteConfigClientException -> {
                    Log.e(TAG, exception.message, exception)
                    resultCompletable.complete(null)
                }

                is FirebaseRemoteConfigServerException -> {
                    Log.e(TAG, exception.message, exception)
                    resultCompletable.complete(null)
                }

                else -> throw exception
            }
        }
        // Suspends until the listener or the failure branch completes the deferred. Only the first
        // completion takes effect.
        return resultCompletable.await()
    }

    companion object {
        private val TAG = FirebaseRemoteConfigDataSource::class.simpleName
        private const val CONFIG_KEY = "config"
        private const val ONBOARDING_DATA = "onboardingData"
        private const val CONFIG_DEV_KEY = "config_dev"
        private val VERSIONS = listOf("1.12", "1.13")
    }
}
