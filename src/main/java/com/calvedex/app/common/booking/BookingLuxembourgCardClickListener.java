/*
 * Routes a view click by a mode fixed at construction. Mode 0 passes the view to a static handler
 * on BookingFallbackDialogFragment, and any other mode passes it to LuxembourgCardFragment's click
 * handler.
 */
package com.calvedex.app.common.booking;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvedex.app.luxembourg_card.LuxembourgCardFragment;

public final class BookingLuxembourgCardClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public BookingLuxembourgCardClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is cast only when a click arrives, so a mode that does not match the
        // fragment's type throws ClassCastException there.
        switch (this.mode) {
            case 0:
                BookingFallbackDialogFragment.dismissOnViewCreatedClick((BookingFallbackDialogFragment) this.fragment, view);
                return;
            default:
                LuxembourgCardFragment.onViewClicked((LuxembourgCardFragment) this.fragment, view);
                return;
        }
    }
}
