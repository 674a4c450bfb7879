/*
 * Turns a click into a call on one of three screens, picked by kind, handing over the stored
 * target and the clicked view.
 */
package com.calvedex.app.home;

import android.view.View;

import com.calvedex.app.common.util.InfoDialogFragment;
import com.calvedex.app.settings.WebViewFragment;

public final class InfoClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public InfoClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to the HomeAdapter showPoiDialog handler and kind 1 to the web view screen.
        // Kind 2, and any other value, reaches the info dialog. A mismatched target type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                HomeAdapter.showPoiDialog$lambda$1((HomeAdapter) this.target, view);
                return;
            case 1:
                WebViewFragment.onViewCreated$lambda$6((WebViewFragment) this.target, view);
                return;
            default:
                InfoDialogFragment.createDialog$lambda$0((InfoDialogFragment) this.target, view);
                return;
        }
    }
}
