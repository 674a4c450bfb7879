/*
 * Holds a localized title and button title, plus an optional background image string.
 */
package com.calvedex.app.entities.remote_config

data class EventsData(
    val title: LocalizedString,
    val buttonTitle: LocalizedString,
    val backgroundImage: String?
)
