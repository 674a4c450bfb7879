/*
 * Declares one no-argument callback, onFinishedProcess, for implementers to provide.
 */
package com.calvedex.app.luxembourg_card

interface LbCardBottomSheetCallback {
    fun onFinishedProcess()
}
