package com.calvedex.app.usecases;

import f9.a_2;
import g7.p_2;
import j9.b_2;

/**
 * Adapter forwarding two untyped arguments to the setter factory for the challenge-not-complete
 * alarm id.
 */
public final class UseCaseBinding08 implements p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Koin.setChallengeNotCompleteAlarmIdUseCase((b_2) obj, (a_2) obj2);
    }
}
