/*
 * Concrete binding for the connection header. It maps the root ConstraintLayout and the title and
 * refresh TextViews, fills both texts from ConnectionHeaderViewModel, and sends refresh clicks to
 * reloadConnections. executeBindings re-reads getText and getRefreshText whenever either dirty bit
 * is set, and attaches the click listener only on a full rebind. No observable fields are tracked,
 * so texts change only when a model is set or the binding is invalidated, not when the model's
 * values change on their own.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.poi_detail.BR;

public class ConnectionHeaderBindingImpl extends ConnectionHeaderBinding implements com.calvedex.app.poi_detail.generated.callback.OnClickListener.Listener {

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

    public ConnectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bound views: the root at [0], the title at [1] and refresh at [2], as the casts below
        // consume them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.connectionHeaderRefresh.setTag(null);
        this.connectionHeaderTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.calvedex.app.poi_detail.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass both sets the texts and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after setViewModel or invalidateAll until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false and leaves the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.poi_detail.ConnectionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.ConnectionHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read both texts but skip listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps bits raised during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the model for this pass. With a null model both strings stay null, and both
        // TextViews get null text.
        com.calvedex.app.presentation.poi_detail.ConnectionHeaderViewModel viewModel = mViewModel;
        java.lang.String viewModelGetRefreshText = null;
        java.lang.String viewModelGetText = null;

        // 0x3 covers a new model (0x1) and a full rebind (0x2). For example, after setViewModel
        // only 0x1 is set: texts are re-read and set, and the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelGetText = viewModel.getText();
                    // read viewModel.refreshText
                    viewModelGetRefreshText = viewModel.getRefreshText();
                }
        }
        // The listener needs no re-attachment after a model change, because the click reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x2L) != 0) {

            this.connectionHeaderRefresh.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionHeaderRefresh, viewModelGetRefreshText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionHeaderTitle, viewModelGetText);
        }
    }
    // Callback Stub
    private final android.view.View.OnClickListener mCallback9;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calvedex.app.presentation.poi_detail.ConnectionHeaderViewModel viewModel = mViewModel;



        // With no model at click time, tapping refresh does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.reloadConnections();
        }
    }

    // dirty flag: bit 0x1 marks a new viewModel, bit 0x2 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
