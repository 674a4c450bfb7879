/*
 * Delegates to Koin.firebaseInstallationIdUseCase after casting the arguments to Scope and
 * ParametersHolder respectively.
 */
package com.calvedex.app.usecases;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class UseCaseBinding14 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Koin.firebaseInstallationIdUseCase((Scope) obj, (ParametersHolder) obj2);
    }
}
