/*
 * Switches a click on classId between two unrelated targets: 0 passes a
 * FilterItemRangeSliderBinding and the clicked view to FilterItemAdapter.resetRangeSlider, and any
 * other value passes a MainActivity and the view to MainActivity$onCreate$4.hideFullscreenImage.
 */
package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.common.databinding.FilterItemRangeSliderBinding;
import com.calvedex.app.luxembourg_luci.ui.MainActivity;
import com.calvedex.app.luxembourg_luci.ui.MainActivity$onCreate$4;

public final class FilterOrMainClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    /**
     * Typed as Object because the two cases need unrelated types, so the cast in onClick is the
     * only type check.
     */
    public final Object target;

    public FilterOrMainClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                FilterItemAdapter.resetRangeSlider((FilterItemRangeSliderBinding) this.target, view);
                return;
            default:
                MainActivity$onCreate$4.hideFullscreenImage((MainActivity) this.target, view);
                return;
        }
    }
}
