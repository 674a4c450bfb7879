/*
 * Function2 adapter that passes a cast Scope and ParametersHolder to Koin.scheduledAlarmsUseCase
 * and returns its result.
 */
package com.calvedex.app.usecases;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class UseCaseBinding16 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Koin.scheduledAlarmsUseCase((Scope) obj, (ParametersHolder) obj2);
    }
}
