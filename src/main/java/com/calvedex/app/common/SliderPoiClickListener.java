/*
 * Forwards each click to GenericSliderAdapter.onVerticalPoiShowDistance with the stored item and
 * the clicked view; the constructor accepts only a PoiItem, but the field keeps the wider
 * SliderItem type.
 */
package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.presentation.home.SliderItem;

public final class SliderPoiClickListener implements View.OnClickListener {
    public final SliderItem item;

    public SliderPoiClickListener(SliderItem.PoiItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        GenericSliderAdapter.onVerticalPoiShowDistance(this.item, view);
    }
}
