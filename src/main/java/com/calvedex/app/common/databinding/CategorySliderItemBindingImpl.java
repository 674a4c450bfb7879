/*
 * A concrete binding for category_slider_item with no variables. It maps four views, tags the root
 * and runs a binding pass that only clears its single dirty bit.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public class CategorySliderItemBindingImpl extends CategorySliderItemBinding {
    /**
     * There are no included layouts, so the mapping uses only the id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root, and slots 1 to 3 are found by id.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.categoryItemLeftImage, 1);
        sViewsWithIds.put(R.id.categoryItemText, 2);
        sViewsWithIds.put(R.id.map_category_item_right_image, 3);
    }

    public CategorySliderItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private CategorySliderItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (ConstraintLayout) objArr[0], (ImageView) objArr[3]);
        // Starts at -1, and invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        this.categorySliderItemRoot.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        // Sets no view values; callers fill the exposed views directly.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
