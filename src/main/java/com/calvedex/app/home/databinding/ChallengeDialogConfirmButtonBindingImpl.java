/*
 * Concrete binding for the confirm button layout. It has no bound variables, so it only maps the
 * root TextView and tracks one dirty flag between invalidateAll and executeBindings.
 */
package com.calvedex.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChallengeDialogConfirmButtonBindingImpl extends ChallengeDialogConfirmButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Zero when the view is up to date. invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags;

    public ChallengeDialogConfirmButtonBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // One mapped view, and both the include and id tables are null, so objArr[0] holds the
        // root TextView.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing just marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false tells the framework no watched field change needs a rebind.
        return false;
    }

    @Override // com.calvedex.app.home.databinding.ChallengeDialogConfirmButtonBinding, androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    private ChallengeDialogConfirmButtonBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[0]);
        // Immediately overwritten: invalidateAll sets the flag to 1 and requests the first rebind.
        this.mDirtyFlags = -1;
        this.buttonConfirm.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
