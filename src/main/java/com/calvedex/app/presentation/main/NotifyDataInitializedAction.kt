/*
 * Calls onDataInitialized on the view model's listener when one is set; with no listener, nothing
 * happens.
 */
package com.calvedex.app.presentation.main

import kotlinx.coroutines.CoroutineScope

internal class NotifyDataInitializedAction(private val viewModel: MainViewModel) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        viewModel.dataInitializedListener?.onDataInitialized()
    }
}
