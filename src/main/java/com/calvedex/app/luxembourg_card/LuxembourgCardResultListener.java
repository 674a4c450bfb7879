/*
 * Hands every result key and bundle to LuxembourgCardFragment.handleFragmentResult for the
 * fragment it was built with.
 */
package com.calvedex.app.luxembourg_card;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class LuxembourgCardResultListener implements FragmentResultListener {
    public final LuxembourgCardFragment fragment;

    public LuxembourgCardResultListener(final LuxembourgCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(final String s, final Bundle bundle) {
        // The key and bundle are passed through unchanged.
        LuxembourgCardFragment.handleFragmentResult(this.fragment, s, bundle);
    }
}
