/*
 * Adapts the FragmentResultListener interface to a static handler. It captures the MainActivity,
 * the owning FragmentManager and the request key. On each result it forwards these, plus the
 * received key and Bundle, to MainActivity$showPermissionDialog$1$1.onPermissionResult.
 */
package com.calvedex.app.luxembourg_luci.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

/**
 * Forwards the permission dialog result to the activity.
 */
public final class PermissionResultListener implements FragmentResultListener {
    public final MainActivity activity;
    public final FragmentManager owner;
    /**
     * The key given at construction. The key passed to onFragmentResult is forwarded separately,
     * so the handler sees both.
     */
    public final String requestKey;

    public PermissionResultListener(MainActivity mainActivity, FragmentManager owner, String requestKey) {
        this.activity = mainActivity;
        this.owner = owner;
        this.requestKey = requestKey;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        MainActivity$showPermissionDialog$1$1.onPermissionResult(this.activity, this.owner, this.requestKey, str, bundle);
    }
}
