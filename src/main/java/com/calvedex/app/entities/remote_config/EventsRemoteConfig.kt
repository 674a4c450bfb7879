/*
 * Holds two integer arrays for available categories and regions, with equals and hashCode
 * overridden so instances with matching contents count as equal.
 */
package com.calvedex.app.entities.remote_config

data class EventsRemoteConfig(
    val availableCategories: IntArray,
    val availableRegions: IntArray
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EventsRemoteConfig

        if (!availableCategories.contentEquals(other.availableCategories)) return false
        if (!availableRegions.contentEquals(other.availableRegions)) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes both content hashes with the multiplier 31, matching equals: categories [1] (hash
        // 32) and regions [2] (hash 33) give 31*32+33 = 1025.
        var result = availableCategories.contentHashCode()
        result = 31 * result + availableRegions.contentHashCode()
        return result
    }
}
