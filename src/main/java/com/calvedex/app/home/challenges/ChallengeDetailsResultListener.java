/*
 * Receives a result bundle and its key, then passes the fragment, key and bundle on to a
 * ChallengeDetailsFragment handler, with the key placed before the bundle.
 */
package com.calvedex.app.home.challenges;

import android.os.Bundle;

import androidx.fragment.app.M_2;

public final class ChallengeDetailsResultListener implements M_2 {
    public final ChallengeDetailsFragment fragment;

    public ChallengeDetailsResultListener(ChallengeDetailsFragment challengeDetailsFragment) {
        this.fragment = challengeDetailsFragment;
    }

    @Override // androidx.fragment.app.M_2
    public final void a(Bundle bundle, String str) {
        ChallengeDetailsFragment.onViewCreated$lambda$2(this.fragment, str, bundle);
    }
}
