package com.calvedex.app.presentation.common

import com.calvedex.app.entities.common.Category

/**
 * Listener to call when a filter category is clicked
 */
interface OnCategoryClickedListener {
    /**
     * Receives the clicked category itself, so the handler needs no lookup.
     */
    fun onCategoryClicked(category: Category)
}
