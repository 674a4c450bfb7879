/*
 * Passes every result key and bundle to LuxembourgCardFragment.handleAltFragmentResult, not
 * handleFragmentResult, for the fragment it was built with.
 */
package com.calvedex.app.luxembourg_card;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class LuxembourgCardResultListenerAlt implements FragmentResultListener {
    public final LuxembourgCardFragment fragment;

    public LuxembourgCardResultListenerAlt(final LuxembourgCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(final String s, final Bundle bundle) {
        LuxembourgCardFragment.handleAltFragmentResult(this.fragment, s, bundle);
    }
}
