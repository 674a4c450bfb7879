/*
 * Zero-argument callback that forwards to the adapter or to the challenge dialog, chosen by the
 * kind set at construction.
 */
package com.calvedex.app.home;

import com.calvedex.app.home.challenges.ChallengeDialogFragment;

import kotlin.jvm.functions.Function0;

public final class HomeSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public HomeSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls onLbCardSelected on the adapter. All other kinds show the authentication
        // error dialog on the challenge dialog fragment.
        switch (this.kind) {
            case 0:
                return HomeAdapter.onLbCardSelected((HomeAdapter) this.target);
            default:
                return ChallengeDialogFragment.showAuthErrorDialog((ChallengeDialogFragment) this.target);
        }
    }
}
