/*
 * Delegates to Koin.isTrackingEnabledUseCase; arguments of any other type fail the casts with a
 * ClassCastException.
 */
package com.calvedex.app.usecases;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class UseCaseBinding03 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Koin.isTrackingEnabledUseCase((Scope) obj, (ParametersHolder) obj2);
    }
}
