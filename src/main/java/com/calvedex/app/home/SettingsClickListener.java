/*
 * Forwards a click to one of three handlers chosen by kind, casting the stored target to the
 * handler's owning type.
 */
package com.calvedex.app.home;

import android.view.View;

import com.calvedex.app.common.util.ConfirmationDialogFragment;
import com.calvedex.app.settings.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the HomeAdapter showPoiDialog handler and kind 1 the settings screen. Any
        // other kind reaches a confirmation dialog handler that differs from the one
        // ConfirmationClickListener uses.
        switch (this.kind) {
            case 0:
                HomeAdapter.showPoiDialog$lambda$5((HomeAdapter) this.target, view);
                return;
            case 1:
                SettingsFragment.onViewCreated$lambda$3((SettingsFragment) this.target, view);
                return;
            default:
                ConfirmationDialogFragment.createDialog$lambda$3$lambda$2((ConfirmationDialogFragment) this.target, view);
                return;
        }
    }
}
