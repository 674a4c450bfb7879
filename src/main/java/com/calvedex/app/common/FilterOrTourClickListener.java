/*
 * Forwards a click, with two stored objects and the clicked view, to one of two handlers chosen by
 * classId: 0 calls FilterItemAdapter.resetSimpleSlider, and any other value calls
 * TourDetailFragment.onChallengeClicked with the fragment and a Challenge.
 */
package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.common.databinding.FilterItemSimpleSliderBinding;
import com.calvedex.app.entities.challenges.Challenge;
import com.calvedex.app.ui.tour.TourDetailFragment;

public final class FilterOrTourClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    /**
     * The constructor order is classId, first, second, and onClick relies on it: first holds the
     * adapter or the fragment, and second holds the binding or the Challenge.
     */
    public final Object first;
    public final Object second;

    public FilterOrTourClickListener(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                FilterItemAdapter.resetSimpleSlider((FilterItemAdapter) this.first, (FilterItemSimpleSliderBinding) this.second, view);
                return;
            default:
                TourDetailFragment.onChallengeClicked((TourDetailFragment) this.first, (Challenge) this.second, view);
                return;
        }
    }
}
