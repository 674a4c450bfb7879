/*
 * Formats a distance in meters as a localized measurement with a short unit label. formatDistance
 * uses imperial output only when the default locale equals Locale.US, and metric output otherwise.
 * Each branch builds a ConfigHolder with the value already converted and a decimal count from the
 * requested format. doFormat then rounds the value and passes it to a new MeasureFormat.
 */
package com.calvedex.app

import android.icu.text.MeasureFormat
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import com.calvedex.app.entities.distance.DistanceFormatter
import java.util.Locale

class DefaultDistanceFormatter : DistanceFormatter {

    /**
     * Kilometers always divides by 1000. MetersOrKilometers shows meters below 1000 m and
     * kilometers from 1000 m up, so 2360.0 m with one kilometer decimal becomes 2.4 km.
     */
    private fun formatForRestOfTheWorld(
        distanceInMeters: Double,
        format: DistanceFormatter.Format
    ) = doFormat(
        when (format) {
            is DistanceFormatter.Format.Kilometers -> ConfigHolder(
                value = distanceInMeters / KM_TO_METER_FACTOR,
                unit = MeasureUnit.KILOMETER,
                decimalPlaces = format.decimalPlaces
            )
            is DistanceFormatter.Format.MetersOrKilometers -> {
                if (distanceInMeters < KM_TO_METER_FACTOR) {
                    ConfigHolder(
                        value = distanceInMeters,
                        unit = MeasureUnit.METER,
                        decimalPlaces = format.decimalPlacesMeters
                    )
                } else {
                    ConfigHolder(
                        value = distanceInMeters / KM_TO_METER_FACTOR,
                        unit = MeasureUnit.KILOMETER,
                        decimalPlaces = format.decimalPlacesKilometers
                    )
                }
            }
        }
    )

    /**
     * In this branch Kilometers gives miles, and MetersOrKilometers switches at one mile, keeping
     * meters below it. For example, 800.0 m stays in meters and 3218.68 m becomes 2.0 miles.
     */
    private fun formatForUS(distanceInMeters: Double, format: DistanceFormatter.Format) =
        doFormat(
            when (format) {
                is DistanceFormatter.Format.Kilometers ->
                    ConfigHolder(
                        value = distanceInMeters / MILES_TO_METER_FACTOR,
                        unit = MeasureUnit.MILE,
                        decimalPlaces = format.decimalPlaces
                    )
                is DistanceFormatter.Format.MetersOrKilometers -> {
                    if (distanceInMeters < MILES_TO_METER_FACTOR) {
                        ConfigHolder(
                            value = distanceInMeters,
                            unit = MeasureUnit.METER,
                            decimalPlaces = format.decimalPlacesMeters
                        )
                    } else {
                        ConfigHolder(
                            value = distanceInMeters / MILES_TO_METER_FACTOR,
                            unit = MeasureUnit.MILE,
                            decimalPlaces = format.decimalPlacesKilometers
                        )
                    }
                }
            }
        )

    private fun getFormatter() = MeasureFormat.getInstance(
        Locale.getDefault(),
        MeasureFormat.FormatWidth.SHORT
    )

    override fun formatDistance(
        distanceInMeters: Double,
        format: DistanceFormatter.Format
    ): String {
        // Equality with Locale.US matches only en_US, so other English-speaking locales get metric
        // units.
        return if (Locale.getDefault() == Locale.US) {
            formatForUS(distanceInMeters, format)
        } else {
            formatForRestOfTheWorld(distanceInMeters, format)
        }
    }

    /**
     * Precision comes from rounding the value with Double.round before it is formatted.
     */
    private fun doFormat(config: ConfigHolder) = getFormatter().format(
        Measure(
            config.value.round(config.decimalPlaces),
            config.unit
        )
    )

    /**
     * value is already expressed in unit, so no conversion happens after the holder is built.
     */
    data class ConfigHolder(
        val value: Double,
        val unit: MeasureUnit,
        val decimalPlaces: Int
    )
}
