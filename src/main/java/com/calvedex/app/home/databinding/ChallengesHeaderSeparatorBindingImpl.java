/*
 * Binds the static separator layout, which has no variables or observed fields. It finds the
 * separator view by id, and rebinding only clears the pending flag.
 */
package com.calvedex.app.home.databinding;

import android.view.View;

import com.calvedex.app.home.R;

public class ChallengesHeaderSeparatorBindingImpl extends ChallengesHeaderSeparatorBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps header_separator to slot 1, the slot passed to the superclass constructor.
        sViewsWithIds.put(R.id.header_separator, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind flag; all bits set until the first binding
    private long mDirtyFlags = -1L;

    public ChallengesHeaderSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of slots: slot 0 is the root ConstraintLayout, slot 1 is the
        // separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChallengesHeaderSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit; setting it requests a rebind that just clears it again.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
            // Any variable id is accepted and ignored, since there is nothing to bind.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, this pass only resets the flag to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
