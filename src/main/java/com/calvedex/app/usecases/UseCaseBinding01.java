package com.calvedex.app.usecases;

import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Adapter that forwards two untyped arguments to the refresh-Luci-data factory.
 */
public final class UseCaseBinding01 implements p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts throw ClassCastException if arguments arrive in another order.
        return Koin.refreshLuciDataUseCase((b_2) obj, (a_2) obj2);
    }
}
