/*
 * Pairs a transport type with its duration text for display.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.ViewModel

class ConnectionTypeDurationViewModel(
    val transportType: TransportType,
    val durationText: String
) : ViewModel() {
}
