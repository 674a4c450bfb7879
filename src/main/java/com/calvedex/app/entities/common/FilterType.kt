/*
 * Enumerates four filter kinds; ordinals follow the declaration order.
 */
package com.calvedex.app.entities.common

enum class FilterType {
    POI,
    TOUR,
    EVENTS,
    OFFERS
}
