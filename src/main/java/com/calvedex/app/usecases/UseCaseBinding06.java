package com.calvedex.app.usecases;

import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Adapter forwarding two untyped arguments to the queried-tours-data factory method.
 */
public final class UseCaseBinding06 implements p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Koin.getQueriedToursDataUseCase((b_2) obj, (a_2) obj2);
    }
}
