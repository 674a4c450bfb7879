/*
 * Casts both arguments and returns the result of Koin.getMainAssetsUseCase for that Scope and
 * ParametersHolder.
 */
package com.calvedex.app.usecases;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class UseCaseBinding13 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Koin.getMainAssetsUseCase((Scope) obj, (ParametersHolder) obj2);
    }
}
