/*
 * Enumerates four home variants; ordinals follow the declaration order.
 */
package com.calvedex.app.entities.common

enum class HomeType {
    LIST,
    MAP,
    TOURS,
    OFFERS
}
