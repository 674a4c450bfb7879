/*
 * A Runnable that carries two kinds of delayed action, chosen by kind. Kind 0 calls
 * OffersFragment.runPostedAction with the stored int. Any other kind treats target as a
 * SideSheetBehavior and settles its view to the state held in value.
 */
package com.calvedex.app.offers;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredAction implements Runnable {
    public final int kind;

    public final Object target;

    public final int value;

    public DeferredAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OffersFragment.runPostedAction((OffersFragment)this.target, this.value);
                return;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)this.target;
                // The view is reached through viewRef; if it is no longer available, no settling
                // happens.
                View targetView = (View)sideSheetBehavior.viewRef.get();
                int state = this.value;
                if (targetView != null) {
                    sideSheetBehavior.startSettling(targetView, state, false);
                }
            }
        }
        return;
    }
}
