/*
 * Holds only the tap callback, and onClick runs it once on every call, with no filtering.
 */
package com.calvedex.app.presentation.home

/**
 * The Luxembourg Card tile on the home list; a tap is handed to the given listener.
 */
class LbcardItem(
    private val onClickListener: () -> Unit,
) {
    fun onClick() {
        onClickListener()
    }
}
