/*
 * Moshi models for the card response: an object under "card" holding an id and validity fields,
 * plus a top-level leftUsageDays count; every field except card is nullable.
 */
package com.calvedex.app.datasource_luxembourg_card.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LbCardData(
  @Json(name = "card")
  val lbCard: LbCard,
  @Json(name = "leftUsageDays")
  val leftUsageDays: Int?
) {
  @JsonClass(generateAdapter = true)
  data class LbCard(
    @Json(name = "cardId")
    val cardId: String?,
    @Json(name = "validityDays")
    val validityDays: Int?,
    @Json(name = "validityPersons")
    val validityPersons: Int?,
    @Json(name = "validityYear")
    val validityYear: String?
  )
}
