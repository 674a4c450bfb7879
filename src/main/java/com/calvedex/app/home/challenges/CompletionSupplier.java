/*
 * Zero-argument callback that invokes a handler on either the completion dialog or the onboarding
 * base fragment, chosen by kind.
 */
package com.calvedex.app.home.challenges;

import androidx.fragment.app.Fragment;

import com.calvedex.app.onboarding.BaseOnboardingFragment;

import kotlin.jvm.functions.Function0;

public final class CompletionSupplier implements Function0 {
    public final int kind;
    public final Fragment target;

    public CompletionSupplier(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 targets ChallengeCompletionDialogFragment and every other kind
        // BaseOnboardingFragment. The stored fragment must match the kind, or the cast fails.
        switch (this.kind) {
            case 0:
                return ChallengeCompletionDialogFragment.createDialog$lambda$1((ChallengeCompletionDialogFragment) this.target);
            default:
                return BaseOnboardingFragment.onViewCreated$lambda$0((BaseOnboardingFragment) this.target);
        }
    }
}
