/*
 * Sort orders the user can pick, turned into list sorting by toEventsSorting.
 */
package com.calvedex.app.presentation.common

enum class SortingType {
    ALPHABETICAL, CHRONOLOGICAL, RANGE
}
