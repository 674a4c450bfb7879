/*
 * Binds the single list item layout by capturing its views into the typed fields of
 * SingleListItemBinding and keeping the included discount badge binding in step with this one. It
 * binds no variables of its own, so a rebind only clears the dirty flags and flushes the badge.
 * The constructor maps the views, registers the badge as contained, tags the root and invalidates,
 * so a first executeBindings is always requested.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import com.calvedex.app.common.BR;

public class SingleListItemBindingImpl extends SingleListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root ConstraintLayout, 1 the CardView holding the include, 2 the
        // discount badge binding, and 3 to 10 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The discount_badge include sits inside slot 1 and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"discount_badge"},
            new int[] {2},
            new int[] {com.calvedex.app.common.R.layout.discount_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.app.common.R.id.image, 3);
        sViewsWithIds.put(com.calvedex.app.common.R.id.category, 4);
        sViewsWithIds.put(com.calvedex.app.common.R.id.title, 5);
        sViewsWithIds.put(com.calvedex.app.common.R.id.timeIcon, 6);
        sViewsWithIds.put(com.calvedex.app.common.R.id.time, 7);
        sViewsWithIds.put(com.calvedex.app.common.R.id.locationIcon, 8);
        sViewsWithIds.put(com.calvedex.app.common.R.id.location, 9);
        sViewsWithIds.put(com.calvedex.app.common.R.id.favoriteIcon, 10);
    }

    public SingleListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and returns the 11-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SingleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and field 0 is the discount badge matched
        // in onFieldChange; the casts follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.calvedex.app.common.databinding.DiscountBadgeBinding) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the badge as a child binding of this one, so it is flushed from this binding's
        // executeBindings.
        setContainedBinding(this.discountInfo);
        // Drops the marker tags that mapBindings used to locate these views.
        this.itemTopInfo.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, the null entry in the mapping; assigning it also
                // clears flag 0x1, because the badge is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        discountInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (discountInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        discountInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDiscountInfo((com.calvedex.app.common.databinding.DiscountBadgeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the badge (BR._all) sets flag 0x1 and returns true; any other
     * field id is not handled.
     */
    private boolean onChangeDiscountInfo(com.calvedex.app.common.databinding.DiscountBadgeBinding DiscountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so clearing the flags and flushing the badge is the
            // whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(discountInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
