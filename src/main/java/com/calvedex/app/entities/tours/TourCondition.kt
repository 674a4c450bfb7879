/*
 * Immutable value describing one condition, with optional category, geometry, date range and
 * coordinates.
 */
package com.calvedex.app.entities.tours

data class TourCondition(
    val category: String?,
    val title: String,
    val description: String,
    val author: String,
    val geoJson: String?,
    val dateFrom: String?,
    val validTo: String?,
    val coordinates: Coordinates?
)
