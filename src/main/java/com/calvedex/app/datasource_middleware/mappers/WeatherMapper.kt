/*
 * Converts middleware weather into WeatherData. The daily, morning, afternoon and evening
 * temperature blocks go through toWeatherDataTemperature, and the warning goes through
 * toWeatherDataWarning. Any part missing from the source stays null.
 */
package com.calvedex.app.datasource_middleware.mappers

import com.calvedex.app.datasource_middleware.models.MwWeather
import com.calvedex.app.entities.weather.WeatherData

fun MwWeather.toWeatherData(): WeatherData{
    return WeatherData(
        temperaturesForTheDay = temperaturesForTheDay?.toWeatherDataTemperature(),
        warning = warning?.toWeatherDataWarning(),
        morningTemperatures = morningTemperatures?.toWeatherDataTemperature(),
        afternoonTemperatures = afternoonTemperatures?.toWeatherDataTemperature(),
        eveningTemperatures = eveningTemperatures?.toWeatherDataTemperature()
    )
}

/**
 * Min, max and average values are copied one field to one field, with no conversion or rounding.
 */
fun MwWeather.MwTemperatures.toWeatherDataTemperature(): WeatherData.Temperatures{
    return WeatherData.Temperatures(
        tempMin = tempMin,
        tempMax = tempMax,
        tempAverage = tempAverage
    )
}

fun MwWeather.MwWarning.toWeatherDataWarning(): WeatherData.Warning{
    return WeatherData.Warning(
        icon = icon,
        message = message
    )
}
