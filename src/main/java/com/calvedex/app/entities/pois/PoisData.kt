/*
 * Holds one bundle of points of interest, with their categories, filters, regions and labels,
 * tagged with a version and language.
 */
package com.calvedex.app.entities.pois

import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Label
import com.calvedex.app.entities.common.Region

/**
 * Being a data class, equality compares all eight lists and values.
 */
data class PoisData(
    val pois: List<Poi>,
    val categories: List<Category>,
    val filters: List<Filter>,
    val regions: List<Region>,
    val labels: List<Label>,
    val version: Long,
    val language: String,
    val removedIds: List<Long>
)
