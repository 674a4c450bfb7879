/*
 * Sends a click to GenericSliderAdapter.onVerticalPoiNavigate with a SliderItem target when
 * classId is 0, or otherwise to NewsDetailFragment.onBackClicked with a NewsDetailFragment target;
 * in both cases the clicked view goes along as the second argument.
 */
package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.home.NewsDetailFragment;
import com.calvedex.app.presentation.home.SliderItem;

public final class SliderOrNewsClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    public final Object target;

    public SliderOrNewsClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                GenericSliderAdapter.onVerticalPoiNavigate((SliderItem) this.target, view);
                return;
            default:
                NewsDetailFragment.onBackClicked((NewsDetailFragment) this.target, view);
                return;
        }
    }
}
