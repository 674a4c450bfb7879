/*
 * Routes a view click to one of two fragment handlers chosen by a mode set at construction. Mode 0
 * passes the view to a static handler on BookingFallbackDialogFragment, and any other mode passes
 * it to EventsFragment's error-button handler.
 */
package com.calvedex.app.common.booking;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calvedex.app.events.EventsFragment;

public final class BookingFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public BookingFragmentClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is cast only when a click arrives, so a wrong pairing of mode and fragment
        // fails then, not at construction.
        switch (this.mode) {
            case 0:
                BookingFallbackDialogFragment.dismissOnCreateViewClick((BookingFallbackDialogFragment) this.fragment, view);
                return;
            default:
                EventsFragment.onErrorButtonClicked((EventsFragment) this.fragment, view);
                return;
        }
    }
}
