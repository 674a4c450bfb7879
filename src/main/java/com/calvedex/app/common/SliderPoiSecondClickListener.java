/*
 * Passes each click, with the stored PoiItem held as a SliderItem and the clicked view, to
 * GenericSliderAdapter.onHorizontalPoiShowDistance; the listener does nothing else.
 */
package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.presentation.home.SliderItem;

public final class SliderPoiSecondClickListener implements View.OnClickListener {
    public final SliderItem item;

    public SliderPoiSecondClickListener(SliderItem.PoiItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GenericSliderAdapter.onHorizontalPoiShowDistance(this.item, view);
    }
}
