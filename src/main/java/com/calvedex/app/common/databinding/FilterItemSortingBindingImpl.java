/*
 * Shows or hides two sorting options from a FilterItemSorting view model. executeBindings sets the
 * chronological button to VISIBLE only when showByDate is true and the nearest button only when
 * showNearMe is true; otherwise it sets them to GONE. No observable fields are registered, so
 * dirty bits come only from setViewModel (0x1) and invalidateAll (0x2). A change inside the view
 * model shows only after setViewModel is called again or the binding is invalidated.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.common.FilterItemSorting;

public class FilterItemSortingBindingImpl extends FilterItemSortingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title, radio group and alphabetical button are found by id in slots 3 to 5. The root
        // (0), the chronological button (1) and the nearest button (2) are located by tag, and the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.filterItemSortingTitle, 3);
        sViewsWithIds.put(R.id.filterItemSortingRadioGroup, 4);
        sViewsWithIds.put(R.id.filterItemSortingAlphabetically, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 keeps the binding pending until invalidateAll in the constructor sets the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FilterItemSortingBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View view
    ) {
        this(
            bindingComponent,
            view,
            mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds)
        );
    }

    private FilterItemSortingBindingImpl(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        // A field count of 0 matches onFieldChange, which reports no changes.
        super(
            bindingComponent,
            view,
            0,
            (RadioButton) bindings[5],
            (RadioButton) bindings[1],
            (RadioButton) bindings[2],
            (RadioGroup) bindings[4],
            (TextView) bindings[3]
        );
        filterItemSortingChronologically.setTag(null);
        filterItemSortingNearest.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a setViewModel call during this pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItemSorting viewModel = mViewModel;
        boolean viewModelGetShowByDate = false;
        int filterItemSortingChronologicallyVisibility = 0;
        boolean viewModelGetShowNearMe = false;
        int filterItemSortingNearestVisibility = 0;

        // 0x3 is a new view model or full invalidation. A null view model leaves both flags false,
        // so both buttons are set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showByDate
                        viewModelGetShowByDate = viewModel.getShowByDate();
                        // read viewModel.showNearMe
                        viewModelGetShowNearMe = viewModel.getShowNearMe();
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModelGetShowByDate) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModelGetShowNearMe) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read viewModel.showByDate ? View.VISIBLE : View.GONE
                    filterItemSortingChronologicallyVisibility = viewModelGetShowByDate  ? View.VISIBLE : View.GONE;
                    // read viewModel.showNearMe ? View.VISIBLE : View.GONE
                    filterItemSortingNearestVisibility = viewModelGetShowNearMe  ? View.VISIBLE : View.GONE;
        }
        // Both visibilities are written together because both depend on the same two bits.
        if ((dirtyFlags & 0x3L) != 0) {

            this.filterItemSortingChronologically.setVisibility(filterItemSortingChronologicallyVisibility);
            this.filterItemSortingNearest.setVisibility(filterItemSortingNearestVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a pass is due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 marks everything dirty, because executeBindings tests only 0x3.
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
    public void setViewModel(@Nullable FilterItemSorting viewModel) {
        // The new view model, including null, sets 0x1. BR.viewModel observers are notified before
        // the rebind is requested.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FilterItemSorting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
