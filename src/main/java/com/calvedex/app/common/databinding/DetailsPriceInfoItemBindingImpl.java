/*
 * Copies a DetailsPriceInfoViewItem into three text views, hiding each view whose string is empty.
 * setItem stores the item, sets flag 0x1 and requests a rebind. invalidateAll sets flag 0x2.
 * executeBindings takes a snapshot of the flags, and when either of these bits is set it reads
 * title, formatted price and info from the item. It then sets each view's text, and shows the view
 * only when that text is non-empty. The flag field begins with every bit set, but the
 * constructor's invalidateAll replaces that with 0x2, which still forces the first pass.
 */
package com.calvedex.app.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.details.DetailsPriceInfoViewItem;

public class DetailsPriceInfoItemBindingImpl extends DetailsPriceInfoItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id map, mapBindings finds the three text views by their binding tags; the casts
    // below show slot 1 is the title, 2 the value and 3 the info.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DetailsPriceInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are the root plus the three tagged text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DetailsPriceInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // The binding tags have served their purpose once mapping is done, so they are cleared from
    // each view and from the root.
    this.individualPriceInfo.setTag(null);
    this.individualPriceTitle.setTag(null);
    this.individualPriceValue.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means a full refresh and is separate from the item bit 0x1; both fall inside the 0x3
        // mask tested in executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((DetailsPriceInfoViewItem) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable DetailsPriceInfoViewItem Item) {
    this.mItem = Item;
    synchronized(this) {
        // The bit is set under the same lock that executeBindings uses to snapshot and clear the
        // flags, so a change made during a pass is not lost.
        mDirtyFlags |= 0x1L;
    }
    // Notifies property observers before the rebind is queued; requestRebind only schedules the
    // pass and does not run it.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared together, so anything set after this point triggers
        // another pass instead of being dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        String itemInfo = null;
        boolean itemInfoIsEmpty = false;
        String itemFormattedPrice = null;
        String itemTitle = null;
        boolean itemFormattedPriceIsEmpty = false;
        boolean itemTitleIsEmpty = false;
        int individualPriceInfoVISIBLEGONE = 0;
        DetailsPriceInfoViewItem item = mItem;
        int individualPriceValueVISIBLEGONE = 0;
        int individualPriceTitleVISIBLEGONE = 0;

        // Runs when the item changed (0x1) or everything was invalidated (0x2); for example, a
        // snapshot of 0x2 still enters here.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null, TextUtils.isEmpty returns true for
                // each, and every view ends up GONE with empty text.
                if (item != null) {
                    // read item.info
                    itemInfo = item.getInfo();
                    // read item.formattedPrice
                    itemFormattedPrice = item.getFormattedPrice();
                    // read item.title
                    itemTitle = item.getTitle();
                }

                // read TextUtils.isEmpty(item.info)
                itemInfoIsEmpty = TextUtils.isEmpty(itemInfo);
                // read TextUtils.isEmpty(item.formattedPrice)
                itemFormattedPriceIsEmpty = TextUtils.isEmpty(itemFormattedPrice);
                // read TextUtils.isEmpty(item.title)
                itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);
            // Bits 0x10 and 0x20 mark which visibility branch the info text took; they are set
            // only on the local snapshot and never stored back.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemInfoIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x4 and 0x8 record the same branch choice for the formatted price.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFormattedPriceIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // 0x40 and 0x80 record the branch choice for the title; after these checks the three
            // GONE or VISIBLE values are computed from the same booleans.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(item.info) ? View.GONE : View.VISIBLE
                individualPriceInfoVISIBLEGONE = ((itemInfoIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.formattedPrice) ? View.GONE : View.VISIBLE
                individualPriceValueVISIBLEGONE = ((itemFormattedPriceIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
                individualPriceTitleVISIBLEGONE = ((itemTitleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Text and visibility are applied in pairs. For example, an item with title "Adult", price
        // "12.00" and info "" shows the title and price and hides the info view.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.individualPriceInfo, itemInfo);
            this.individualPriceInfo.setVisibility(individualPriceInfoVISIBLEGONE);
            TextViewBindingAdapter.setText(this.individualPriceTitle, itemTitle);
            this.individualPriceTitle.setVisibility(individualPriceTitleVISIBLEGONE);
            TextViewBindingAdapter.setText(this.individualPriceValue, itemFormattedPrice);
            this.individualPriceValue.setVisibility(individualPriceValueVISIBLEGONE);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
