/*
 * Keeps one TextView badge in step with three bound values: a visibility flag, an open flag that
 * picks the text colour and the left icon, and the badge text. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the view properties whose bits are set. Bit 0x8, set by
 * invalidateAll, is part of every mask, so a full refresh rewrites all of them.
 */
package com.calvedex.app.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;

public class PoiOpenedStatusBadgeBindingImpl extends PoiOpenedStatusBadgeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 visible, 0x2 open, 0x4 text, 0x8 full refresh. The field starts with every bit
     * set, so the state counts as pending until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public PoiOpenedStatusBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and slot 0 holds the root TextView that the private
        // constructor casts and passes up as openedStatusBadge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PoiOpenedStatusBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.openedStatusBadge.setTag(null);
        setRootTag(root);
        // Because of this call, the first rebind writes every property once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here, not ORed, because 0x8 alone already selects every
                // update in executeBindings.
                mDirtyFlags = 0x8L;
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

    /**
     * Maps each known variable id to its typed setter. It returns false for any other id so the
     * caller can tell the value was ignored; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.openedStatusVisible == variableId) {
            setOpenedStatusVisible((Boolean) variable);
        }
        else if (BR.openedStatusOpen == variableId) {
            setOpenedStatusOpen((Boolean) variable);
        }
        else if (BR.openedStatusText == variableId) {
            setOpenedStatusText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenedStatusVisible(Boolean OpenedStatusVisible) {
        this.mOpenedStatusVisible = OpenedStatusVisible;
        synchronized(this) {
            // The bit limits the next pass to visibility, and notifyPropertyChanged tells
            // observers of this binding that the value changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openedStatusVisible);
        super.requestRebind();
    }
    @Override
    public void setOpenedStatusOpen(Boolean OpenedStatusOpen) {
        this.mOpenedStatusOpen = OpenedStatusOpen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.openedStatusOpen);
        super.requestRebind();
    }
    @Override
    public void setOpenedStatusText(String OpenedStatusText) {
        this.mOpenedStatusText = OpenedStatusText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.openedStatusText);
        super.requestRebind();
    }

    /**
     * No observed local fields exist here (the count passed to the base class is 0), so there is
     * nothing to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean openedStatusVisible = mOpenedStatusVisible;
        java.lang.Boolean openedStatusOpen = mOpenedStatusOpen;
        java.lang.String openedStatusText = mOpenedStatusText;

        int openedStatusVisibleViewVISIBLEViewGONE = 0;
        int openedStatusOpenViewGreen1ViewPrimaryRed = 0;
        android.graphics.drawable.Drawable openedStatusOpenIcon = null;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so a null visibility hides the badge with GONE and
            // frees its space.
            boolean openedStatusVisibleUnboxed = ViewDataBinding.safeUnbox(openedStatusVisible);
            // record which branch was taken
            dirtyFlags |= openedStatusVisibleUnboxed ? 0x200L : 0x100L;
            openedStatusVisibleViewVISIBLEViewGONE = openedStatusVisibleUnboxed ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            boolean openedStatusOpenUnboxed = ViewDataBinding.safeUnbox(openedStatusOpen);
            // record which branch was taken
            dirtyFlags |= openedStatusOpenUnboxed ? 0xa0L : 0x50L;
            // Example: open true gives green1 text with ic_opened; open false or null gives
            // primary_red with ic_closed.
            openedStatusOpenViewGreen1ViewPrimaryRed = getColorFromResource(this.openedStatusBadge, openedStatusOpenUnboxed ? (R.color.green1) : (R.color.primary_red));
            openedStatusOpenIcon = openedStatusOpenUnboxed ? (AppCompatResources.getDrawable(openedStatusBadge.getContext(), R.drawable.ic_opened)) : (AppCompatResources.getDrawable(openedStatusBadge.getContext(), R.drawable.ic_closed));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // the icon goes on the left, keeping the other compound drawables
            if (openedStatusOpenIcon != null) {
                // setCompoundDrawables draws each drawable inside its own bounds, so the intrinsic
                // size is applied first.
                openedStatusOpenIcon.setBounds(0, 0, openedStatusOpenIcon.getIntrinsicWidth(), openedStatusOpenIcon.getIntrinsicHeight());
            }
            Drawable[] compoundDrawables = this.openedStatusBadge.getCompoundDrawables();
            this.openedStatusBadge.setCompoundDrawables(openedStatusOpenIcon, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            this.openedStatusBadge.setTextColor(openedStatusOpenViewGreen1ViewPrimaryRed);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.openedStatusBadge, openedStatusText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.openedStatusBadge.setVisibility(openedStatusVisibleViewVISIBLEViewGONE);
        }
    }
}
