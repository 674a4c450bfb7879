/*
 * Dispatches a click by classId: 0 passes a SliderItem and the view to
 * GenericSliderAdapter.onEventDetailShowDistance, and any other value passes a ChallengesFragment
 * and the view to ChallengesFragment.navigateBack. Both handlers are static and receive the stored
 * target explicitly.
 */
package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.home.challenges.ChallengesFragment;
import com.calvedex.app.presentation.home.SliderItem;

public final class SliderOrChallengesClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    public final Object target;

    public SliderOrChallengesClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                GenericSliderAdapter.onEventDetailShowDistance((SliderItem) this.target, view);
                return;
            default:
                ChallengesFragment.navigateBack((ChallengesFragment) this.target, view);
                return;
        }
    }
}
