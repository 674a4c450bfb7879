/*
 * Header row for connections that holds display text and a flag, and hands the reload action to a
 * callback the host implements.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.ViewModel

class ConnectionHeaderViewModel(
    val text: String,
    val refreshText: String,
    val isOnlyDetailItem: Boolean,
    private val connectionsHeaderCallback: IConnectionsHeaderCallback
):ViewModel(){

    fun reloadConnections() {
        connectionsHeaderCallback.onReloadConnections()
    }

    interface IConnectionsHeaderCallback{
        fun onReloadConnections()
    }
}
