package com.calvedex.app.luxembourg_luci.ui;

import android.os.Bundle;

import androidx.fragment.app.G_2;
import androidx.fragment.app.M_2;

/**
 * Forwards the permission dialog result to the activity.
 */
public final class PermissionResultListener implements M_2 {
    /**
     * Holds the values stored at construction and passes them to the permission result handler.
     */
    public final MainActivity activity;
    public final G_2 owner;
    public final String requestKey;

    public PermissionResultListener(MainActivity mainActivity, G_2 owner, String requestKey) {
        this.activity = mainActivity;
        this.owner = owner;
        this.requestKey = requestKey;
    }

    @Override // androidx.fragment.app.M_2
    public final void a(Bundle bundle, String str) {
        // The incoming string goes after the stored values and before the bundle, matching the
        // handler's parameter order.
        MainActivity$showPermissionDialog$1$1.onPermissionResult(this.activity, this.owner, this.requestKey, str, bundle);
    }
}
