/*
 * Routes a view click to one of two handlers picked by kind, passing the stored target, cast to
 * the handler's owning type, together with the clicked view.
 */
package com.calvedex.app.home;

import android.view.View;

import com.calvedex.app.common.util.ConfirmationDialogFragment;

public final class ConfirmationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to the HomeAdapter handler and any other kind to the
        // ConfirmationDialogFragment handler, so a target of the wrong type fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                HomeAdapter.showPoiDialog$lambda$9((HomeAdapter) this.target, view);
                return;
            default:
                ConfirmationDialogFragment.createDialog$lambda$3$lambda$1((ConfirmationDialogFragment) this.target, view);
                return;
        }
    }
}
