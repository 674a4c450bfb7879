/*
 * Declares currency formatting; digits is two when callers omit it.
 */
package com.calvedex.app.entities.currency

private const val DEFAULT_DIGITS = 2

interface CurrencyFormatter {
    fun format(value: Double, digits: Int = DEFAULT_DIGITS): String
}
