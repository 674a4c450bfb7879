package com.calvedex.app.home.challenges;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnCanceledListener;
import com.calvedex.app.luxembourg_luci.ui.MainActivity;

/**
 * The single owner is cast by whichever callback fires. a() needs a ChallengeDetailsFragment and
 * onCanceled() needs a MainActivity, so a mismatched owner throws ClassCastException.
 */
public final class ChallengeResultListener2 implements FragmentResultListener, OnCanceledListener {
    public final Object owner;

    public ChallengeResultListener2(Object obj) {
        this.owner = obj;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        ChallengeDetailsFragment.handleFragmentResult((ChallengeDetailsFragment) this.owner, str, bundle);
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        MainActivity.resetLocationCheckFlag((MainActivity) this.owner);
    }
}
