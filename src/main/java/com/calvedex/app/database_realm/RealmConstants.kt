/*
 * Realm settings: schema version, a version list, file name and id field name.
 */
package com.calvedex.app.database_realm

const val DB_SCHEMA_VERSION = 19L

val DB_SCHEMA_VERSION_DELETE_LIST = listOf(8L)

const val DB_NAME = "luci.realm.database"

const val ID_FIELD_NAME = "id"
