/*
 * Routes two callbacks to static handlers on the constructor's object: a() goes to
 * ChallengeDetailsFragment and onCanceled() goes to MainActivity. An owner of the wrong type
 * throws ClassCastException.
 */
package com.calvedex.app.home.challenges;

import android.os.Bundle;

import androidx.fragment.app.M_2;

import com.google.android.gms.tasks.OnCanceledListener;
import com.calvedex.app.luxembourg_luci.ui.MainActivity;

public final class ChallengeResultListener2 implements M_2, OnCanceledListener {
    public final Object owner;

    public ChallengeResultListener2(Object obj) {
        this.owner = obj;
    }

    @Override // androidx.fragment.app.M_2
    public void a(Bundle bundle, String str) {
        // Passes the string before the bundle, the reverse of the order this method receives them.
        ChallengeDetailsFragment.handleFragmentResult((ChallengeDetailsFragment) this.owner, str, bundle);
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        MainActivity.resetLocationCheckFlag((MainActivity) this.owner);
    }
}
