/*
 * Holds the build configuration, API endpoint choice, language code and fid for the running app.
 */
package com.calvedex.app.entities

data class Environment(
    val buildConfiguration: BuildConfiguration,
    val apiEndpoint: ApiEndpoint,
    val languageCode: String,
    val fid: String
) {
    enum class ApiEndpoint {
        PROD, DEV
    }

    enum class BuildConfiguration {
        DEBUG, RELEASE
    }
}
