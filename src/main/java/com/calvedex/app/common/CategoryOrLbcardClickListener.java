package com.calvedex.app.common;

import android.view.View;

import com.calvedex.app.home.HomeAdapter;
import com.calvedex.app.presentation.common.CategorySliderItemViewModel;
import com.calvedex.app.presentation.home.LbcardItem;

import items.ClickableItem;

/**
 * Click listener for a category slider entry or a Luxembourg card item on home, selected by
 * classId.
 */
public final class CategoryOrLbcardClickListener implements View.OnClickListener {
    // Selects which handler onClick forwards to.
    public final int classId;
    public final ClickableItem target;

    public CategoryOrLbcardClickListener(ClickableItem item, int i) {
        this.classId = i;
        this.target = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 casts target to CategorySliderItemViewModel; any other value casts it to LbcardItem.
        // Both must be ClickableItem.
        switch (this.classId) {
            case 0:
                CategoriesSliderAdapter.onCategoryClick((CategorySliderItemViewModel) this.target, view);
                return;
            default:
                HomeAdapter.onLbCardItemClick((LbcardItem) this.target, view);
                return;
        }
    }
}
