/*
 * Binds the offers section layout. The root layout, the title text view and the offers list are
 * pulled out of the inflated view tree once, at construction. After that, each binding pass only
 * sets the title's content description. Nothing is observed and no variable is stored, so a single
 * dirty bit (0x1) carries the work: invalidateAll sets it and executeBindings clears it.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.R;

public class PoiDetailOffersBindingImpl extends PoiDetailOffersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the offers list is found by id, in slot 2; the root and title fill slots 0 and 1, which
     * is why the array below has 3 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.poi_offers, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PoiDetailOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 3-slot array, and the private constructor casts
        // each slot to its typed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PoiDetailOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and title tags are cleared once mapping has used them to place the views.
        this.mboundView0.setTag(null);
        this.poiOffersTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that the first executeBindings applies the content description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and the result is true whatever the variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means bits set during this pass are
            // kept for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // api target 1

            if (getBuildSdkInt() >= 4) {
                // Formats cd_section with the offers title string as its argument, and does so
                // only when the build SDK is 4 or higher.
                this.poiOffersTitle.setContentDescription(poiOffersTitle.getResources().getString(R.string.cd_section, poiOffersTitle.getResources().getString(R.string.offers_title)));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
