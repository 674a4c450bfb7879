/*
 * Concrete binding for the booking fallback dialog. The public constructor maps the inflated tree
 * into five slots, passes the button and three guidelines to the parent, and marks itself dirty.
 * No expressions are bound, so executeBindings only resets the flag that invalidateAll sets and
 * hasPendingBindings reads, each under the instance lock.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public class DialogBookingFallbackBindingImpl extends DialogBookingFallbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftBookingFallbackGuideline, 1);
        sViewsWithIds.put(R.id.rightBookingFallbackGuideline, 2);
        sViewsWithIds.put(R.id.topBookingFallbackGuideline, 3);
        // The guidelines take slots 1 to 3 and the button slot 4; slot 0 is the root, so there are
        // five slots in all.
        sViewsWithIds.put(R.id.bookingFallbackButton, 4);
    }

    public DialogBookingFallbackBindingImpl(DataBindingComponent $bindingComponent, View root) {
        // The size 5 must exceed the highest slot index, 4, or the button would have no place in
        // the array.
        this(
                $bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        $bindingComponent,
                        root,
                        5,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private DialogBookingFallbackBindingImpl(DataBindingComponent $bindingComponent,
                                             View root, Object[] bindings) {
        // The button from slot 4 is passed first because the parent lists it first; the guidelines
        // follow as left 1, right 2, top 3.
        super($bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[4],
                (androidx.constraintlayout.widget.Guideline) bindings[1],
                (androidx.constraintlayout.widget.Guideline) bindings[2],
                (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
        // views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from -1 to 0x1 and asks for a rebind, which runs the empty pass below.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // A pass has nothing to apply, so it only marks the binding clean. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables; every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
