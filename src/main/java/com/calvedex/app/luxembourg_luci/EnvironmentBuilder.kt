/*
 * Builds the Environment from a language code and two use cases: release builds always target the
 * production API, while debug builds choose production or development from a stored preference.
 * The installation id is read once, when build is called.
 */
package com.calvedex.app.luxembourg_luci

import com.calvedex.app.entities.Environment
import com.calvedex.app.usecases.FirebaseInstallationIdUseCase
import com.calvedex.app.usecases.GetUseProdApiInDebugUseCase

internal object EnvironmentBuilder {

    @Suppress("KotlinConstantConditions")
    private fun getApiEndpointForDebug(useProdApiInDebug: Boolean): Environment.ApiEndpoint {
        return if (useProdApiInDebug) {
            Environment.ApiEndpoint.PROD
        } else {
            Environment.ApiEndpoint.DEV
        }
    }

    fun build(
        languageCode: String,
        fidUseCase: FirebaseInstallationIdUseCase,
        getUseProdApiInDebugUseCase: GetUseProdApiInDebugUseCase,
    ): Environment {
        // The preference is read in every build type, but only debug builds use its value.
        val useProdApiInDebug = getUseProdApiInDebugUseCase()
        val endpoint = if (BuildConfig.DEBUG) {
            getApiEndpointForDebug(useProdApiInDebug)
        } else {
            Environment.ApiEndpoint.PROD
        }
        return Environment(
            Environment.BuildConfiguration.RELEASE,
            endpoint,
            languageCode,
            fidUseCase.getFirebaseInstallationId() ?: ""
        )
    }
}
