/*
 * Concrete binding for the connection footer. It maps the root ConstraintLayout and three views
 * out of the inflated tree, clears their tags, and gives each view a click callback whose id
 * selects a view-model action. mDirtyFlags decides what executeBindings redoes; only the
 * full-rebind bit attaches listeners, since clicks read mViewModel when they happen instead of
 * binding values from it. Setting a model therefore marks bit 0x1, notifies BR.viewModel observers
 * and schedules a pass that changes no view.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.poi_detail.BR;

public class ConnectionFooterBindingImpl extends ConnectionFooterBinding implements com.calvedex.app.poi_detail.generated.callback.OnClickListener.Listener {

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

    public ConnectionFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views: the root plus button, logo and info text, which fill
        // bindings[0] through bindings[3].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConnectionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order follows the layout's binding tags: [1] is the button, [3] the info text and
        // [2] the logo. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.connectionFooterButton.setTag(null);
        this.localTransportInfo.setTag(null);
        this.localTransportLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.calvedex.app.poi_detail.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calvedex.app.poi_detail.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.calvedex.app.poi_detail.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with the full-rebind bit, so the first executeBindings
        // attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which already covers every step
                // executeBindings performs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a binding pass clears the flags, and again after each
            // setViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false, so
        // callers can tell the variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.poi_detail.ConnectionFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.ConnectionFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test bit 0x1, so a new model updates no view; the click
            // handlers pick it up from mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so bits set while the views are being
            // updated stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind, which means the first pass after
        // construction and any pass after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.connectionFooterButton.setOnClickListener(mCallback1);
            this.localTransportInfo.setOnClickListener(mCallback3);
            this.localTransportLogo.setOnClickListener(mCallback2);
        }
    }
    // Callback Stub
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        switch(sourceId) {
            // The info text (3) and the logo (2) both open the local transport link; the button
            // (1) opens the more-options link.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calvedex.app.presentation.poi_detail.ConnectionFooterViewModel viewModel = mViewModel;



                // mViewModel is read once into a local; with no model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLocalTransportExternalLink();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calvedex.app.presentation.poi_detail.ConnectionFooterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openMoreOptionsExternalLink();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calvedex.app.presentation.poi_detail.ConnectionFooterViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLocalTransportExternalLink();
                }
                break;
            }
        }
    }

    // dirty flag: bit 0x1 marks a new viewModel, bit 0x2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
