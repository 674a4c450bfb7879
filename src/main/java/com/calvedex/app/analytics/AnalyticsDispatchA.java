/*
 * Koin factory lambda that serves several unrelated definitions from one class. Each instance
 * carries a fixed selector, and invoke hands the Koin scope and parameters to the provider
 * function picked by that selector, returning whatever it builds.
 */
package com.calvedex.app.analytics;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class AnalyticsDispatchA implements Function2 {
    public final int kind;

    public AnalyticsDispatchA(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        int kind = this.kind;
        Scope scope = (Scope)scopeArg;
        ParametersHolder parameters = (ParametersHolder)parametersArg;
        // Selector 0 builds resources and 1 builds the outdoor client. Every other value,
        // including negatives, reaches the favorites use case, so no selector fails here.
        switch(kind) {
            case 0:
                return Koin.provideResources(scope, parameters);
            case 1:
                return com.calvedex.app.framework.datasource_tour_report.Koin.provideOutdoorActiveClient(scope, parameters);
            default:
                return com.calvedex.app.usecases.Koin.getFavoritesUseCase(scope, parameters);
        }
    }
}
