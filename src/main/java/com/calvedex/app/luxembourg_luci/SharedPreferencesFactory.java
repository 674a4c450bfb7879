package com.calvedex.app.luxembourg_luci;

import kotlin.jvm.functions.Function2;

// Koin definition: builds the instance from the scope and its parameters
public final class SharedPreferencesFactory implements Function2 {
    /**
     * Casts scope and parameters to the Koin types and builds shared preferences; a wrong argument
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return Koin.createSharedPreferences((org.koin.core.scope.Scope) scope, (org.koin.core.parameter.ParametersHolder) parameters);
    }
}
