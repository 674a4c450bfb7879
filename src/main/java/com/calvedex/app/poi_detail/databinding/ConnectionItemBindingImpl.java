/*
 * Binds one connection row to a ConnectionItemViewModel: the time and duration texts, a transport
 * icon with its content description, and a click on the details view. Three LiveData values of the
 * view model are observed under local field ids 0 to 2. Their changes, like setViewModel and
 * invalidateAll, only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose masks they hit. The
 * click runs through mCallback10 into _internalCallbackOnClick, which reads the current view model
 * at click time.
 */
package com.calvedex.app.poi_detail.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.calvedex.app.poi_detail.BR;
import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.ConnectionItemViewModel;
import com.calvedex.app.presentation.poi_detail.TransportType;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements the click listener interface so the shared callback object can route clicks from the
 * details view back into this binding by source id.
 */
public class ConnectionItemBindingImpl extends ConnectionItemBinding implements com.calvedex.app.poi_detail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions; mapBindings stores them at indexes
        // 5 to 7 so the base class still receives the divider and both lists.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connection_item_divider, 5);
        sViewsWithIds.put(R.id.connection_item_recyclerview, 6);
        sViewsWithIds.put(R.id.connection_type_durations_recyclerview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ConnectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are collected from the view tree: the root at 0, the four tagged bound views
        // at 1 to 4, and the three id-only views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConnectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three LiveData
        // registrations made in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.connectionItemDetails.setTag(null);
        this.connectionItemTime.setTag(null);
        this.connectionItemTimeLeft.setTag(null);
        this.connectionItemType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.calvedex.app.poi_detail.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 lies inside every read mask (0x19, 0x1a, 0x1c,
                // 0x18), so it alone forces a full refresh and any smaller bits would be
                // redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means views still lag behind the
            // view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.poi_detail.ConnectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.ConnectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all read masks, so a new view model rereads time, duration,
            // transport type and description, and executeBindings registers observers on the new
            // LiveData instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the first argument of updateLiveDataRegistration; returning
        // true reports the binding as dirty so the base class schedules a rebind, while an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTransportType((androidx.lifecycle.MutableLiveData<com.calvedex.app.presentation.poi_detail.TransportType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTime, int fieldId) {
        // Only a whole-object change (BR._all) marks the time bit 0x1; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransportType(androidx.lifecycle.MutableLiveData<com.calvedex.app.presentation.poi_detail.TransportType> ViewModelTransportType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectionItemViewModel ViewModel = mViewModel;
        java.lang.String ViewModelTimeGet = null;
        java.lang.String ViewModelDurationGet = null;
        TransportType ViewModelTransportTypeGet = null;
        boolean isBus = false;
        java.lang.String ViewModelCdTransportType = null;

        // Each mask combines a value bit with 0x8 (view model) and 0x10 (all): for example 0x19 =
        // 0x1 | 0x8 | 0x10, so the time text is refreshed when time changes, the view model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData ViewModelTime = null;
                if (ViewModel != null) {
                    // read ViewModel.time
                    ViewModelTime = ViewModel.getTime();
                }
                // Registration runs even with a null LiveData so an observer on a previous view
                // model's value is dropped; field id 0 ties later changes to
                // onChangeViewModelTime.
                updateLiveDataRegistration(0, ViewModelTime);
                if (ViewModelTime != null) {
                    // read ViewModel.time.getValue()
                    ViewModelTimeGet = (java.lang.String) ViewModelTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData ViewModelDuration = null;
                if (ViewModel != null) {
                    // read ViewModel.duration
                    ViewModelDuration = ViewModel.getDuration();
                }
                updateLiveDataRegistration(1, ViewModelDuration);
                if (ViewModelDuration != null) {
                    // read ViewModel.duration.getValue()
                    ViewModelDurationGet = (java.lang.String) ViewModelDuration.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData ViewModelTransportType = null;
                if (ViewModel != null) {
                    // read ViewModel.transportType
                    ViewModelTransportType = ViewModel.getTransportType();
                }
                updateLiveDataRegistration(2, ViewModelTransportType);
                if (ViewModelTransportType != null) {
                    // read ViewModel.transportType.getValue()
                    ViewModelTransportTypeGet = (TransportType) ViewModelTransportType.getValue();
                }
                // A null view model or a null value counts as not a bus.
                isBus = ViewModelTransportTypeGet == TransportType.BUS;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (isBus) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            // 0x20 is set only in this pass's local copy and selects the
                            // tram-or-walk lookup below; it never reaches mDirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // The content description comes from a plain getter, not LiveData, so it is read only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0 && ViewModel != null) {
                // read ViewModel.cdTransportType
                ViewModelCdTransportType = ViewModel.getCdTransportType();
            }
        }

        Drawable tramOrWalkDrawable = null;
        // Example: with only 0x4 dirty and a TRAM value, the time and duration blocks are skipped,
        // 0x20 is set, ic_subway is picked here and just the icon is updated; any value other than
        // BUS or TRAM, including null, gets ic_walk.
        if ((dirtyFlags & 0x20L) != 0) {
            boolean isTram = ViewModelTransportTypeGet == TransportType.TRAM;
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= isTram ? 0x100L : 0x80L;
            }
            Context context = connectionItemType.getContext();
            tramOrWalkDrawable = AppCompatResources.getDrawable(context, isTram ? R.drawable.ic_subway : R.drawable.ic_walk);
        }

        Drawable typeDrawable = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            // With a null view model the transport value is null, isBus is false and 0x20 is set,
            // so the icon becomes ic_walk while both texts are set to null.
            typeDrawable = isBus ? AppCompatResources.getDrawable(connectionItemType.getContext(), R.drawable.ic_bus) : tramOrWalkDrawable;
        }

        // The listener is attached only on a full invalidate because mCallback10 never changes.
        if ((dirtyFlags & 0x10L) != 0) {
                connectionItemDetails.setOnClickListener(mCallback10);
        }

            if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.connectionItemTime, ViewModelTimeGet);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.connectionItemTimeLeft, ViewModelDurationGet);
            }

            // The content description is written only on platform API level 4 or later; on older
            // levels it is skipped.
            if ((dirtyFlags & 0x18L) != 0 && getBuildSdkInt() >= 4) {
                connectionItemType.setContentDescription(ViewModelCdTransportType);
            }
        if ((dirtyFlags & 0x1cL) != 0) {
                connectionItemType.setImageDrawable(typeDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calvedex.app.presentation.poi_detail.ConnectionItemViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // When no view model is set, the click does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
            ViewModel.openExternalDetailsLink();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): viewModel.transportType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.transportType.getValue() is not BUS
        flag 6 (0x40L): viewModel.transportType.getValue() is BUS
        flag 7 (0x80L): viewModel.transportType.getValue() is not TRAM
        flag 8 (0x100L): viewModel.transportType.getValue() is TRAM
    flag mapping end*/
}
