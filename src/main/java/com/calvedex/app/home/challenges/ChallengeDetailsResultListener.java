package com.calvedex.app.home.challenges;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * Forwards a fragment result to the challenge details screen, swapping to key then bundle order.
 */
public final class ChallengeDetailsResultListener implements FragmentResultListener {
    public final ChallengeDetailsFragment fragment;

    public ChallengeDetailsResultListener(ChallengeDetailsFragment challengeDetailsFragment) {
        this.fragment = challengeDetailsFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Arguments arrive as bundle then key but the handler takes key first.
        ChallengeDetailsFragment.onViewCreated$lambda$2(this.fragment, str, bundle);
    }
}
