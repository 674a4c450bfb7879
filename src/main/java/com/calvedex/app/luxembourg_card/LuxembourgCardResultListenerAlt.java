package com.calvedex.app.luxembourg_card;

import android.os.Bundle;

import androidx.fragment.app.M_2;

/**
 * Same as LuxembourgCardResultListener but routes to the alternate result handler, so the two are
 * registered for different request keys.
 */
public final class LuxembourgCardResultListenerAlt implements M_2 {
    public final LuxembourgCardFragment fragment;

    public LuxembourgCardResultListenerAlt(final LuxembourgCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(final Bundle bundle, final String s) {
        LuxembourgCardFragment.handleAltFragmentResult(this.fragment, s, bundle);
    }
}
