/*
 * Concrete tour-map binding: it maps the inflated view tree into the superclass fields, attaches
 * three click listeners once, and routes each click to a TourMapViewModel method. A dirty-flag
 * mask guarded by synchronized(this) records what changed. invalidateAll and setViewModel set bits
 * and request a rebind; executeBindings later takes and clears the mask and does only the work its
 * bits call for. Because the handlers read mViewModel when clicked, the model can be set or
 * swapped at any time.
 */
package com.calvedex.app.ui.tour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.ui.tour.BR;

public class FragmentTourMapBindingImpl extends FragmentTourMapBinding implements com.calvedex.app.ui.tour.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the array that mapBindings fills. For example,
        // tourMapToolbar lands in slot 4 and is passed to the superclass as the toolbar field.
        // Slots 0 to 3 are not listed here and are located through the layout's binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.app.common.R.id.tourMapToolbar, 4);
        sViewsWithIds.put(com.calvedex.app.common.R.id.tourMapTitle, 5);
        sViewsWithIds.put(com.calvedex.app.common.R.id.tourMap, 6);
        sViewsWithIds.put(com.calvedex.app.common.R.id.tourMapRecommendationRecyclerview, 7);
    }
    // views
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentTourMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, numbered 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTourMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Slot 0 is the root ConstraintLayout. The tags on the tag-located views are cleared once
        // those views have been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tourMapBack.setTag(null);
        this.tourMapFocusButton.setTag(null);
        this.tourMapHideButton.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.calvedex.app.ui.tour.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.calvedex.app.ui.tour.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.calvedex.app.ui.tour.generated.callback.OnClickListener(this, 2);
        // Sets the mask to the invalidate bit so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the starting all-ones mask becomes exactly 0x2, the bit
                // that attaches listeners.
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
        // Any other variable id returns false, so the caller can tell this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.tour.TourMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.tour.TourMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 only marks the model as changed. executeBindings does nothing for it,
            // because the click handlers read mViewModel themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed, no id matches a case and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a bit set by another thread after
            // the snapshot stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches listeners; a mask of just 0x1 from setViewModel changes
        // nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tourMapBack.setOnClickListener(mCallback5);
            this.tourMapFocusButton.setOnClickListener(mCallback6);
            this.tourMapHideButton.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.tour.TourMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before any model is set, or after the model is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.tour.TourMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.focusLocation();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.tour.TourMapViewModel viewModel = mViewModel;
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
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
