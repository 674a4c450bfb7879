/*
 * Rounds to digits decimal places with ties going upward, so 2.36 with the default of one digit
 * gives 2.4.
 */
@file:JvmName("ExtDoubleKt")

package com.calvedex.app

import kotlin.math.pow
import kotlin.math.roundToLong

fun Double.round(digits: Int = 1): Double {
    val multiplier = 10.0.pow(digits.toDouble())
    return (this * multiplier).roundToLong() / multiplier
}
