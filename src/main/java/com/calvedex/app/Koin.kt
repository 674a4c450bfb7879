/*
 * Builds a Koin module that binds the date, currency and distance formatter interfaces to their
 * default implementations. Each binding's lambda passes the resolving scope and parameters to a
 * public create function. That function forwards them to a private factory, which constructs a new
 * default instance. The module is built once, when the object is first initialized, because
 * dateFormatterModule is a property filled through apply.
 */
package com.calvedex.app

import com.calvedex.app.entities.currency.CurrencyFormatter
import com.calvedex.app.entities.date.DateFormatter
import com.calvedex.app.entities.distance.DistanceFormatter
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Koin {

    fun createDateFormatter(scope: Scope, parameters: ParametersHolder): DateFormatter {
        return dateFormatterFactory(scope, parameters)
    }

    fun createDistanceFormatter(scope: Scope, parameters: ParametersHolder): DistanceFormatter {
        return distanceFormatterFactory(scope, parameters)
    }

    private fun dateFormatterFactory(scope: Scope, parameters: ParametersHolder): DateFormatter {
        return DefaultDateFormatter()
    }

    fun createCurrencyFormatter(scope: Scope, parameters: ParametersHolder): CurrencyFormatter {
        return currencyFormatterFactory(scope, parameters)
    }

    private fun currencyFormatterFactory(scope: Scope, parameters: ParametersHolder): CurrencyFormatter {
        return DefaultCurrencyFormatter()
    }

    private fun distanceFormatterFactory(scope: Scope, parameters: ParametersHolder): DistanceFormatter {
        return DefaultDistanceFormatter()
    }

    /**
     * Despite its name, registerDateFormatters adds all three formatter bindings, so this single
     * module also supplies the currency and distance formatters.
     */
    val dateFormatterModule = Module().apply {
        registerDateFormatters()
    }

    // Each formatter is registered as a factory, so every injection gets a new instance.
    private fun Module.registerDateFormatters() {
        factory<DateFormatter> { createDateFormatter(this, it) }

        factory<CurrencyFormatter> { createCurrencyFormatter(this, it) }

        factory<DistanceFormatter> { createDistanceFormatter(this, it) }
    }
}
