/*
 * Connects the pricing details layout to its views. The public constructor walks the inflated tree
 * into a three-slot array, passes the RecyclerView and title TextView to the parent type, and
 * marks everything dirty. One dirty bit drives the only binding step, which gives the title an
 * accessibility description built from two string resources. invalidateAll sets that bit,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;

public class DetailsPricingBindingImpl extends DetailsPricingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the list is mapped by id, to slot 2. Slot 1, the title, is absent here, so mapBindings
     * has to find it some other way, and its tag is cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.priceInfoRecyclerView, 2);
    }

    public DetailsPricingBindingImpl(DataBindingComponent $bindingComponent, View root) {
        // The size 3 covers slots 0 to 2: the root, the title and the list. It must stay one above
        // the highest slot index read below.
        this(
                $bindingComponent,
                root,
                ViewDataBinding.mapBindings($bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private DetailsPricingBindingImpl(DataBindingComponent $bindingComponent,
                                      View root, Object[] bindings) {
        super($bindingComponent,
                root,
                0,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[1]
        );
        // views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags were only needed to locate the views during mapping, so they are cleared once
        // the references are held.
        this.pricesTitle.setTag(null);
        setRootTag(root);
        // Starts with work pending so the first executeBindings sets the content description.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reading and resetting the flags in one locked step means an invalidateAll arriving
        // mid-pass sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After invalidateAll the flags are 0x1, so this test passes and the title gets the
        // cd_section text filled with the poi_prices string. A second pass finds 0 and changes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {

            // setContentDescription is guarded to API level 4 and up; below that the title keeps
            // no description.
            if (getBuildSdkInt() >= 4) {
                this.pricesTitle.setContentDescription(this.pricesTitle.getResources().getString(R.string.cd_section, this.pricesTitle.getResources().getString(R.string.poi_prices)));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

}
