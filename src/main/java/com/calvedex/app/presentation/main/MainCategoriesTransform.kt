package com.calvedex.app.presentation.main

import com.calvedex.app.entities.common.Category
import com.calvedex.app.usecases.GetMainCategoriesUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// The trigger value only restarts loading; its content is not used.
suspend fun FlowCollector<List<Category>>.emitMainCategories(useCase: GetMainCategoriesUseCase, value: Boolean) = emitAll(MainCategoriesFlow(useCase.getMainCategories()))
