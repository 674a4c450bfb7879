/*
 * With classId 0 a click goes to GenericSliderAdapter.onEventDetailNavigate for a SliderItem
 * target; with any other value it goes to TourDetailFragment.onOpenTourMapClicked for a
 * TourDetailFragment target. The clicked view is passed in both cases.
 */
package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.presentation.home.SliderItem;
import com.calvedex.app.ui.tour.TourDetailFragment;

public final class SliderOrTourDetailClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    public final Object target;

    public SliderOrTourDetailClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                GenericSliderAdapter.onEventDetailNavigate((SliderItem) this.target, view);
                return;
            default:
                TourDetailFragment.onOpenTourMapClicked((TourDetailFragment) this.target, view);
                return;
        }
    }
}
