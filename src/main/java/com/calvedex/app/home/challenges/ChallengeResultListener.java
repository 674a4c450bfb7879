/*
 * Forwards a result bundle and key to a second ChallengeDetailsFragment result handler, with the
 * key placed before the bundle.
 */
package com.calvedex.app.home.challenges;

import android.os.Bundle;

import androidx.fragment.app.M_2;

public final class ChallengeResultListener implements M_2 {
    public final ChallengeDetailsFragment fragment;

    public ChallengeResultListener(ChallengeDetailsFragment challengeDetailsFragment) {
        this.fragment = challengeDetailsFragment;
    }

    @Override // androidx.fragment.app.M_2
    public final void a(Bundle bundle, String str) {
        ChallengeDetailsFragment.onViewCreated$lambda$1(this.fragment, str, bundle);
    }
}
