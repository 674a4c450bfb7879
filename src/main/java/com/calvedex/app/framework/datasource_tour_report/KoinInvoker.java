/*
 * Adapts a two-argument function to one of two Koin factory calls, chosen by a fixed kind; the
 * receiver is cast to a Scope and the second argument to a ParametersHolder before the call.
 */
package com.calvedex.app.framework.datasource_tour_report;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import org.koin.core.scope.Scope;

public final class KoinInvoker implements Function2 {
    public final int kind;

    public KoinInvoker(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object params) {
        // Kind 0 builds the tour report single. Every other value, such as 1 or -3, falls to the
        // categories use-case factory.
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) receiver;
                ParametersHolder parameters = (ParametersHolder) params;
                return Koin.tourReportSingle(scope, parameters);
            default:
                Scope scope2 = (Scope) receiver;
                ParametersHolder parameters2 = (ParametersHolder) params;
                return com.calvedex.app.usecases.Koin.tourCategoriesUseCaseFactory(scope2, parameters2);
        }
    }
}
