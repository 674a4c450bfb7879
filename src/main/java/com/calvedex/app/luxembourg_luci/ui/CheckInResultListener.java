package com.calvedex.app.luxembourg_luci.ui;

import android.os.Bundle;

import androidx.fragment.app.G_2;
import androidx.fragment.app.M_2;

import g7.l_2;

/**
 * Forwards the challenge check-in dialog result to the activity.
 */
public final class CheckInResultListener implements M_2 {
    /**
     * Holds the values stored at construction and passes them to the check-in result handler.
     */
    public final l_2 callback;
    public final G_2 owner;
    public final String requestKey;

    public CheckInResultListener(l_2 callback, G_2 owner, String requestKey) {
        this.callback = callback;
        this.owner = owner;
        this.requestKey = requestKey;
    }

    @Override // androidx.fragment.app.M_2
    public final void a(Bundle bundle, String str) {
        // The incoming string goes after the three stored values and before the bundle, so it
        // matches the handler's parameter order.
        MainActivity$showChallengeCheckInDialog$1$1.onCheckInResult(this.callback, this.owner, this.requestKey, str, bundle);
    }
}
