/*
 * Runnable that either runs a challenge map step or passes an object holding a fixed message to
 * the target, chosen by kind.
 */
package com.calvedex.app.home.challenges;

public final class ChallengeRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ChallengeRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ChallengeMapFragment.onViewCreated$lambda$11$lambda$9((ChallengeMapFragment) this.target);
                return;
            // Any kind other than 0 casts the target to Z.k and calls a with a new a0.k built from
            // the message text.
            default:
                ((Z.k) this.target)
                        .a(new a0.k("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
                return;
        }
    }
}
