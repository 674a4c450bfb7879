/*
 * Returns the weather data source's flow directly; unlike the other use cases, it keeps the source
 * as a public property.
 */
package com.calvedex.app.usecases

import com.calvedex.app.WeatherDataSource
import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.weather.WeatherData
import kotlinx.coroutines.flow.Flow

class GetWeatherDataUseCase(
    val weatherDataSource: WeatherDataSource,
) {
    fun getWeatherData(): Flow<AppResult<WeatherData>> = weatherDataSource.getWeather()
}
