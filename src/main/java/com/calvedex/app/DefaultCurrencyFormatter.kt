/*
 * Formats amounts as euros in the default locale's currency layout with at most digits fraction
 * digits. A digits value of 0 also lowers the minimum, so 12.0 prints with no decimals.
 */
package com.calvedex.app

import com.calvedex.app.entities.currency.CurrencyFormatter
import java.text.NumberFormat
import java.util.Currency

private const val CODE_EUR = "EUR"

class DefaultCurrencyFormatter : CurrencyFormatter {
    override fun format(value: Double, digits: Int): String {
        val currencyFormat = NumberFormat.getCurrencyInstance()
        currencyFormat.currency = Currency.getInstance(CODE_EUR)
        currencyFormat.maximumFractionDigits = digits
        return currencyFormat.format(value)
    }
}
