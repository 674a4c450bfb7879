/*
 * Binds a SliderItem.PoiItem to the horizontal POI card by pushing the item's title, description,
 * width, discount, open status and distance into the card's views and three included bindings, and
 * by routing clicks on the card or the description to the item's onClick. setItem, or setVariable
 * with BR.item, stores the item and sets flag 0x4. executeBindings then takes a snapshot of the
 * flags, reads the item once, updates the views only when the item or a full invalidation is
 * dirty, and finally flushes the included bindings. Click listeners are attached only on a full
 * rebind and read mItem at click time.
 */
package com.calvedex.app.common.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvedex.app.common.BR;

public class SliderItemPoiHorizontalBindingImpl extends SliderItemPoiHorizontalBinding implements com.calvedex.app.common.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root card, 1 the ConstraintLayout, 2 the title, 3 the description, 4
        // the image info FrameLayout, 5 to 7 the included bindings, and 8 and 9 the id views
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The status badge (slot 5) and the distance item (slot 6) are included inside slot 1.
        sIncludes.setIncludes(1,
            new String[] {"poi_opened_status_badge", "map_distance_item"},
            new int[] {5, 6},
            new int[] {com.calvedex.app.common.R.layout.poi_opened_status_badge, com.calvedex.app.common.R.layout.map_distance_item});
        // The discount badge is included inside slot 4 and stored in slot 7; it has no public
        // field and lives in mboundView4.
        sIncludes.setIncludes(4,
            new String[] {"discount_badge"},
            new int[] {7},
            new int[] {com.calvedex.app.common.R.layout.discount_badge});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.app.common.R.id.gradient, 8);
        sViewsWithIds.put(com.calvedex.app.common.R.id.recommendation_item_image, 9);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Not an observed field, so its changes never reach onFieldChange, but it is still
     * invalidated, flushed and given the lifecycle owner along with the other two includes.
     */
    @NonNull
    private final DiscountBadgeBinding mboundView4;
    /**
     * Built with source id 2 and attached to the description text.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Built with source id 1 and attached to the root card; the digits in the field names differ
     * from these source ids.
     */
    @Nullable
    private final View.OnClickListener mCallback7;

    public SliderItemPoiHorizontalBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SliderItemPoiHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the status badge and 1 is the distance item, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.calvedex.app.common.databinding.MapDistanceItemBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Registers each include as a child binding so it is flushed from this binding's
        // executeBindings.
        setContainedBinding(this.distanceItem);
        this.itemImageInfo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.calvedex.app.common.databinding.DiscountBadgeBinding) bindings[7];
        setContainedBinding(this.mboundView4);
        setContainedBinding(this.poiOpenedStatusBadgeContainer);
        this.recommendationItemText.setTag(null);
        this.recommendationItemTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag, and the includes are invalidated directly instead
                // of through flags 0x1 and 0x2.
                mDirtyFlags = 0x8L;
        }
        poiOpenedStatusBadgeContainer.invalidateAll();
        distanceItem.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any of the three includes counts as pending for this card.
        if (poiOpenedStatusBadgeContainer.hasPendingBindings()) {
            return true;
        }
        if (distanceItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id leaves the binding unchanged and returns false.
        if (BR.item == variableId) {
            setItem((com.calvedex.app.presentation.home.SliderItem.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        poiOpenedStatusBadgeContainer.setLifecycleOwner(lifecycleOwner);
        distanceItem.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePoiOpenedStatusBadgeContainer((com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding) object, fieldId);
            case 1 :
                return onChangeDistanceItem((com.calvedex.app.common.databinding.MapDistanceItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiOpenedStatusBadgeContainer(com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding PoiOpenedStatusBadgeContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks flag 0x1 and is reported as handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDistanceItem(com.calvedex.app.common.databinding.MapDistanceItemBinding DistanceItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.calvedex.app.presentation.home.SliderItem.PoiItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets flag 0x4 so the next pass rereads the item; requestRebind schedules that pass
            // instead of updating the views now.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes that arrive during binding
        // set them again and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mItem once keeps every value below from the same item even if setItem runs in
        // the meantime.
        com.calvedex.app.presentation.home.SliderItem.PoiItem item = mItem;
        // These defaults remain when the item is null: null texts, status, distance and discount,
        // and width 0.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxItemIsOpenedText = null;
        int androidXDatabindingViewDataBindingSafeUnboxItemWidth = 0;
        java.lang.Object androidXDatabindingViewDataBindingSafeUnboxItemOnShowDistance = null;
        java.lang.Float itemRoundedDistance = null;
        int lineitemItemOnShowDistanceViewGONEViewVISIBLE = 0;
        boolean itemOnShowDistanceNull = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxItemIsOpenedTextIsEmpty = false;
        java.lang.Integer itemDiscount = null;
        java.lang.Boolean androidXDatabindingViewDataBindingSafeUnboxItemIsOpened = null;
        java.lang.CharSequence itemDescription = null;
        java.lang.String itemTitle = null;

        // 0xc covers item (0x4) and full rebind (0x8); when only an include flag is set, the item
        // is not reread.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item
                    androidXDatabindingViewDataBindingSafeUnboxItemIsOpenedText = item.isOpenedText();
                    androidXDatabindingViewDataBindingSafeUnboxItemWidth = item.getWidth();
                    androidXDatabindingViewDataBindingSafeUnboxItemOnShowDistance = item.getOnShowDistance();
                    androidXDatabindingViewDataBindingSafeUnboxItemIsOpened = item.isOpened();
                    itemDescription = item.getDescription();
                    itemTitle = item.getTitle();
                    itemRoundedDistance = item.roundedDistance();
                    itemDiscount = item.getDiscount();
                }


            // TextUtils.isEmpty is true for both null and "", so a missing item or an empty status
            // text hides the status badge.
            androidXDatabindingViewDataBindingSafeUnboxItemIsOpenedTextIsEmpty = TextUtils.isEmpty(androidXDatabindingViewDataBindingSafeUnboxItemIsOpenedText);

            itemOnShowDistanceNull = (androidXDatabindingViewDataBindingSafeUnboxItemOnShowDistance) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(itemOnShowDistanceNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read item.onShowDistance == null ? View.GONE : View.VISIBLE
            lineitemItemOnShowDistanceViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxItemOnShowDistance) == (null)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: if getOnShowDistance() returns null, or there is no item, the whole
            // distance include becomes GONE; any non-null value makes it VISIBLE, while the number
            // shown comes separately from roundedDistance().
            this.distanceItem.getRoot().setVisibility(lineitemItemOnShowDistanceViewGONEViewVISIBLE);
            this.distanceItem.setDistance(itemRoundedDistance);
            // The same width goes to both the root card and the inner layout, and a null item
            // passes 0.
            ViewDataBindings.setWidth(this.mboundView0, androidXDatabindingViewDataBindingSafeUnboxItemWidth);
            ViewDataBindings.setWidth(this.mboundView1, androidXDatabindingViewDataBindingSafeUnboxItemWidth);
            this.mboundView4.setDiscount(itemDiscount);
            this.poiOpenedStatusBadgeContainer.setOpenedStatusOpen(androidXDatabindingViewDataBindingSafeUnboxItemIsOpened);
            this.poiOpenedStatusBadgeContainer.setOpenedStatusText(androidXDatabindingViewDataBindingSafeUnboxItemIsOpenedText);
            // Example: with open-status text "" the badge is hidden even when isOpened() is true.
            this.poiOpenedStatusBadgeContainer.setOpenedStatusVisible(!androidXDatabindingViewDataBindingSafeUnboxItemIsOpenedTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationItemText, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationItemTitle, itemTitle);
        }
        // Listeners are attached only on a full rebind because setItem sets only 0x4, and they do
        // not need replacing since they read mItem at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback7);
            this.recommendationItemText.setOnClickListener(mCallback8);
        }
        // The includes are flushed after their values were set above, so they show this pass's
        // item.
        executeBindingsOn(poiOpenedStatusBadgeContainer);
        executeBindingsOn(distanceItem);
        executeBindingsOn(mboundView4);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the card (1) and the description text (2) have click callbacks
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        com.calvedex.app.presentation.home.SliderItem.PoiItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;


        // Both source ids lead to the same item.onClick(), and a click while no item is set does
        // nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiOpenedStatusBadgeContainer
        flag 1 (0x2L): distanceItem
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.onShowDistance == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.onShowDistance == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
