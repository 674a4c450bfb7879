/*
 * Fills one step of a connection: a transport icon with content description, a line number label
 * whose visibility and background depend on the transport type, and an arrow shown or hidden by
 * the view model. The view model is read through plain getters only, so nothing is observed.
 * setViewModel and invalidateAll just set bits in mDirtyFlags and request a rebind, and
 * executeBindings reads every value and writes every view whenever either bit is set. Changes
 * inside a view model that is already bound are not shown until setViewModel or invalidateAll is
 * called again.
 */
package com.calvedex.app.poi_detail.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.poi_detail.BR;
import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.ConnectionStepViewModel;
import com.calvedex.app.presentation.poi_detail.TransportType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ConnectionStepBindingImpl extends ConnectionStepBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so every mapped view is a tagged bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConnectionStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the type icon at 1, the line label at 2 and the arrow at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConnectionStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable values are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.connectionStepArrow.setTag(null);
        this.connectionStepBusLine.setTag(null);
        this.connectionStepType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 and 0x1 together form 0x3, the only mask executeBindings checks before
                // writing views, so either bit triggers the full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.poi_detail.ConnectionStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.ConnectionStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a setViewModel call during this pass
        // from being lost; it sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectionStepViewModel ViewModel = mViewModel;
        TransportType ViewModelTransportType = null;
        java.lang.String ViewModelCdTransportType = null;
        java.lang.String ViewModelLineNumber = null;
        int arrowVisibility = 0;
        int busLineVisibility = 0;
        boolean isBus = false;
        Drawable busLineBackground = null;

        // Example: a TRAM step with showArrow true gives a visible arrow, a visible label on
        // box_blue with the line number, and ic_subway; a null view model leaves showArrow false
        // and the type null, so the arrow is GONE, the label stays VISIBLE on box_blue with null
        // text, and the icon is ic_walk.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean ViewModelShowArrow = false;
            if (ViewModel != null) {
                // read ViewModel.showArrow
                ViewModelShowArrow = ViewModel.getShowArrow();
                // read ViewModel.transportType
                ViewModelTransportType = ViewModel.getTransportType();
                // read ViewModel.cdTransportType
                ViewModelCdTransportType = ViewModel.getCdTransportType();
                // read ViewModel.lineNumber
                ViewModelLineNumber = ViewModel.getLineNumber();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModelShowArrow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read ViewModel.showArrow ? VISIBLE : GONE
            arrowVisibility = ViewModelShowArrow ? View.VISIBLE : View.GONE;

            boolean isWalk = ViewModelTransportType == TransportType.WALK;
            isBus = ViewModelTransportType == TransportType.BUS;
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits only mark the chosen branches in this local copy; 0x110 includes
                // 0x10, which enables the tram-or-walk lookup below.
                dirtyFlags |= isWalk ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isBus ? 0x220L : 0x110L;
            }
            // the bus line label is hidden for walking steps
            busLineVisibility = isWalk ? View.GONE : View.VISIBLE;
            // Yellow for buses and blue for every other type, including walking steps where the
            // label is hidden.
            busLineBackground = AppCompatResources.getDrawable(connectionStepBusLine.getContext(),
                    isBus ? R.drawable.box_yellow : R.drawable.box_blue);
        }

        Drawable tramOrWalkDrawable = null;
        // Reached only when the type is not BUS; TRAM maps to ic_subway and anything else, null
        // included, to ic_walk.
        if ((dirtyFlags & 0x10L) != 0) {
            boolean isTram = ViewModelTransportType == TransportType.TRAM;
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= isTram ? 0x80L : 0x40L;
            }
            tramOrWalkDrawable = AppCompatResources.getDrawable(connectionStepType.getContext(),
                    isTram ? R.drawable.ic_subway : R.drawable.ic_walk);
        }

        Drawable typeDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            typeDrawable = isBus ? AppCompatResources.getDrawable(connectionStepType.getContext(), R.drawable.ic_bus) : tramOrWalkDrawable;
        }

            if ((dirtyFlags & 0x3L) != 0) {
                connectionStepArrow.setVisibility(arrowVisibility);
                connectionStepBusLine.setBackground(busLineBackground);
                TextViewBindingAdapter.setText(this.connectionStepBusLine, ViewModelLineNumber);
                connectionStepBusLine.setVisibility(busLineVisibility);
                connectionStepType.setImageDrawable(typeDrawable);
                // The content description is set only on platform API level 4 or later.
                if (getBuildSdkInt() >= 4) {
                    connectionStepType.setContentDescription(ViewModelCdTransportType);
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewModel.showArrow is false
        flag 3 (0x8L): viewModel.showArrow is true
        flag 4 (0x10L): viewModel.transportType is not BUS
        flag 5 (0x20L): viewModel.transportType is BUS
        flag 6 (0x40L): viewModel.transportType is not TRAM
        flag 7 (0x80L): viewModel.transportType is TRAM
        flag 8 (0x100L): viewModel.transportType is not BUS
        flag 9 (0x200L): viewModel.transportType is BUS
        flag 10 (0x400L): viewModel.transportType is not WALK
        flag 11 (0x800L): viewModel.transportType is WALK
    flag mapping end*/
}
