/*
 * Wraps one non-null description string; equality compares only that text.
 */
package com.calvedex.app.entities.offers

data class IncludedService(
    val description: String
)
