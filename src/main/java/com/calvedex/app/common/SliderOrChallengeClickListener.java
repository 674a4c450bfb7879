/*
 * Picks its handler by classId and passes it the target and the clicked view: 0 treats the target
 * as a SliderItem for GenericSliderAdapter.onEventItemClick, and any other value treats it as a
 * ChallengeItemViewModel for ChallengesAdapter.onLearnMoreClick. Nothing is checked at
 * construction, so a target of the wrong type fails only when clicked.
 */
package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.home.challenges.ChallengesAdapter;
import com.calvedex.app.presentation.home.SliderItem;
import com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel;

public final class SliderOrChallengeClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    public final Object target;

    public SliderOrChallengeClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                GenericSliderAdapter.onEventItemClick((SliderItem) this.target, view);
                return;
            default:
                ChallengesAdapter.onLearnMoreClick((ChallengeItemViewModel) this.target, view);
                return;
        }
    }
}
