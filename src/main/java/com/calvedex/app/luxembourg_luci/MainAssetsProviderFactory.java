package com.calvedex.app.luxembourg_luci;

import kotlin.jvm.functions.Function2;

// Koin definition: builds the instance from the scope and its parameters
public final class MainAssetsProviderFactory implements Function2 {
    /**
     * Casts scope and parameters to the Koin types and builds the main assets provider; a wrong
     * argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Koin.createMainAssetsProvider((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
