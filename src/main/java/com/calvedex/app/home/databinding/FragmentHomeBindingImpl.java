/*
 * Builds the home screen binding from the inflated view tree. mapBindings places the root in slot
 * 0 and the twelve named views in slots 1 to 12, and the constructor casts each slot to its type
 * and hands them to the base. A long of dirty flags tracks pending work: bit 0x1 for a new view
 * model and 0x2 for a full rebind. Every read or write of the flags happens under the binding's
 * own lock. executeBindings takes and clears the flags without setting any view attribute.
 */
package com.calvedex.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.BR;
import com.calvedex.app.home.R;

/**
 * Dirty bits: 0x1L viewModel, 0x2L full rebind.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the array that mapBindings fills. Slot 0 is kept for the
        // root ConstraintLayout, so the indices run from 1 to 12.
        sViewsWithIds.put(R.id.homeSearchIcon, 1);
        sViewsWithIds.put(R.id.homeWeather, 2);
        sViewsWithIds.put(R.id.homeWeatherHint, 3);
        sViewsWithIds.put(R.id.homeAppBarLayout, 4);
        sViewsWithIds.put(R.id.homeImageHeader, 5);
        sViewsWithIds.put(R.id.gradient, 6);
        sViewsWithIds.put(R.id.gradientTopCorners, 7);
        sViewsWithIds.put(R.id.homeSideMenuButton, 8);
        sViewsWithIds.put(R.id.homeMapIcon, 9);
        sViewsWithIds.put(R.id.homeToolbar, 10);
        sViewsWithIds.put(R.id.homeCategories, 11);
        sViewsWithIds.put(R.id.homeRecyclerview, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index, not by the order in sViewsWithIds. For example, gradient
        // comes from slot 6 and homeSearchIcon from slot 1, so renumbering an id means updating
        // its cast here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the layout tag used during mapping. setRootTag then stores this
        // binding on the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment replaces any pending 0x1 bit, because the full-rebind bit
                // already implies it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.home.HomeViewModel) variable);
        }
        else {
            // Any id other than viewModel is left unset and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // If set right after construction, the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a change made meanwhile keeps
            // its own bit and rebind request.
            mDirtyFlags = 0;
        }
    }
}
