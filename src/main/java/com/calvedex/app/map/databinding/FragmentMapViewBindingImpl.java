/*
 * Concrete binding for fragment_map_view that connects the two map buttons to DiscoverMapViewModel
 * actions and passes the view model into the included toolbar binding. Pending work is tracked in
 * mDirtyFlags: 0x1 marks a whole-object change reported by the toolbar, 0x2 a new view model and
 * 0x4 a full invalidation. Setters and invalidateAll set these bits and request a rebind.
 * executeBindings later reads and clears the bits under the object lock. Clicks arrive through two
 * OnClickListener instances with source ids 1 and 2, which call back into
 * _internalCallbackOnClick.
 */
package com.calvedex.app.map.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvedex.app.map.BR;
import com.calvedex.app.map.R;

public class FragmentMapViewBindingImpl extends FragmentMapViewBinding implements com.calvedex.app.map.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in the bindings array: 0 is the root layout, 1 and 2 are the
        // buttons, 3 is the included toolbar, and 4 and 5 are the map and list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits inside the root view at index 0, and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"detail_toolbar"},
            new int[] {3},
            new int[] {R.layout.detail_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapview, 4);
        sViewsWithIds.put(R.id.map_recommendation_recyclerview, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMapViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the single one is the toolbar binding,
        // which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.calvedex.app.common.databinding.DetailToolbarBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[4]
            );
        this.mapFocusButton.setTag(null);
        // Registers the toolbar binding as a child of this binding, so that rebind requests from
        // the toolbar are forwarded here.
        setContainedBinding(this.mapHeaderContainer);
        this.mapHideButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvedex.app.map.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calvedex.app.map.generated.callback.OnClickListener(this, 2);
        // Starts with everything dirty, so the first executeBindings attaches the click listeners
        // and pushes the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone triggers both the listener step and,
                // through the 0x6 mask, the view model step.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so that it rebinds fully in the same pass.
        mapHeaderContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the toolbar counts; the toolbar check runs
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapHeaderContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is recognised; any other id returns false, so the caller can tell
        // the variable was not applied.
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setViewModel((com.calvedex.app.presentation.home.DiscoverMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.calvedex.app.presentation.home.DiscoverMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x2, so the next executeBindings updates the toolbar's view model
            // without reattaching the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mapHeaderContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMapHeaderContainer((com.calvedex.app.common.databinding.DetailToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapHeaderContainer(com.calvedex.app.common.databinding.DetailToolbarBinding MapHeaderContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; specific property ids are not
        // recorded.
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
            // Copying and clearing under the lock means a flag set while bindings run is kept for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvedex.app.presentation.home.DiscoverMapViewModel viewModel = mViewModel;
        // After invalidateAll, dirtyFlags is 0x4: both listeners are set, and because 0x4 & 0x6 is
        // nonzero the toolbar also gets the view model. After setViewModel alone it is 0x2, which
        // skips the listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mapFocusButton.setOnClickListener(mCallback1);
            this.mapHideButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mapHeaderContainer.setViewModel(viewModel);
        }
        // Runs the toolbar's pending bindings now, even when none of the bits above were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mapHeaderContainer);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calvedex.app.presentation.home.DiscoverMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The view model is read once into a local, so a concurrent setViewModel cannot
                // null it between the check and the call. A click with no view model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.focusLocation();
                }
                break;
            }
            // Source id 2 comes from mCallback2, which was attached to mapHideButton.
            case 2: {
                // localize variables for thread safety
                com.calvedex.app.presentation.home.DiscoverMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleSliderVisibility();
                }
                break;
            }
        }
    }
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
