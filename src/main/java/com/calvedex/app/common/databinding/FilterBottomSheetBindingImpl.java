/*
 * Concrete binding for filter_bottom_sheet. It maps the root, the RecyclerView and the apply
 * button, gives the first two to the parent's fields, and wires the button's click to whatever
 * view model is current. Setting viewModel, directly or through setVariable, raises dirty bit 0x1
 * and requests a rebind, while invalidateAll raises 0x2. executeBindings clears the bits but
 * writes nothing to the views, since the view model is used only by the click handler, which reads
 * the field at click time.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;

/**
 * Dirty bits: 0x1L viewModel, 0x2L full rebind.
 */
public class FilterBottomSheetBindingImpl extends FilterBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filterbottomSheetRecyclerview, 1);
        // The button gets a slot but no field, so bindings[2] is read only in the constructor to
        // attach the listener.
        sViewsWithIds.put(R.id.filterApplyButton, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3: root, RecyclerView and apply button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 doubles as filterbottomSheetRoot, so no separate root field is kept
        // here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.filterbottomSheetRoot.setTag(null);
        // The apply button of the sheet hands the chosen filters to the view model.
        ((View) bindings[2]).setOnClickListener(v -> {
            // A click before any view model is set, or after it has been set to null, does
            // nothing.
            if (mViewModel != null) mViewModel.onApplyFiltersClicked();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with the full bit, so for example a pending 0x1 from setViewModel
                // becomes 0x2.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Ids other than viewModel return false; a value of another type throws ClassCastException
        // on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.filter.FilterViewModel ViewModel) {
        // The click handler sees this value at its next click, whether or not a rebind has run
        // yet.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, so 0x2 | 0x1 = 0x3 when a full rebind is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
