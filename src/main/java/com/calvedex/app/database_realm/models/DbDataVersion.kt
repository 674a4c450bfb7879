package com.calvedex.app.database_realm.models

import io.realm.b0_2

/**
 * Defaults are an empty id, version zero and language "en".
 */
open class DbDataVersion(
    var id: String = "",
    var version: Long = 0,
    var language: String = "en"
) : b0_2()
