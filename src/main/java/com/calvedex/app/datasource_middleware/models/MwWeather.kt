/*
 * Describes one day's weather read from JSON: a whole-day temperature set, a warning with an icon
 * and a message, and morning, afternoon and evening temperature sets. Every property is nullable,
 * so a missing key leaves its value null, and the @Json names map the JSON keys onto differently
 * named properties.
 */
package com.calvedex.app.datasource_middleware.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MwWeather(
    @Json(name = "day")
    val temperaturesForTheDay: MwTemperatures?,
    @Json(name = "warning")
    val warning: MwWarning?,
    @Json(name = "morning")
    val morningTemperatures: MwTemperatures?,
    @Json(name = "afternoon")
    val afternoonTemperatures: MwTemperatures?,
    @Json(name = "evening")
    val eveningTemperatures: MwTemperatures?
) {

    /**
     * One shape serves all four parts of the day, and min, max and average can each be absent on
     * their own.
     */
    @JsonClass(generateAdapter = true)
    data class MwTemperatures(
        @Json(name = "tempMin")
        val tempMin: Int?,
        @Json(name = "tempMax")
        val tempMax: Int?,
        @Json(name = "tempAvg")
        val tempAverage: Int?,
    )

    @JsonClass(generateAdapter = true)
    data class MwWarning(
        @Json(name = "icon")
        val icon: String?,
        @Json(name = "message")
        val message: String?
    )
}
