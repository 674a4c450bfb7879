/*
 * Narrows a PoisData to what a Query selects. A POI is kept only if it passes the category,
 * filter, region and search checks, while categories, filters and regions are trimmed by the
 * matching id lists. Labels, version and language are carried over unchanged, and removedIds is
 * cleared. In most checks, an empty id list means everything matches.
 */
package com.calvedex.app.database_realm.extensions

import com.calvedex.app.entities.common.Query
import com.calvedex.app.entities.common.Region
import com.calvedex.app.entities.pois.Poi
import com.calvedex.app.entities.pois.PoisData

internal fun PoisData.applyQuery(query: Query): PoisData = PoisData(
    pois = pois
        .asSequence()
        .filter { matchesPoiCategory(query = query, poi = it) }
        .filter { matchesPoiFilter(query = query, poi = it) }
        .filter { matchesPoiRegion(query = query, poi = it) }
        .filter { query.searchString?.let { searchString -> it.name.contains(searchString, true) || it.description.contains(searchString, true) } ?: true }
        .toList(),
    categories = categories
        .asSequence()
        .filter {
            // Categories with no parent are always dropped. A child category is kept when no
            // category ids are given, or when its own id or its parent's id is selected.
            it.parentCategory != null && (
                    query.categoryIds.isEmpty()
                            || query.categoryIds.contains(it.id)
                            || query.categoryIds.contains(it.parentCategory)
                    )
        }
        .toList(),
    filters = filters
        .asSequence()
        .filter {
            // Unlike the other checks, an empty categoryIds list removes every filter, because
            // intersecting with an empty set is always empty.
            it.allowedCategories.intersect(query.categoryIds.toSet()).isNotEmpty() && (
                    query.filterIds.isEmpty()
                            || query.filterIds.contains(it.id)
                            || query.filterIds.contains(it.parentFilter)
                    )
        }
        .toList(),
    regions = regions
        .asSequence()
        .filter { matchesRegion(query = query, region = it) }
        .toList(),
    labels = labels,
    version = version,
    language = language,
    removedIds = emptyList(),
)

internal fun matchesRegion(query: Query, region: Region): Boolean =
    query.regionIds.isEmpty() || query.regionIds.contains(region.id)

internal fun matchesPoiRegion(query: Query, poi: Poi): Boolean =
    query.regionIds.isEmpty() || poi.regions.intersect(query.regionIds.toSet()).isNotEmpty()

internal fun matchesPoiFilter(query: Query, poi: Poi): Boolean =
    query.filterIds.isEmpty() || poi.filters.intersect(query.filterIds.toSet()).isNotEmpty()

internal fun matchesPoiCategory(query: Query, poi: Poi): Boolean =
    if (query.categoryIds.contains(-3L)) {
        // Check if the POI contains at least one service with discounts
        poi.luxembourgCardInformation?.serviceDiscounts?.isNotEmpty() == true
    } else {
        query.categoryIds.isEmpty() || poi.categories.intersect(query.categoryIds.toSet()).isNotEmpty()
    }
