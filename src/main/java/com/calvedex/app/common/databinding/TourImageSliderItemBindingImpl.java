/*
 * Makes a tour image respond to clicks: the root ShapeableImageView gets a click listener that
 * calls onImageSliderClick on the current TourItem. The item is only read when a click happens;
 * nothing about it is shown in the view here. mDirtyFlags, guarded by synchronized(this), records
 * a new item (0x1) or a full invalidation (0x2), and only 0x2 leads executeBindings to attach the
 * listener.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import com.calvedex.app.common.BR;

public class TourImageSliderItemBindingImpl extends TourImageSliderItemBinding implements com.calvedex.app.common.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, the only slot is the root image, found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public TourImageSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the single slot, the root image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TourImageSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            );
        // Clearing the tag removes the marker mapBindings used to find the image.
        this.tourImageSliderItemImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so invalidation leads to attaching
                // the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item returns false.
        if (BR.item == variableId) {
            setItem((com.calvedex.app.presentation.tour.TourItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.calvedex.app.presentation.tour.TourItem Item) {
        // The new item is stored before the bit is set, so a later click reads it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setItem alone sets 0x1, and 0x1 & 0x2 is 0, so nothing is redone. The new item still
        // takes effect because the click reads mItem when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tourImageSliderItemImage.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calvedex.app.presentation.tour.TourItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item is read once into a local. With no item set, the click is ignored.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onImageSliderClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
