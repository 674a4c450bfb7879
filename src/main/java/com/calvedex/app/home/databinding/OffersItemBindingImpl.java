/*
 * Binds the offers item concretely and routes clicks on its root to the stored callback. Flag 0x2
 * marks a full rebind and 0x1 marks a callback change. invalidateAll sets 0x2, and executeBindings
 * attaches the click listener to the root only when 0x2 is set. setCallback only stores the
 * callback and sets 0x1: no rebinding of the listener is needed, because the listener reads
 * mCallback at click time and calls onShowOffers only if it is non-null.
 */
package com.calvedex.app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;
import com.calvedex.app.home.BR;
import com.calvedex.app.presentation.home.OffersItemCallback;

public class OffersItemBindingImpl extends OffersItemBinding implements com.calvedex.app.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold image, title and button; slot 0 is the root layout. The constructor
        // casts by these same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public OffersItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OffersItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout, which receives the click listener; its tag is
        // cleared once it has been mapped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 1);
        // The constructor's last step: it overwrites the initial all-ones flags with 0x2, so the
        // first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns, dropping any pending 0x1. That is harmless, since handling 0x2 covers a
                // full rebind.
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
        // Only BR.callback is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.callback == variableId) {
            setCallback((OffersItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable OffersItemCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Sets the callback bit, but executeBindings acts only on 0x2, so the next pass does
            // not touch any view for this change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the callback property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.callback);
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
            // The flags are copied and cleared under the lock, so a change made during the view
            // updates stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll; a setCallback alone (0x1) leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // mCallback is read once into a local, so the null check and the call both use the same
        // value.
        com.calvedex.app.presentation.home.OffersItemCallback callback = mCallback;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onShowOffers();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
