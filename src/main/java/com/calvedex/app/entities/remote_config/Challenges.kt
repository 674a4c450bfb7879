/*
 * Carries list info text as a LocalizedString that may be null.
 */
package com.calvedex.app.entities.remote_config

data class Challenges(
    val listInfoText: LocalizedString?
)
