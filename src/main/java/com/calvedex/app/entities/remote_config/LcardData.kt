package com.calvedex.app.entities.remote_config

/**
 * Pairs a localized title with an optional background image string.
 */
data class LcardData(
    val title: LocalizedString,
    val backgroundImage: String?
)
