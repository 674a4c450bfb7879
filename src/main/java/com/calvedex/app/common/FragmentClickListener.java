/*
 * Routes a click to one of three fragments by classId, all stored as their shared BaseFragment
 * type: 0 calls RouteMapFragment.onBackButtonClick, 1 calls EventsFragment.onNavigateBackClicked,
 * and any other value calls OffersFragment.navigateBackOnClick.
 */
package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.events.EventsFragment;
import com.calvedex.app.offers.OffersFragment;

public final class FragmentClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    public final BaseFragment target;

    public FragmentClickListener(BaseFragment baseFragment, int i) {
        this.classId = i;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                RouteMapFragment.onBackButtonClick((RouteMapFragment) this.target, view);
                return;
            case 1:
                EventsFragment.onNavigateBackClicked((EventsFragment) this.target, view);
                return;
            // Any classId other than 0 and 1 falls through to here, so the target must then be an
            // OffersFragment or the cast fails.
            default:
                OffersFragment.navigateBackOnClick((OffersFragment) this.target, view);
                return;
        }
    }
}
