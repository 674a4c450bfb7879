/*
 * Rounds a float to one decimal for display, so 2.96 gives "3" and 2.44 gives "2.4".
 */
package com.calvedex.app.presentation.extensions

import kotlin.math.round

fun Float.formatWithOneDecimalPlace(): String {
    var valueToFormat =  (round(this * 10.0) / 10.0).toFloat()
    return if (valueToFormat % 1.0 == 0.0) {
        String.format("%s", valueToFormat.toInt())
    } else {
        String.format("%.1f", valueToFormat)
    }
}
