/*
 * Concrete offers fragment binding that maps the six binding slots of the inflated view tree onto
 * the fields of FragmentOffersBinding and keeps its included toolbar and error-state bindings in
 * step. Changes are tracked as bits in mDirtyFlags: 0x1 is the toolbar binding, 0x2 the
 * error-state binding, 0x4 the model and 0x8 a full invalidation. setModel, invalidateAll and
 * nested-binding changes set bits and request a rebind. executeBindings later reads and clears the
 * bits, pushes the model into the toolbar binding when needed and then runs the nested bindings.
 * Lifecycle owners and pending-binding checks are forwarded to both nested bindings.
 */
package com.calvedex.app.offers.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.offers.BR;
import com.calvedex.app.offers.R;
import com.calvedex.app.presentation.offers.OffersViewModel;

public class FragmentOffersBindingImpl extends FragmentOffersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: slot 0, the root, includes detail_toolbar at slot 2 and error_state at
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar", "error_state"},
            new int[] {2, 3},
            new int[] { com.calvedex.app.common.R.layout.detail_toolbar, com.calvedex.app.common.R.layout.error_state});
        // Views looked up by id, with their slots: emptyStateContainer 1, pbOffers 4, rvData 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyStateContainer, 1);
        sViewsWithIds.put(R.id.pbOffers, 4);
        sViewsWithIds.put(R.id.rvData, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOffersBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[6] indexed by the slot numbers above, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 observes the toolbar binding and slot 1 the
        // error-state binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (com.calvedex.app.common.databinding.ErrorStateBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.calvedex.app.common.databinding.DetailToolbarBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the slots are mapped.
        this.mboundView0.setTag(null);
        // Registers each included binding as a child, so a rebind request from either child is
        // routed to this binding.
        setContainedBinding(this.errorStateContainer);
        setContainedBinding(this.toolbarContainer);
        setRootTag(root);
        // Starts from a full invalidation so that the first executeBindings pushes the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x8 alone is enough to
                // pass the model check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbarContainer.invalidateAll();
        errorStateContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, and the nested bindings are asked afterwards,
            // outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        if (errorStateContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller knows it
        // was not handled.
        if (BR.model == variableId) {
            setModel((OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OffersViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the model property before scheduling the rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
        errorStateContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index from the constructor's field count: 0 is the toolbar and
        // 1 is the error state. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContainer((com.calvedex.app.common.databinding.DetailToolbarBinding) object, fieldId);
            case 1 :
                return onChangeErrorStateContainer((com.calvedex.app.common.databinding.ErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContainer(com.calvedex.app.common.databinding.DetailToolbarBinding ToolbarContainer, int fieldId) {
        // Only an all-properties change on the child marks it dirty; a change to a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorStateContainer(com.calvedex.app.common.databinding.ErrorStateBinding ErrorStateContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setModel arriving during the bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OffersViewModel model = mModel;
        // 0xc is 0x4 | 0x8, so the toolbar gets the model after setModel or a full invalidation.
        // Example: flags 0x1 from a toolbar change give 0x1 & 0xc = 0, so setViewModel is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarContainer.setViewModel(model);
        }
        // The nested bindings run after the model has been passed down, so the toolbar binds with
        // the current value.
        executeBindingsOn(toolbarContainer);
        executeBindingsOn(errorStateContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
