/*
 * Bundles tours with their categories, filters and regions, plus a version number, a language and
 * a list of removed IDs.
 */
package com.calvedex.app.entities.tours

import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.Filter
import com.calvedex.app.entities.common.Region

data class ToursData(
    val tours: List<Tour>,
    val categories: List<Category>,
    val filters: List<Filter>,
    val regions: List<Region>,
    val version: Long,
    val language: String,
    val removedIds: List<Long>
)
