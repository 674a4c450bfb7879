/*
 * One-argument callback that sends either a String to the completion dialog or an M.d_2 value to
 * the onboarding base fragment, depending on kind.
 */
package com.calvedex.app.home.challenges;

import androidx.fragment.app.Fragment;

import com.calvedex.app.onboarding.BaseOnboardingFragment;

import kotlin.jvm.functions.Function1;

public final class CompletionCallback implements Function1 {
    public final int kind;
    public final Fragment target;

    public CompletionCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 casts the value to String. Any other kind casts it to M.d_2 for
        // applyInsetMargins, so a value of the other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ChallengeCompletionDialogFragment.createDialog$lambda$17((ChallengeCompletionDialogFragment) this.target, (String) value);
            default:
                return BaseOnboardingFragment.applyInsetMargins((BaseOnboardingFragment) this.target, (M.d_2) value);
        }
    }
}
