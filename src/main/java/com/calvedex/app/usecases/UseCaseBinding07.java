/*
 * Returns Koin.getChallengeNotCompleteAlarmIdUseCase for the given Scope and ParametersHolder; the
 * casts throw ClassCastException on other argument types.
 */
package com.calvedex.app.usecases;

import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;
import org.koin.core.scope.Scope;

public final class UseCaseBinding07 implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Koin.getChallengeNotCompleteAlarmIdUseCase((Scope) obj, (ParametersHolder) obj2);
    }
}
