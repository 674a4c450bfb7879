/*
 * Stores one text in German, English, French and Dutch.
 */
package com.calvedex.app.entities.remote_config

data class LocalizedString(
    val de: String,
    val en: String,
    val fr: String,
    val nl: String
) {
    /**
     * Matching is exact and case-sensitive, so "DE" or "es" returns null.
     */
    fun getValueByLanguage(languageCode: String) = when (languageCode) {
        "de" -> de
        "en" -> en
        "fr" -> fr
        "nl" -> nl
        else -> null
    }
}
