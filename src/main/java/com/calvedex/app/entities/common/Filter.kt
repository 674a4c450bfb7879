/*
 * Filter with an optional parent filter id and a list of allowed category ids.
 */
package com.calvedex.app.entities.common

data class Filter(
    val parentFilter: Long?,
    val allowedCategories: List<Long>,
    val isTag: Boolean?,
    val id: Long,
    val displayName: String
)
