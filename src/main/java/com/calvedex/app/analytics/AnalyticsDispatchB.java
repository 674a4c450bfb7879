/*
 * Koin factory lambda shared by four definitions: the selector fixed at construction decides which
 * provider receives the scope and parameters, and invoke returns that provider's result unchanged.
 */
package com.calvedex.app.analytics;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class AnalyticsDispatchB implements Function2 {
    public final int kind;

    public AnalyticsDispatchB(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        int kind = this.kind;
        Scope scope = (Scope)scopeArg;
        ParametersHolder parameters = (ParametersHolder)parametersArg;
        // 0 gives the analytics instance, 1 the remote config data source and 2 the tour report
        // data source. Any other selector, such as 3 or -1, falls through to the tour-by-id use
        // case.
        switch(kind) {
            case 0:
                return Koin.provideFirebaseAnalytics(scope, parameters);
            case 1:
                return com.calvedex.app.datasource_firebase_remote_config.Koin.createRemoteConfigDataSource(scope, parameters);
            case 2:
                return com.calvedex.app.framework.datasource_tour_report.Koin.provideTourReportDataSource(scope, parameters);
            default:
                return com.calvedex.app.usecases.Koin.getTourByIdUseCase(scope, parameters);
        }
    }
}
