/*
 * Holds a single nullable name read from the JSON key name.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwAttribute(@param:Json(name = "name") val name: String?)
