/*
 * Sets the divider height of a standard filter row from the item's first flag. setItem sets 0x1
 * and invalidateAll sets 0x2; executeBindings then writes spacing_2 for the first item or
 * spacing_4 for any other. No observable fields are registered, so a change to the flag shows only
 * after setItem or invalidateAll.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.ChipGroup;
import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.common.FilterItemStandard;

public class FilterItemStandardBindingImpl extends FilterItemStandardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title (slot 2) and chip group (slot 3) are found by id. The root (0) and divider (1)
        // are located by tag, and their tags are cleared below.
        sViewsWithIds.put(R.id.filter_item_standard_title, 2);
        sViewsWithIds.put(R.id.filterItemChipGroup, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 keeps the binding pending until invalidateAll in the constructor sets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FilterItemStandardBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View view
    ) {
        this(
            bindingComponent,
            view,
            mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds)
        );
    }

    private FilterItemStandardBindingImpl(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        // A field count of 0 matches onFieldChange, which always returns false.
        super(
            bindingComponent,
            view,
            0,
            (ChipGroup) bindings[3],
            (View) bindings[1],
            (TextView) bindings[2]
        );
        filterItemStandardDivider.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem during this pass causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItemStandard item = mItem;

        float dimenFilterItemStandardDividerResource = 0f;

        // 0x3 is a new item or full invalidation. A null item counts as not first, so the divider
        // gets spacing_4.
        if ((dirtyFlags & 0x3L) != 0) {

                    boolean itemFirst = false;
                    if (item != null) {
                        // read item.first
                        itemFirst = item.isFirst();
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (itemFirst) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                    // read item.first ? @dimen/spacing_2 : @dimen/spacing_4
                    dimenFilterItemStandardDividerResource = itemFirst  ? filterItemStandardDivider.getResources().getDimension(R.dimen.spacing_2                    ) : filterItemStandardDivider.getResources().getDimension(R.dimen.spacing_4                    );
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The height is written only in the same cases in which it was read.
            ViewDataBindings.setHeight(this.filterItemStandardDivider, dimenFilterItemStandardDividerResource);
        }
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
    public void invalidateAll() {
        // Assigning 0x2 is enough, because executeBindings tests only 0x3.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields, no field change can ask for a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable FilterItemStandard Item) {
        // The new item, including null, sets 0x1. BR.item observers are notified before the rebind
        // is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FilterItemStandard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
