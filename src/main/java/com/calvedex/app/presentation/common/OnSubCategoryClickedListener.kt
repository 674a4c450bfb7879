package com.calvedex.app.presentation.common

/**
 * Listener to call when a filter subcategory is clicked
 */
interface OnSubCategoryClickedListener {
    /**
     * Receives only the filter type, not the chosen subcategory value.
     */
    fun onSubCategoryClicked(filterItemType: FilterItemType)
}
