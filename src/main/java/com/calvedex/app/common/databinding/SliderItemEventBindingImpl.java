/*
 * Concrete binding for the event slider item that maps the root card and its five child views into
 * the fields of SliderItemEventBinding and binds nothing else. It has no includes, no variables
 * and no observed fields, so its dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

public class SliderItemEventBindingImpl extends SliderItemEventBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no include table.
        sIncludes = null;
        // Six slots: 0 is the root CardView and 1 to 5 are the id views below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.app.common.R.id.image, 1);
        sViewsWithIds.put(com.calvedex.app.common.R.id.category, 2);
        sViewsWithIds.put(com.calvedex.app.common.R.id.title, 3);
        sViewsWithIds.put(com.calvedex.app.common.R.id.timeImage, 4);
        sViewsWithIds.put(com.calvedex.app.common.R.id.timeText, 5);
    }

    public SliderItemEventBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent
                                          bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SliderItemEventBindingImpl(androidx.databinding.DataBindingComponent
                                           bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Removes the marker tag mapBindings used to find the root card.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the full-rebind flag and the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, since nothing else sets
        // the flag.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view property is set in this pass; only the flag is reset.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
