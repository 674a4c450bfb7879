/*
 * Ranks equipment group labels: bike types -2, bike accessories -1, everything else 0.
 */
package com.calvedex.app.entities.pois

enum class EquipmentSortingType(val value: Int) {
    BIKE_TYPE(-2),
    BIKE_ACCESSORY(-1),
    OTHER(0);

    companion object {
        /**
         * Exact, case-sensitive set lookup; bike types win if a label is in both sets.
         */
        fun fromString(equipmentType: String): EquipmentSortingType {
            return when (equipmentType) {
                in bikeTypeStrings -> BIKE_TYPE
                in bikeAccessoryStrings -> BIKE_ACCESSORY
                else -> OTHER
            }
        }
    }
}
