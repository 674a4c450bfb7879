/*
 * Meters per kilometer and per mile, used as conversion divisors and switch thresholds.
 */
@file:JvmName("DefaultDistanceFormatterKt")

package com.calvedex.app

const val KM_TO_METER_FACTOR = 1000

const val MILES_TO_METER_FACTOR = 1609.34
