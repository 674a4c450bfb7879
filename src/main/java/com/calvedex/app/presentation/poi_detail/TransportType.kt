/*
 * Lists three transport kinds: walking, bus and tram, with no data.
 */
package com.calvedex.app.presentation.poi_detail

enum class TransportType {
    WALK, BUS, TRAM
}
