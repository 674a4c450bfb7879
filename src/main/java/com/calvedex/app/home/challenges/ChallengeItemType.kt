/*
 * Marks an item as one of three kinds: grid, list or header.
 */
package com.calvedex.app.home.challenges

enum class ChallengeItemType {
    GRID_ITEM,
    LIST_ITEM,
    HEADER_ITEM,
}
