/*
 * Shows one transport leg as an icon plus a duration text from a ConnectionTypeDurationViewModel.
 * Values are read through plain getters, so nothing is observed. setViewModel sets bit 0x1 and
 * invalidateAll sets 0x2, each requests a rebind, and executeBindings rewrites both views whenever
 * either bit is set. A view model whose values change after binding needs setViewModel or
 * invalidateAll again before the views show them.
 */
package com.calvedex.app.poi_detail.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.poi_detail.BR;
import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.ConnectionTypeDurationViewModel;
import com.calvedex.app.presentation.poi_detail.TransportType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class ConnectionTypeDurationBindingImpl extends ConnectionTypeDurationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConnectionTypeDurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the duration text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectionTypeDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.connectionTypeDuration.setTag(null);
        this.connectionTypeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which lies in the 0x3 mask read by executeBindings,
                // so the next pass rewrites both views.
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
            setViewModel((com.calvedex.app.presentation.poi_detail.ConnectionTypeDurationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.ConnectionTypeDurationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step so a setViewModel call arriving
            // mid-pass sets new bits and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectionTypeDurationViewModel ViewModel = mViewModel;
        java.lang.String ViewModelDurationText = null;
        TransportType ViewModelTransportType = null;
        boolean isBus = false;

        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // read ViewModel.durationText
                ViewModelDurationText = ViewModel.getDurationText();
                // read ViewModel.transportType
                ViewModelTransportType = ViewModel.getTransportType();
            }

            // A null view model or a null transport type counts as not a bus and takes the
            // tram-or-walk path.
            isBus = ViewModelTransportType == TransportType.BUS;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isBus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        // 0x10 exists only in this pass's local copy and enables the drawable
                        // lookup below.
                        dirtyFlags |= 0x10L;
                }
            }
        }

        Drawable tramOrWalkDrawable = null;
        if ((dirtyFlags & 0x10L) != 0) {
            boolean isTram = ViewModelTransportType == TransportType.TRAM;
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= isTram ? 0x8L : 0x4L;
            }
            // Example: TRAM gives ic_subway; WALK, any other type or null gives ic_walk.
            tramOrWalkDrawable = AppCompatResources.getDrawable(connectionTypeIcon.getContext(),
                    isTram ? R.drawable.ic_subway : R.drawable.ic_walk);
        }

        Drawable iconDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: BUS loads ic_bus directly; tramOrWalkDrawable is still null here because
            // the lookup above was skipped.
            iconDrawable = isBus ? AppCompatResources.getDrawable(connectionTypeIcon.getContext(), R.drawable.ic_bus) : tramOrWalkDrawable;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the text becomes null and the icon ic_walk.
                TextViewBindingAdapter.setText(this.connectionTypeDuration, ViewModelDurationText);
                connectionTypeIcon.setImageDrawable(iconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewModel.transportType is not TRAM
        flag 3 (0x8L): viewModel.transportType is TRAM
        flag 4 (0x10L): viewModel.transportType is not BUS
        flag 5 (0x20L): viewModel.transportType is BUS
    flag mapping end*/
}
