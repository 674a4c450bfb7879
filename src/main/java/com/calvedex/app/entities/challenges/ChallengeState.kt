/*
 * Enumerates challenge states, each with a stored integer code and two display flags, plus a sort
 * order and a lookup from code.
 */
package com.calvedex.app.entities.challenges

enum class ChallengeState(val value: Int, val hasIcon: Boolean, val hasText: Boolean) {
    LOCKED(-1, hasIcon = true, hasText = false),
    AVAILABLE(0, hasIcon = false, hasText = false),
    ACTIVE(1, hasIcon = false, hasText = true),
    PAUSED(2, hasIcon = true, hasText = true),
    COMPLETED(3, hasIcon = false, hasText = false),
    CLOSED(4, hasIcon = true, hasText = true);

    /**
     * Puts ACTIVE first and LOCKED last, independent of the stored value.
     */
    val sortValue: Int
        get() = when (this) {
            ACTIVE -> 0
            PAUSED -> 1
            AVAILABLE -> 2
            COMPLETED -> 3
            CLOSED -> 4
            LOCKED -> 5
        }

    companion object {
        /**
         * Throws IllegalArgumentException for any unmatched integer, e.g. 5.
         */
        fun fromValue(value: Int): ChallengeState = entries.find { it.value == value }
            ?: throw IllegalArgumentException("Invalid challenge state value: $value")
    }
}
