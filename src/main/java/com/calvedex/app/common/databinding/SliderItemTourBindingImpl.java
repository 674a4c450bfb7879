/*
 * Fills a tour card from a SliderItem.TourItem and routes clicks on the card root to the item's
 * onClick. Of the card's views, only the description text receives a value from the item; the
 * others are located and exposed without being updated here. mDirtyFlags, guarded by
 * synchronized(this), records whether the item changed (0x1) or everything was invalidated (0x2).
 * executeBindings takes those bits and decides what to update. The item is not observed, so only a
 * new setItem call refreshes the text.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import com.calvedex.app.common.BR;

public class SliderItemTourBindingImpl extends SliderItemTourBinding implements com.calvedex.app.common.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so no child bindings are registered.
        sIncludes = null;
        // Slots 2 to 8 are found by id. The root (slot 0) and the description (slot 1) are found
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.app.common.R.id.image, 2);
        sViewsWithIds.put(com.calvedex.app.common.R.id.hardness, 3);
        sViewsWithIds.put(com.calvedex.app.common.R.id.title, 4);
        sViewsWithIds.put(com.calvedex.app.common.R.id.duration, 5);
        sViewsWithIds.put(com.calvedex.app.common.R.id.range, 6);
        sViewsWithIds.put(com.calvedex.app.common.R.id.upwards, 7);
        sViewsWithIds.put(com.calvedex.app.common.R.id.downwards, 8);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public SliderItemTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 9 is the slot count: root, description and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SliderItemTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both tests in executeBindings (0x3 and 0x2), so the text and the
                // listener are both set.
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
        // Any id other than BR.item returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.calvedex.app.presentation.home.SliderItem.TourItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.calvedex.app.presentation.home.SliderItem.TourItem Item) {
        // mItem is assigned before the bit is set, so the pending pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change event can trigger a rebind; this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear share one lock, so bits set during the pass are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemDescription = null;
        com.calvedex.app.presentation.home.SliderItem.TourItem item = mItem;

        // 0x3 matches either a new item (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemDescription stays null and the description text is
                // cleared.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);
        }
        // Only a full invalidation attaches the listener. For example, a setItem alone leaves
        // dirtyFlags at 0x1, 0x1 & 0x2 is 0, and the listener is left as it was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calvedex.app.presentation.home.SliderItem.TourItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // The item is read once into a local. With no item set, the click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
