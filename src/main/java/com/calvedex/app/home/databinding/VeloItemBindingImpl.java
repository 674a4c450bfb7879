/*
 * Binds the velo item concretely and routes clicks on an untagged inner TextView to the view
 * model's openTours. The constructor maps four views into slots, clears their tags, builds a click
 * listener and calls invalidateAll, which sets flag 0x2. executeBindings attaches the listener
 * only when 0x2 is set. setViewModel stores the model and sets 0x1, which no binding step reads,
 * because the click handler looks up mViewModel at click time.
 */
package com.calvedex.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;
import com.calvedex.app.home.BR;
import com.calvedex.app.presentation.home.VeloSummerItemViewModel;

public class VeloItemBindingImpl extends VeloItemBinding implements com.calvedex.app.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the text view and slot 3 the image. Slot 0, the root, and slot 1, the
        // clickable TextView, have no entry here, so mapBindings locates them by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.events_item_textview, 2);
        sViewsWithIds.put(R.id.events_item_image, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public VeloItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VeloItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the TextView that receives the click listener; its tag is cleared after
        // mapping, as the root's is.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1. That changes nothing, because 0x2 already
                // causes the full bind.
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
        // Only BR.viewModel is handled; any other id returns false with no effect.
        if (BR.viewModel == variableId) {
            setViewModel((VeloSummerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VeloSummerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Records the model change; executeBindings checks only 0x2, so this bit causes no
            // view update of its own.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before requesting the rebind, which then clears the flag.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a later setViewModel remains pending
            // instead of being lost mid-bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, so the listener is attached on the first bind and on
        // later full rebinds, not on a model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read into a local once, so the null check and the openTours call see the
        // same object even if it is replaced concurrently.
        com.calvedex.app.presentation.home.VeloSummerItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openTours();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
