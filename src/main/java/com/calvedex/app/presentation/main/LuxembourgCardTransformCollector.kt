/*
 * Feeds each card from the source into the view model's card information lookup.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.luxembourg_card.LuxembourgCard
import kotlinx.coroutines.flow.FlowCollector

internal class LuxembourgCardTransformCollector(
    private val downstream: FlowCollector<LuxembourgCard>,
    private val viewModel: MainViewModel
) : FlowCollector<AppResult<LuxembourgCard>> {
    override suspend fun emit(result: AppResult<LuxembourgCard>) {
        // A null value is skipped. Otherwise the nested collect holds this emit until the lookup
        // flow completes, which keeps source values handled one at a time.
        result.value?.let { card ->
            viewModel.luxembourgCardUseCase.getLbCardInformation(card).collect(
                LuxembourgCardInfoCollector(downstream, card)
            )
        }
    }
}
