/*
 * Fixed display data for one connection step: transport type, optional line number, transport code
 * and an arrow flag.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.ViewModel

class ConnectionStepViewModel(
    val transportType: TransportType,
    val showArrow: Boolean,
    val lineNumber: String?,
    val cdTransportType: String
) : ViewModel() {
}
