/*
 * Bundles category, filter and region id lists with optional search text.
 */
package com.calvedex.app.entities.common

data class Query(
        val categoryIds: List<Long>,
        val filterIds: List<Long>,
        val regionIds: List<Long>,
        val searchString: String?)
