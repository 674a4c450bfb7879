package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.presentation.common.CategorySliderItemViewModel;
import com.calvedex.app.presentation.home.LbcardItem;

/**
 * Click listener for a category slider entry or a Luxembourg card item on home, selected by
 * classId.
 */
public final class CategoryOrLbcardClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    public final Object target;

    public CategoryOrLbcardClickListener(Object item, int i) {
        this.classId = i;
        this.target = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 casts target to CategorySliderItemViewModel; any other value casts it to LbcardItem.
        switch (this.classId) {
            case 0:
                ((CategorySliderItemViewModel) this.target).onClick();
                return;
            default:
                ((LbcardItem) this.target).onClick();
                return;
        }
    }
}
