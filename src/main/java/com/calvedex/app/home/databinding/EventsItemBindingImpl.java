/*
 * Binds one events list item to its EventsItemViewModel, with the button as the only view that
 * reacts. Bit 0x2 means a full rebind and bit 0x1 means a new view model. executeBindings installs
 * mCallback1 on the button only when 0x2 is set, which happens after construction or after
 * invalidateAll. A click routes back into _internalCallbackOnClick with source id 1, which reads
 * mViewModel at click time. Because of that, replacing the view model never requires re-installing
 * the listener.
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
public class EventsItemBindingImpl extends EventsItemBinding implements com.calvedex.app.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventsItemImage, 1);
        sViewsWithIds.put(R.id.eventsItemTextview, 2);
        // Slots 1–3 hold image, text and button; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.eventsItemButton, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EventsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (button), then 1 (image), then 2 (text) match the parent's parameter order; a
        // wrong index would cast to the wrong view type.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that root find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is created, because the pass this schedules installs it on
        // the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2. For example, invalidateAll followed by setViewModel leaves 0x3; the
                // next pass sees bit 0x2 set, installs the listener and resets the flags to 0.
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
        // Any other id leaves the binding untouched and returns false, so a caller setting
        // variables by id can tell it was not used.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.home.EventsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.home.EventsItemViewModel ViewModel) {
        // Stored before the flag is set, so any pass the flag triggers reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass even though bit 0x1 alone changes no view; the pass clears the flags so
        // hasPendingBindings becomes false.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this change hook never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set once, on a full rebind; each reads the current variables when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed only on a full rebind; a later setViewModel leaves the same listener in
            // place.
            this.eventsItemButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids other than 1 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.home.EventsItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before setViewModel, or after setting null, has no effect.
                if (viewModelJavaLangObjectNull) {


                    viewModel.openEvents();
                }
                break;
            }
        }
    }
}
