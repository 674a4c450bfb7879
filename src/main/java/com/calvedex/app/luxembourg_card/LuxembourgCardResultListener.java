package com.calvedex.app.luxembourg_card;

import android.os.Bundle;

import androidx.fragment.app.M_2;

/**
 * Hands fragment results to the card fragment; note the callback gives the bundle first while the
 * handler takes the key first.
 */
public final class LuxembourgCardResultListener implements M_2 {
    public final LuxembourgCardFragment fragment;

    public LuxembourgCardResultListener(final LuxembourgCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final Bundle bundle, final String s) {
        LuxembourgCardFragment.handleFragmentResult(this.fragment, s, bundle);
    }
}
