/*
 * Nested, all-nullable weather snapshot: an optional warning plus min, max and average
 * temperatures for the whole day and for morning, afternoon and evening.
 */
package com.calvedex.app.entities.weather

data class WeatherData(
    val temperaturesForTheDay: Temperatures?,
    val warning: Warning?,
    val morningTemperatures: Temperatures?,
    val afternoonTemperatures: Temperatures?,
    val eveningTemperatures: Temperatures?
) {
    data class Warning(
        val icon: String?,
        val message: String?
    )

    data class Temperatures(
        val tempMin: Int?,
        val tempMax: Int?,
        val tempAverage: Int?
    )
}
