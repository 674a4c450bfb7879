package com.calvedex.app.home.challenges;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * Forwards a fragment result to the challenge details screen, swapping to key then bundle order.
 */
public final class ChallengeResultListener implements FragmentResultListener {
    public final ChallengeDetailsFragment fragment;

    public ChallengeResultListener(ChallengeDetailsFragment challengeDetailsFragment) {
        this.fragment = challengeDetailsFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Uses a separate handler from the details result listener, so the two must not be
        // swapped.
        ChallengeDetailsFragment.onViewCreated$lambda$1(this.fragment, str, bundle);
    }
}
