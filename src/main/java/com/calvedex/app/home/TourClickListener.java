/*
 * Sends a click from the home fragment or the tour detail fragment to the matching handler, with
 * the choice fixed by kind at construction.
 */
package com.calvedex.app.home;

import android.view.View;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.ui.tour.TourDetailFragment;

public final class TourClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment target;

    public TourClickListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 reaches the side menu handler on HomeFragment. Any other kind goes to the tour
        // detail handler, so the target must then be a TourDetailFragment.
        switch (this.kind) {
            case 0:
                HomeFragment.showSideMenu$lambda$35((HomeFragment) this.target, view);
                return;
            default:
                TourDetailFragment.onViewCreated$lambda$8((TourDetailFragment) this.target, view);
                return;
        }
    }
}
