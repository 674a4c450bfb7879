/*
 * Holds one labelled group of priced equipment and ranks the group by matching its label against
 * localized bike labels.
 */
package com.calvedex.app.entities.pois

import java.io.Serializable

// Localized equipment group labels that get their own sorting position
internal val bikeTypeStrings = setOf("Fahrradtypen", "Types of bikes", "Types de vélos", "Fietstypes")
internal val bikeAccessoryStrings =
    setOf("Fahrrad-Zubehör", "Bike accessories", "Accessoires pour vélo", "Fietsaccessoires")

data class AvailableEquipment(
    val equipmentType: String,
    val equipments: List<Equipment>
) : Serializable {
    // Set once at construction; any unlisted label ranks as OTHER.
    val sortingType = EquipmentSortingType.fromString(equipmentType)
}
