/*
 * Holds an author's name, which may be null or absent in JSON.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwAuthor(@param:Json(name = "name") val name: String?)
