/*
 * Drives a layout that combines a nested open-status badge, a separator image and a minimum-price
 * TextView from five bound values. Setters store a value, set one dirty bit and request a rebind.
 * executeBindings snapshots and clears the bits, then derives view properties only for the bits
 * present. It forwards the three status values to the nested badge through the badge's setters and
 * ends by running the badge's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each extend to the nested badge, so the pair behaves as one unit.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;

public class PoiOpenedStatusBadgeWithPriceBindingImpl extends PoiOpenedStatusBadgeWithPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The include entry says the root view (index 0) contains
        // poi_opened_status_badge, and its binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[]{"poi_opened_status_badge"},
            new int[]{3},
            new int[] {R.layout.poi_opened_status_badge});
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bits: 0x1 nested badge changed, 0x2 priceVisible, 0x4 openedStatusVisible, 0x8
     * openedStatusOpen, 0x10 openedStatusText, 0x20 formattedMinPrice, 0x40 full refresh. Higher
     * bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PoiOpenedStatusBadgeWithPriceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PoiOpenedStatusBadgeWithPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings are 0 for the root ConstraintLayout, 1 for the separator, 2 for
        // minPrice and 3 for the nested badge binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (PoiOpenedStatusBadgeBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minPrice.setTag(null);
        // Registers the nested binding as local field 0, which is how its changes arrive in
        // onFieldChange.
        setContainedBinding(this.openedStatusBadge);
        this.separator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidating the child as well makes a full refresh redraw the badge, not only this
        // layout's own views.
        openedStatusBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested badge also counts, since executeBindings ends by running it.
        if (openedStatusBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id this layout does not declare, so callers know the value was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.priceVisible == variableId) {
            setPriceVisible((Boolean) variable);
        }
        else if (BR.openedStatusVisible == variableId) {
            setOpenedStatusVisible((Boolean) variable);
        }
        else if (BR.openedStatusOpen == variableId) {
            setOpenedStatusOpen((Boolean) variable);
        }
        else if (BR.openedStatusText == variableId) {
            setOpenedStatusText((String) variable);
        }
        else if (BR.formattedMinPrice == variableId) {
            setFormattedMinPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceVisible(Boolean PriceVisible) {
        this.mPriceVisible = PriceVisible;
        synchronized(this) {
            // Each setter ORs in its own bit, so several changes made before the next pass add up
            // and are handled together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.priceVisible);
        super.requestRebind();
    }
    @Override
    public void setOpenedStatusVisible(Boolean OpenedStatusVisible) {
        this.mOpenedStatusVisible = OpenedStatusVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.openedStatusVisible);
        super.requestRebind();
    }
    @Override
    public void setOpenedStatusOpen(Boolean OpenedStatusOpen) {
        this.mOpenedStatusOpen = OpenedStatusOpen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.openedStatusOpen);
        super.requestRebind();
    }
    @Override
    public void setOpenedStatusText(String OpenedStatusText) {
        this.mOpenedStatusText = OpenedStatusText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.openedStatusText);
        super.requestRebind();
    }
    @Override
    public void setFormattedMinPrice(String FormattedMinPrice) {
        this.mFormattedMinPrice = FormattedMinPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.formattedMinPrice);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpenedStatusBadge((PoiOpenedStatusBadgeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the whole child (BR._all) marks bit 0x1. Returning true reports the change
     * as relevant, and any other field id is ignored.
     */
    private boolean onChangeOpenedStatusBadge(PoiOpenedStatusBadgeBinding OpenedStatusBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties the nested badge's updates to the same lifecycle as this
        // binding.
        openedStatusBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a setter racing with this pass sets
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean priceVisible = mPriceVisible;
        java.lang.Boolean openedStatusVisible = mOpenedStatusVisible;
        java.lang.Boolean openedStatusOpen = mOpenedStatusOpen;
        java.lang.String openedStatusText = mOpenedStatusText;
        java.lang.String formattedMinPrice = mFormattedMinPrice;

        int priceVisibleMinPriceViewVISIBLEViewGONE = 0;
        int openedStatusVisibleSeparatorViewGONEViewVISIBLE = 0;
        boolean priceVisibleBoolean = false;
        boolean openedStatusVisibleBoolean = false;
        java.lang.String minPriceText = null;

        // Example: a null priceVisible unboxes to false, so minPrice becomes GONE.
        if ((dirtyFlags & 0x42L) != 0) {
            priceVisibleBoolean = ViewDataBinding.safeUnbox(priceVisible);
            // record which branch was taken
            dirtyFlags |= priceVisibleBoolean ? 0x1000L : 0x800L;
            priceVisibleMinPriceViewVISIBLEViewGONE = (priceVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The separator depends on both flags, so mask 0x46 covers a change to either one.
        if ((dirtyFlags & 0x46L) != 0) {
            openedStatusVisibleBoolean = ViewDataBinding.safeUnbox(openedStatusVisible);
            // 0x400 marks that the separator also needs priceVisible
            dirtyFlags |= openedStatusVisibleBoolean ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Builds the price text from the poi_pricing_starting_from resource, with
            // formattedMinPrice as its format argument.
            minPriceText = minPrice.getResources().getString(R.string.poi_pricing_starting_from, formattedMinPrice);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // priceVisible is unboxed again because the 0x42 block does not run when only
            // openedStatusVisible changed. Without this step, the separator would read the initial
            // false.
            priceVisibleBoolean = ViewDataBinding.safeUnbox(priceVisible);
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= priceVisibleBoolean ? 0x1000L : 0x800L;
            }
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // the separator is shown only when both the status and the price are visible
            boolean separatorVisible = openedStatusVisibleBoolean ? priceVisibleBoolean : false;
            // Example: status visible and price hidden gives GONE, both visible gives VISIBLE, and
            // status hidden gives GONE whatever the price.
            dirtyFlags |= separatorVisible ? 0x100L : 0x80L;
            openedStatusVisibleSeparatorViewGONEViewVISIBLE = (separatorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.minPrice, minPriceText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.minPrice.setVisibility(priceVisibleMinPriceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Each status value is forwarded only when its own bit or the full-refresh bit is set.
            // The child's setter then marks the child dirty on its side.
            this.openedStatusBadge.setOpenedStatusOpen(openedStatusOpen);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.openedStatusBadge.setOpenedStatusText(openedStatusText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.openedStatusBadge.setOpenedStatusVisible(openedStatusVisible);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            this.separator.setVisibility(openedStatusVisibleSeparatorViewGONEViewVISIBLE);
        }
        // Runs the child's pending bindings within this same pass, so the badge, the price and the
        // separator change together.
        androidx.databinding.ViewDataBinding.executeBindingsOn(openedStatusBadge);
    }
}
