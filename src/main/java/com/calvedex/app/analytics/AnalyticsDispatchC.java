/*
 * Koin factory lambda covering three definitions: a selector chosen at construction routes the
 * scope and parameters to one provider, whose result invoke returns as is.
 */
package com.calvedex.app.analytics;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class AnalyticsDispatchC implements Function2 {
    public final int kind;

    public AnalyticsDispatchC(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        int kind = this.kind;
        Scope scope = (Scope)scopeArg;
        ParametersHolder parameters = (ParametersHolder)parametersArg;
        // 0 yields the tracking data source and 1 the remote config repository. Every other value
        // ends at the full-name use case, so it doubles as the catch-all.
        switch(kind) {
            case 0:
                return Koin.provideTrackingDatasource(scope, parameters);
            case 1:
                return com.calvedex.app.datasource_firebase_remote_config.Koin.createRemoteConfigRepository(scope, parameters);
            default:
                return com.calvedex.app.usecases.Koin.setFullNameUseCase(scope, parameters);
        }
    }
}
