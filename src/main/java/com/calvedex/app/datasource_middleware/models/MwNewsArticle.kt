/*
 * Holds one news article as read from the middleware JSON. Every property is nullable, so a
 * payload that lacks any key still produces an instance. MwNewsArticleJsonAdapter fills it from
 * JSON and writes it back out.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwNewsArticle(
  @Json(name = "title") val title: String?,
  @Json(name = "subTitle") val subTitle: String?,
  @Json(name = "lastChangeTime") val lastChangeTime: Long?,
  @Json(name = "shortDescription") val shortDescription: String?,
  @Json(name = "longDescription") val longDescription: String?,
  @Json(name = "link") val link: MwLink?,
  @Json(name = "media") val media: MwMedia?,
  @Json(name = "contactLists") val contactLists: MwContactLists?,
  @Json(name = "id") val id: Long?,
  @Json(name = "enabled") val enabled: Boolean?,
  @Json(name = "version") val version: Long?,
  @Json(name = "trackingKey") val trackingKey: String?,
  @Json(name = "fromDate") val fromDate: Long?,
  @Json(name = "toDate") val toDate: Long?,
)
