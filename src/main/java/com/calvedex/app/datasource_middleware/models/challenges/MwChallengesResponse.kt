/*
 * Holds a challenges response: a list of challenges under the JSON key challengeArticles, plus a
 * version, a language and removed ids, all nullable.
 */
package com.calvedex.app.datasource_middleware.models.challenges

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwChallengesResponse(
    @Json(name = "challengeArticles") val challenges: List<MwChallenge>?,
    @Json(name = "version") val version: Long?,
    @Json(name = "language") val language: String?,
    @Json(name = "removedIds") val removedIds: List<Long>?
)
