/*
 * Holds a category chip's label and category as read-only flows and reports taps to the shared
 * click listener. observeSelectedCategories and homeType are stored as given.
 */
package com.calvedex.app.presentation.common

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.common.Category
import com.calvedex.app.entities.common.HomeType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One chip of a category slider. All chips of a slider share the selected-category flow, which
 * decides the highlighted one.
 */
class CategorySliderItemViewModel(
    text: String,
    category: Category,
    private val clickListener: OnCategoryClickedListener,
    val selectedCategory: StateFlow<Category?>,
    val observeSelectedCategories: Boolean,
) : ViewModel() {

    /**
     * Wrapped once in a flow that this class never changes, so the label stays as constructed.
     */
    val text: StateFlow<String> = MutableStateFlow(text)

    val category: StateFlow<Category> = MutableStateFlow(category)

    /**
     * The screen the slider is shown on; set by the adapter on every bind.
     */
    private var homeType: HomeType? = null

    fun setHomeType(homeType: HomeType) {
        this.homeType = homeType
    }

    fun onClick() {
        // Passes the constructor's category, read back from its flow.
        clickListener.onCategoryClicked(category.value)
    }
}
