/*
 * Maps integer codes to card targets and falls back to DEFAULT when a code is unknown.
 */
package com.calvedex.app.entities.luxembourg_card

enum class LuxembourgCardTarget(val value: Int) {
    DEFAULT(0),
    CARD_BUY(1),
    CARD_IMPORT(2),
    RESERVATION(3);

    companion object {
        private val map = enumValues<LuxembourgCardTarget>().associateBy(LuxembourgCardTarget::value)
        /**
         * An unmapped code such as 7 returns DEFAULT instead of throwing.
         */
        fun fromValue(type: Int): LuxembourgCardTarget = map.getOrDefault(type, DEFAULT)
    }
}
