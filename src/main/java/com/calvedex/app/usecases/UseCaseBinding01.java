/*
 * Passes a Scope and ParametersHolder to Koin.refreshLuciDataUseCase, matching the shape of a
 * two-argument Koin definition.
 */
package com.calvedex.app.usecases;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class UseCaseBinding01 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Koin.refreshLuciDataUseCase((Scope) obj, (ParametersHolder) obj2);
    }
}
