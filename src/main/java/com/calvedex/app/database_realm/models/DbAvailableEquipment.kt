/*
 * Groups Realm equipment records under one equipment-type string, defaulting empty.
 */
package com.calvedex.app.database_realm.models

import io.realm.RealmList
import io.realm.RealmObject

open class DbAvailableEquipment(
    var equipmentType: String = "",
    var equipments: RealmList<DbEquipment> = RealmList()
) : RealmObject()
