/*
 * Combines a filter query with a required sorting; the filter query falls back to FilterQuery's
 * empty value when omitted.
 */
package com.calvedex.app.entities.common

import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting

data class SearchCriterion(
        val filterQuery: FilterQuery = FilterQuery.Companion.empty(),
        val sorting: Sorting
)
