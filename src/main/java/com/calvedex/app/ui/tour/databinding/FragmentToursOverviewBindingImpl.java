/*
 * Concrete tours-overview binding: it maps a root layout holding one included toolbar, tracks that
 * toolbar binding as an observed child, and passes the current ToursOverviewViewModel down to it
 * on rebind. Dirty bits from invalidateAll, setViewModel and child notifications are collected
 * under synchronized(this). executeBindings clears them, forwards the model when needed, and then
 * runs the child's pending bindings. Invalidation, pending checks and the lifecycle owner are all
 * passed on to the child as well.
 */
package com.calvedex.app.ui.tour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.ui.tour.BR;

public class FragmentToursOverviewBindingImpl extends FragmentToursOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has three slots in all. The detail_toolbar include sits inside slot 0 and its
        // binding goes into slot 1, while the recycler view is found by id into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {1},
            new int[] {com.calvedex.app.common.R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.app.common.R.id.tours_overview_recyclerview, 2);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentToursOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentToursOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the toolbar binding is local field 0, registered by
        // setContainedBinding below so its change notifications reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.calvedex.app.common.databinding.DetailToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toursOverviewHeaderContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit and invalidates the toolbar too, so the next pass
                // re-runs the child in full as well.
                mDirtyFlags = 0x4L;
        }
        toursOverviewHeaderContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's own, so a caller checking for pending
        // bindings also waits on the toolbar.
        if (toursOverviewHeaderContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.tour.ToursOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.tour.ToursOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner so both bindings follow one lifecycle.
        toursOverviewHeaderContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToursOverviewHeaderContainer((com.calvedex.app.common.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToursOverviewHeaderContainer(com.calvedex.app.common.databinding.DetailToolbarBinding ToursOverviewHeaderContainer, int fieldId) {
        // Only a notification covering all fields marks the child as changed; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.calvedex.app.presentation.tour.ToursOverviewViewModel viewModel = mViewModel;

        // 0x6 is the viewModel bit plus the invalidate bit. After setViewModel the mask is 0x2,
        // and 0x2 & 0x6 is non-zero, so the toolbar receives the model. A mask of only 0x1 from
        // the child skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.toursOverviewHeaderContainer.setViewModel(viewModel);
        }
        // Runs every time, so the toolbar's own pending bindings execute in the same pass even
        // when no model was forwarded.
        executeBindingsOn(toursOverviewHeaderContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toursOverviewHeaderContainer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
