/*
 * Moshi model for one booking made with the card; all seven fields are nullable, and the date and
 * times are kept as strings.
 */
package com.calvedex.app.datasource_luxembourg_card.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LbCardReservation(
  @Json(name = "bookingId")
  val bookingId: String?,
  @Json(name = "serviceName")
  val serviceName: String?,
  @Json(name = "serviceId")
  val serviceId: String?,
  @Json(name = "date")
  val date: String?,
  @Json(name = "startTime")
  val startTime: String?,
  @Json(name = "endTime")
  val endTime: String?,
  @Json(name = "quantity")
  val quantity: Int?
)
