/*
 * Holds the argument keys shared by WeatherWarningDialogFragment's factory and its readers. It
 * also holds two lookups keyed by the same warning code strings, one mapping to an icon and one to
 * a default message. Both maps contain the same codes, so every known code gets an icon and a
 * default text.
 */
package com.calvedex.app.home

internal const val ARG_ICON = "icon_weather_warning"
internal const val ARG_MESSAGE = "message_weather_warning"

internal const val ARG_SOURCE_X = "source_x"
internal const val ARG_SOURCE_Y = "source_y"
internal const val ARG_SOURCE_WIDTH = "source_width"
internal const val ARG_SOURCE_HEIGHT = "source_height"

/**
 * Codes missing here fall back to ic_weather_warning, and "13" and "14" map to that same generic
 * icon.
 */
internal val WEATHER_WARNING_ICON_MAPPING = mapOf(
    "02" to R.drawable.ic_weather_wind,
    "03" to R.drawable.ic_weather_rain,
    "04" to R.drawable.ic_weather_snow,
    "05" to R.drawable.ic_weather_freezing,
    "06" to R.drawable.ic_weather_thunderstorm,
    "09" to R.drawable.ic_weather_heat,
    "10" to R.drawable.ic_weather_frost,
    "11" to R.drawable.ic_weather_flooding,
    "13" to R.drawable.ic_weather_warning,
    "14" to R.drawable.ic_weather_warning,
)

/**
 * A code missing here, when no explicit message was passed, makes the dialog dismiss itself.
 */
internal val WEATHER_WARNING_TEXT_MAPPING = mapOf(
    "02" to R.string.weather_warning_wind,
    "03" to R.string.weather_warning_rain,
    "04" to R.string.weather_warning_snow,
    "05" to R.string.weather_warning_freezing,
    "06" to R.string.weather_warning_thunderstorm,
    "09" to R.string.weather_warning_heat,
    "10" to R.string.weather_warning_frost,
    "11" to R.string.weather_warning_flooding,
    "13" to R.string.weather_warning_ozone,
    "14" to R.string.weather_warning_pollution,
)
