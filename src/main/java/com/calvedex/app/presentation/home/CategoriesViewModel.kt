/*
 * Asks the use case for the main categories once, at construction, and keeps that result for the
 * whole life of the view model.
 */
package com.calvedex.app.presentation.home

import androidx.lifecycle.ViewModel
import com.calvedex.app.usecases.GetMainCategoriesUseCase

/**
 * Holds the main POI categories read from the repository.
 */
class CategoriesViewModel(
    getMainCategoriesUseCase: GetMainCategoriesUseCase,
) : ViewModel() {

    val mainCategories = getMainCategoriesUseCase.getMainCategories()
}
