/*
 * Casts its arguments to Scope and ParametersHolder and returns whatever
 * Koin.trackTourDetailUseCase builds.
 */
package com.calvedex.app.usecases;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class UseCaseBinding17 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Koin.trackTourDetailUseCase((Scope) obj, (ParametersHolder) obj2);
    }
}
