/*
 * Binds a point-of-interest card to a SliderItem.PoiItem given through setItem or setVariable. The
 * item's title and description go into two text views, and its discount and opened status go to
 * two included badge bindings. Clicks on the card or on the description both call the item's
 * onClick. Setters, change callbacks and invalidateAll set bits in mDirtyFlags under
 * synchronized(this); executeBindings takes and clears those bits, then updates only the parts
 * whose bits are set. The two included bindings are invalidated, given the lifecycle owner and
 * executed along with this one, so their pending work also counts in hasPendingBindings.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import com.calvedex.app.common.BR;

public class SliderItemPoiVerticalBindingImpl extends SliderItemPoiVerticalBinding implements com.calvedex.app.common.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the size of the slot array that mapBindings fills. The ConstraintLayout in
        // slot 1 holds the status badge, which lands in slot 6. The FrameLayout in slot 2 holds
        // the discount badge, which lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"poi_opened_status_badge"},
            new int[] {6},
            new int[] {com.calvedex.app.common.R.layout.poi_opened_status_badge});
        sIncludes.setIncludes(2, 
            new String[] {"discount_badge"},
            new int[] {5},
            new int[] {com.calvedex.app.common.R.layout.discount_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is looked up by id into slot 7. No bound value is pushed into it anywhere in
        // executeBindings.
        sViewsWithIds.put(com.calvedex.app.common.R.id.recommendation_item_image, 7);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    public SliderItemPoiVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 8 slots. The private constructor
        // then casts each slot to its view or child binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SliderItemPoiVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the status badge (id 0) and the discount
        // badge (id 1), matching the cases in onFieldChange. The slot arguments must follow the
        // parameter order of the abstract class constructor.
        super(bindingComponent, root, 2
            , (com.calvedex.app.common.databinding.DiscountBadgeBinding) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the child binding makes its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.discountInfo);
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free again.
        this.itemTopInfo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.poiOpenedStatusBadgeContainer);
        this.recommendationItemText.setTag(null);
        this.recommendationItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 2);
        // Sets every bit that executeBindings tests, so the first bind pass fills the views and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough to rebind everything. The value test 0xc includes
                // 0x8, and the listener test is exactly 0x8.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own dirty state, so they are invalidated separately, before the
        // rebind is requested.
        discountInfo.invalidateAll();
        poiOpenedStatusBadgeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit here, or pending work in either child, means a bind pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (discountInfo.hasPendingBindings()) {
            return true;
        }
        if (poiOpenedStatusBadgeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((com.calvedex.app.presentation.home.SliderItem.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.calvedex.app.presentation.home.SliderItem.PoiItem Item) {
        // mItem is stored before the bit is set, so the scheduled executeBindings reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told the item changed, then executeBindings is scheduled
        // through requestRebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so both included badges observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        discountInfo.setLifecycleOwner(lifecycleOwner);
        poiOpenedStatusBadgeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the order the included bindings were registered. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePoiOpenedStatusBadgeContainer((com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding) object, fieldId);
            case 1 :
                return onChangeDiscountInfo((com.calvedex.app.common.databinding.DiscountBadgeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiOpenedStatusBadgeContainer(com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding PoiOpenedStatusBadgeContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true asks the library to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDiscountInfo(com.calvedex.app.common.databinding.DiscountBadgeBinding DiscountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the same lock. A setItem that runs during
            // the pass sets fresh bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemOpenedText = null;
        java.lang.CharSequence itemDescription = null;
        java.lang.Integer itemDiscount = null;
        java.lang.Boolean itemIsOpened = null;
        java.lang.String itemTitle = null;
        com.calvedex.app.presentation.home.SliderItem.PoiItem item = mItem;
        boolean itemIsOpenedTextNonEmpty = false;

        // 0xc covers the item bit 0x4 and the invalidation bit 0x8. For example, after setItem
        // alone, dirtyFlags is 0x4, 0x4 & 0xc is 4, and the item values are read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves every value null and itemIsOpenedTextNonEmpty false. The text
                // views are cleared and the status badge is told to hide.
                if (item != null) {
                    // read item.discount
                    itemDiscount = item.getDiscount();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isOpenedText
                    itemOpenedText = item.isOpenedText();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.isOpened
                    itemIsOpened = item.isOpened();
                }


                // read !TextUtils.isEmpty(item.isOpenedText)
                itemIsOpenedTextNonEmpty = !android.text.TextUtils.isEmpty(itemOpenedText);
        }
        // The item values are pushed into the child bindings here. The children apply them when
        // executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0xcL) != 0) {

            this.discountInfo.setDiscount(itemDiscount);
            this.poiOpenedStatusBadgeContainer.setOpenedStatusOpen(itemIsOpened);
            this.poiOpenedStatusBadgeContainer.setOpenedStatusText(itemOpenedText);
            // The badge is visible only when the opened text is non-empty; both null and "" hide
            // it.
            this.poiOpenedStatusBadgeContainer.setOpenedStatusVisible(itemIsOpenedTextNonEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationItemText, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationItemTitle, itemTitle);
        }
        // Listeners are attached only on a full invalidation, not each time setItem runs.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback17);
            this.recommendationItemText.setOnClickListener(mCallback18);
        }
        // The children execute after their variables are set above, so they show this pass's
        // values in the same frame.
        executeBindingsOn(discountInfo);
        executeBindingsOn(poiOpenedStatusBadgeContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the whole card and case 2 is the description text; both call the same onClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.calvedex.app.presentation.home.SliderItem.PoiItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // With no item set, the click does nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.calvedex.app.presentation.home.SliderItem.PoiItem item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                // Same null check as case 1: the description click is ignored until an item is
                // set.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {



                    item.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiOpenedStatusBadgeContainer
        flag 1 (0x2L): discountInfo
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
