/*
 * Refreshes in fixed order: the data refresh, then true on the categories refresh flow, then the
 * card state update, whose result alone is returned.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import kotlinx.coroutines.CoroutineScope

internal class RefreshAllDataAction(private val viewModel: MainViewModel) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): AppResult<Unit> {
        viewModel.refreshLuciDataUseCase.refreshLuciData()
        viewModel.refreshCategoriesFlow.emit(true)

        return viewModel.updateLuxembourgCardStateUseCase.updateLuxembourgCardState()
    }
}
