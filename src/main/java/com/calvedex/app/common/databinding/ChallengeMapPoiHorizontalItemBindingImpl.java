/*
 * Concrete binding for the POI card. It maps the inflated views, tracks what changed in a bit
 * mask, and on each rebind pushes the item's fields and the view model's price flag into its views
 * and three included bindings. Setters and change callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask, updates just the views whose bits are set, and
 * then runs the included bindings. A click on the card root goes through one callback to
 * item.onClick.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BR;

public class ChallengeMapPoiHorizontalItemBindingImpl extends ChallengeMapPoiHorizontalItemBinding implements com.calvedex.app.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the bindings array. The three includes hang under the view in slot 1 and
        // fill slots 4, 5 and 6, in the order badge, distance, discount.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"poi_opened_status_badge_with_price", "map_distance_item", "discount_badge"},
            new int[] {4, 5, 6},
            new int[] {com.calvedex.app.common.R.layout.poi_opened_status_badge_with_price,
                com.calvedex.app.common.R.layout.map_distance_item, com.calvedex.app.common.R.layout.discount_badge});
        // These views are located by id: gradient goes to slot 7 and the image to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.app.common.R.id.gradient, 7);
        sViewsWithIds.put(com.calvedex.app.common.R.id.recommendation_item_image, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The discount include has no public field, so this private reference is how the class sets
     * its discount and forwards lifecycle and rebind calls to it.
     */
    @NonNull
    private final com.calvedex.app.common.databinding.DiscountBadgeBinding mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ChallengeMapPoiHorizontalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 9-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChallengeMapPoiHorizontalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange. The
        // slot indices used here must match the tables built in the static block.
        super(bindingComponent, root, 2
            , (com.calvedex.app.common.databinding.MapDistanceItemBinding) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.calvedex.app.common.databinding.PoiOpenedStatusBadgeWithPriceBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Makes the included binding defer its rebind requests to this binding.
        setContainedBinding(this.distanceItem);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tag only marked the view for mapBindings and is cleared now that the field holds the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.calvedex.app.common.databinding.DiscountBadgeBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.poiOpenedStatusBadgeWithPriceContainer);
        this.recommendationItemText.setTag(null);
        this.recommendationItemTitle.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the full-refresh bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR-ed, because 0x10 alone already matches every mask
                // in executeBindings (0x18, 0x10, 0x14).
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, since their views are refreshed only by their own
        // passes.
        poiOpenedStatusBadgeWithPriceContainer.invalidateAll();
        distanceItem.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and the included bindings are asked only once this
            // mask is clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (poiOpenedStatusBadgeWithPriceContainer.hasPendingBindings()) {
            return true;
        }
        if (distanceItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.calvedex.app.presentation.home.SliderItem.PoiItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calvedex.app.presentation.home.SliderItem.PoiItem Item) {
        // The field is written before the bit is set. Assigning an equal item still marks the view
        // dirty and rebinds.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own properties, which is separate from the view
        // rebind requested next.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so any LiveData they observe follows the same owner as this
        // card.
        super.setLifecycleOwner(lifecycleOwner);
        poiOpenedStatusBadgeWithPriceContainer.setLifecycleOwner(lifecycleOwner);
        distanceItem.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two observed fields counted in the constructor, and any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangePoiOpenedStatusBadgeWithPriceContainer((com.calvedex.app.common.databinding.PoiOpenedStatusBadgeWithPriceBinding) object, fieldId);
            case 1 :
                return onChangeDistanceItem((com.calvedex.app.common.databinding.MapDistanceItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePoiOpenedStatusBadgeWithPriceContainer(com.calvedex.app.common.databinding.PoiOpenedStatusBadgeWithPriceBinding PoiOpenedStatusBadgeWithPriceContainer, int fieldId) {
        // Only a whole-object change of the include counts, and returning true reports the change
        // as handled.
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the source is null: texts and price stay null, width 0 and
        // visibility false. They are still written to the views, so clearing the item blanks the
        // card.
        java.lang.Float itemRoundedDistance = null;
        java.lang.Integer itemDiscount = null;
        java.lang.String itemTitle = null;
        java.lang.String itemFormattedMinPrice = null;
        java.lang.Boolean itemIsOpened = null;
        int itemWidth = 0;
        boolean itemIsOpenedTextIsEmpty = false;
        java.lang.String itemIsOpenedText = null;
        java.lang.CharSequence itemDescription = null;
        com.calvedex.app.presentation.home.SliderItem.PoiItem item = mItem;
        com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel viewModel = mViewModel;
        boolean viewModelIsPriceVisible = false;

        // 0x18 means the view-model bit or a full refresh. A null view model leaves the price flag
        // false.
        if (((dirtyFlags & 0x18L) != 0) && (viewModel != null)) {
                // read viewModel.isPriceVisible()
                viewModelIsPriceVisible = viewModel.isPriceVisible();
        }

        // 0x14 means the item bit or a full refresh. Every item value is read in one place because
        // all the writes below share that mask.
        if (((dirtyFlags & 0x14L) != 0) && (item != null)) {
                // read item.roundedDistance()
                itemRoundedDistance = item.roundedDistance();
                // read item.getDiscount()
                itemDiscount = item.getDiscount();
                // read item.getWidth()
                itemWidth = item.getWidth();
                // read item.getTitle()
                itemTitle = item.getTitle();
                // read item.isOpenedText
                itemIsOpenedText = item.isOpenedText();
                // read item.getFormattedMinPrice()
                itemFormattedMinPrice = item.getFormattedMinPrice();
                // read item.getDescription()
                itemDescription = item.getDescription();
                // read item.isOpened
                itemIsOpened = item.isOpened();

                // read !TextUtils.isEmpty(item.isOpenedText)
                itemIsOpenedTextIsEmpty = !android.text.TextUtils.isEmpty(itemIsOpenedText);
        }
        // Written even when the view model is null, so clearing it hides the price.
        if ((dirtyFlags & 0x18L) != 0) {
            this.poiOpenedStatusBadgeWithPriceContainer.setPriceVisible(viewModelIsPriceVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on full refresh, because the listener object never changes and it reads the
            // current item at click time.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.distanceItem.setDistance(itemRoundedDistance);
            // The card and its inner layout get the same width, which is 0 when no item is set.
            ViewDataBindings.setWidth(this.mboundView0, itemWidth);
            ViewDataBindings.setWidth(this.mboundView1, itemWidth);
            this.mboundView11.setDiscount(itemDiscount);
            this.poiOpenedStatusBadgeWithPriceContainer.setFormattedMinPrice(itemFormattedMinPrice);
            this.poiOpenedStatusBadgeWithPriceContainer.setOpenedStatusOpen(itemIsOpened);
            this.poiOpenedStatusBadgeWithPriceContainer.setOpenedStatusText(itemIsOpenedText);
            // Despite its name, the value is true when the opened text has content. For "Closed"
            // the status shows, and for null or "" it is hidden.
            this.poiOpenedStatusBadgeWithPriceContainer.setOpenedStatusVisible(itemIsOpenedTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationItemText, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendationItemTitle, itemTitle);
        }
        // The included bindings run last, after their variables were set above, so they bind this
        // pass's values.
        executeBindingsOn(poiOpenedStatusBadgeWithPriceContainer);
        executeBindingsOn(distanceItem);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.calvedex.app.presentation.home.SliderItem.PoiItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A click with no item set does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // item.onClick()
            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poiOpenedStatusBadgeWithPriceContainer
        flag 1 (0x2L): distanceItem
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
