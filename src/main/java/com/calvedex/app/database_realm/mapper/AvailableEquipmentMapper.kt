/*
 * Converts equipment groups between Realm models and app entities in both directions. Each group's
 * nested equipment items go through the single-item mappers below, one by one and in their
 * original order.
 */
package com.calvedex.app.database_realm.mapper

import com.calvedex.app.database_realm.models.DbAvailableEquipment
import com.calvedex.app.database_realm.models.DbEquipment
import com.calvedex.app.entities.pois.AvailableEquipment
import com.calvedex.app.entities.pois.Equipment
import io.realm.RealmList

fun DbAvailableEquipment.toAvailableEquipment(): AvailableEquipment {
    return AvailableEquipment(
                equipmentType = this.equipmentType,
                equipments = this.equipments.map { it.toEquipment() }
    )
}

fun DbEquipment.toEquipment(): Equipment {
    return Equipment(name = this.name, price = this.price)
}

fun AvailableEquipment.toDbAvailableEquipment(): DbAvailableEquipment {
    // The converted items are gathered into a new RealmList before they are handed to the Realm
    // model.
    val equipments = RealmList<DbEquipment>()
    equipments.addAll(this.equipments.map { it.toDbEquipment() })
    return DbAvailableEquipment(
        equipmentType = this.equipmentType,
        equipments = equipments
    )
}

fun Equipment.toDbEquipment(): DbEquipment {
    return DbEquipment(name = this.name, price = this.price)
}
