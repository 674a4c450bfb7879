/*
 * Binds a CategoryDetailIItem to the category_detail_item layout through a long of dirty bits,
 * where value 1 marks a new item and value 2 a full refresh. setItem and invalidateAll set bits
 * and request a rebind. executeBindings then snapshots and clears the bits under a lock and pushes
 * the address, category, POI name and discount into the views and the included discount badge.
 * Root and favourite clicks reach _internalCallbackOnClick through two numbered listeners and are
 * forwarded to the current item.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;
import com.calvedex.app.common.generated.callback.OnClickListener;
import com.calvedex.app.entities.pois.Poi;
import com.calvedex.app.presentation.category_detail.CategoryDetailIItem;

public class CategoryDetailItemBindingImpl extends CategoryDetailItemBinding implements OnClickListener.Listener {
    /**
     * Nine mapped slots. Slot 1 contains one include, the discount_badge layout, which is placed
     * in slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Views found by id rather than by tag: the image goes in slot 7 and the location icon in slot
     * 8.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Listener id 2, attached to the favourite icon.
     */
    private final View.OnClickListener mCallback21;
    /**
     * Listener id 1, attached to the root layout.
     */
    private final View.OnClickListener mCallback20;
    private final ConstraintLayout mboundView0;
    private final DiscountBadgeBinding mboundView1;

    static {
        String[] includeLayoutNames = {"discount_badge"};
        sIncludes.setIncludes(1, includeLayoutNames, new int[]{6}, new int[]{R.layout.discount_badge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_detail_item_image, 7);
        sViewsWithIds.put(R.id.category_detail_item_location_icon, 8);
    }

    public CategoryDetailItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private CategoryDetailItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot order decides which view becomes which field, so it must match the numbering in
        // sIncludes and sViewsWithIds.
        super(dataBindingComponent, view, 0, (TextView) objArr[5], (TextView) objArr[3], (ImageView) objArr[2], (ShapeableImageView) objArr[7], (ImageView) objArr[8], (TextView) objArr[4], (CardView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.categoryDetailItemAddress.setTag((Object) null);
        this.categoryDetailItemCategory.setTag((Object) null);
        this.categoryDetailItemFavourite.setTag((Object) null);
        this.categoryDetailItemTitle.setTag((Object) null);
        this.itemTopInfo.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (DiscountBadgeBinding) objArr[6];
        // Registers the badge binding as a child of this one.
        setContainedBinding((ViewDataBinding) this.mboundView1);
        setRootTag(view);
        this.mCallback21 = new OnClickListener((OnClickListener.Listener) this, 2);
        this.mCallback20 = new OnClickListener((OnClickListener.Listener) this, 1);
        // Replaces the -1 start value with the full-refresh bit, so the first pass sets the
        // listeners as well as the texts.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included badge uses the same lifecycle.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports clean only when both this binding and the badge have nothing pending.
        return this.mboundView1.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only BR.item is accepted, and any other id returns false.
        if (BR.item == i) {
            setItem((CategoryDetailIItem) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(CategoryDetailIItem categoryDetailIItem) {
        this.mItem = categoryDetailIItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setItem that runs during
            // this pass leaves bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CategoryDetailIItem categoryDetailIItem = this.mItem;
        Integer num = null;
        Integer discount = null;
        String address = null;
        Poi poi = null;
        String title = null;
        String categoryName = null;
        // Either bit triggers the content update. For example, a setItem after the first pass
        // leaves flags at 1: 1 & 3 refreshes the texts, but 1 & 2 is 0, so the listeners stay as
        // they were.
        if ((j & 3) != 0) {
            // A null item leaves every value null, which blanks the texts and passes a null
            // discount to the badge.
            if (categoryDetailIItem != null) {
                address = categoryDetailIItem.getAddress();
                discount = categoryDetailIItem.getDiscount();
                categoryName = categoryDetailIItem.getCategoryName();
                poi = categoryDetailIItem.getPoi();
            }
            // The title comes from the POI's name, not from the item itself; a missing POI leaves
            // it null.
            if (poi != null) {
                title = poi.getName();
            }
            num = discount;
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.categoryDetailItemAddress, address);
            TextViewBindingAdapter.setText(this.categoryDetailItemCategory, categoryName);
            TextViewBindingAdapter.setText(this.categoryDetailItemTitle, title);
            this.mboundView1.setDiscount(num);
        }
        // Listeners are attached only on a full refresh, since the callback objects are final and
        // set once.
        if ((j & 2) != 0) {
            this.categoryDetailItemFavourite.setOnClickListener(this.mCallback21);
            this.mboundView0.setOnClickListener(this.mCallback20);
        }
        // Runs the badge's own pending bindings after its discount has been set.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    @Override // com.calvedex.app.common.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 1 is the root click and calls onItemClick; id 2 is the favourite click and calls
        // onFavouriteClicked. A null item makes both do nothing.
        if (i != 1) {
            if (i == 2) {
                CategoryDetailIItem categoryDetailIItem = this.mItem;
                if (categoryDetailIItem != null) {
                    categoryDetailIItem.onFavouriteClicked();
                }
            }
        } else {
            CategoryDetailIItem categoryDetailIItem2 = this.mItem;
            if (categoryDetailIItem2 != null) {
                categoryDetailIItem2.onItemClick();
            }
        }
    }
}
