/*
 * Maps a middleware equipment group and its items into entities, returning null for any record
 * flagged invalid or missing a required value, so mapNotNull can drop it.
 */
package com.calvedex.app.datasource_middleware.mappers

import android.util.Log
import com.calvedex.app.datasource_middleware.models.MwAvailableEquipment
import com.calvedex.app.datasource_middleware.models.MwEquipment
import com.calvedex.app.entities.pois.AvailableEquipment
import com.calvedex.app.entities.pois.Equipment

internal fun MwAvailableEquipment.toAvailableEquipment(): AvailableEquipment? {
    if (isValid.not()) {
        Log.w("MwAvailableEquipmentMapper", "Not valid: $this")
        return null
    }

    // A blank or null type, or items that are null or all rejected, returns null without logging.
    return AvailableEquipment(
        equipmentType = this.equipmentType?.ifBlank { null } ?: return null,
        equipments = this.equipments?.mapNotNull { equipment ->
            equipment.toEquipment()
        }?.ifEmpty { null } ?: return null
    )
}

private fun MwEquipment.toEquipment(): Equipment? {
    if (isValid.not()) {
        Log.w("MwEquipmentMapper", "Not valid: $this")
        return null
    }

    // A missing price becomes 0.0, but a blank or null name rejects the item.
    return Equipment(
        name = name?.ifBlank { null } ?: return null,
        price = price ?: 0.0
    )
}
