/*
 * Holds one news response: the article list, a version, a language and a list of removed ids, each
 * left null when its key is absent.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwNewsResponse(
  @Json(name = "newsArticles") val newsArticles: List<MwNewsArticle>?,
  @Json(name = "version") val version: Long?,
  @Json(name = "language") val language: String?,
  @Json(name = "removedIds") val removedIds: List<Long>?
)
