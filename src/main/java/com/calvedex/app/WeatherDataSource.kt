/*
 * Supplies weather data as a flow of AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.weather.WeatherData
import kotlinx.coroutines.flow.Flow

interface WeatherDataSource {

    fun getWeather(): Flow<AppResult<WeatherData>>
}
