/*
 * Describes one challenge as Moshi decodes it from a JSON object, and each @Json annotation maps a
 * property to its wire key, so Kotlin names such as validFrom or pois differ from the JSON names.
 * Every property is nullable, so a missing or null key gives null instead of a parse failure.
 */
package com.calvedex.app.datasource_middleware.models.challenges

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.calvedex.app.datasource_middleware.models.MwLocation

/**
 * generateAdapter = true has Moshi's code generator build the adapter. Validity dates stay as raw
 * strings and linked items stay as lists of Long values, with no parsing here.
 */
@JsonClass(generateAdapter = true)
data class MwChallenge(
    @Json(name = "id") val id:Long?,
    @Json(name = "enabled") val enabled:Boolean?,
    @Json(name = "validityDateFrom") val validFrom:String?,
    @Json(name = "validityDateTo") val validUntil:String?,
    @Json(name = "title") val title:String?,
    @Json(name = "subTitle") val subTitle:String?,
    @Json(name = "shortDescription") val shortDescription:String?,
    @Json(name = "longDescription") val longDescription:String?,
    @Json(name = "imageURLs") val imageURLs:List<String>?,
    @Json(name = "visitedPoiPoints") val visitedPoiPoints:Int?,
    @Json(name = "startedChallengePoints") val startedChallengePoints:Int?,
    @Json(name = "finishedChallengePoints") val finishedChallengePoints:Int?,
    @Json(name = "linkedPois") val pois:List<Long>?,
    @Json(name = "linkedTours") val tours:List<Long>?,
    @Json(name = "linkedEvents") val events:List<Long>?,
    @Json(name = "location") val location: MwLocation?,
    @Json(name = "tourBlocked") val isTourBlocked:Boolean?,
    @Json(name = "version") val version:Long?,
    @Json(name = "trackingKey") val trackingKey:String?,
    @Json(name = "tag") val tag:String?,
    @Json(name = "collectUserData") val collectUserData:Boolean?
)
