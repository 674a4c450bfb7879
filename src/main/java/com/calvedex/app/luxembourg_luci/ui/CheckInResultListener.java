/*
 * Adapts the FragmentResultListener interface to a static handler. It captures a callback, the
 * FragmentManager it belongs to and its request key. On every result it passes all three to
 * MainActivity$showChallengeCheckInDialog$1$1.onCheckInResult, together with the key and Bundle
 * that arrive.
 */
package com.calvedex.app.luxembourg_luci.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the challenge check-in dialog result to the activity.
 */
public final class CheckInResultListener implements FragmentResultListener {
    public final Function1 callback;
    public final FragmentManager owner;
    /**
     * Captured when the listener is built and passed alongside the key delivered to
     * onFragmentResult, so the handler receives both values.
     */
    public final String requestKey;

    public CheckInResultListener(Function1 callback, FragmentManager owner, String requestKey) {
        this.callback = callback;
        this.owner = owner;
        this.requestKey = requestKey;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        MainActivity$showChallengeCheckInDialog$1$1.onCheckInResult(this.callback, this.owner, this.requestKey, str, bundle);
    }
}
