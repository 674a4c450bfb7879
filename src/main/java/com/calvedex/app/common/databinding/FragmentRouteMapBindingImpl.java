/*
 * Fills in the route map binding's views from the inflated layout. It finds the toolbar, back
 * button, title and map through the id map and passes them to the superclass. setViewModel only
 * stores the model, and executeBindings only clears the dirty bits. No view is updated from the
 * model and no field is observed.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BR;

public class FragmentRouteMapBindingImpl extends FragmentRouteMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar gets slot 1 and its children slots 2 and 3, with the map at 4. The
        // constructor passes bindings[2], [3], [4], [1] to match the superclass order.
        sViewsWithIds.put(com.calvedex.app.common.R.id.tourMapToolbar, 1);
        sViewsWithIds.put(com.calvedex.app.common.R.id.event_map_back_button, 2);
        sViewsWithIds.put(com.calvedex.app.common.R.id.event_map_title, 3);
        sViewsWithIds.put(com.calvedex.app.common.R.id.events_map, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentRouteMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRouteMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit invalidateAll sets. executeBindings clears it without
                // touching any view.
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
        // Only the viewModel id is handled. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.events.RouteMapViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.events.RouteMapViewModel ViewModel) {
        // Only stores the model, with no dirty bit and no rebind, because no view here reads it.
        // getViewModel returns the new value at once.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings turns false as soon as this
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
