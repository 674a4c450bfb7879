/*
 * Concrete binding for the confirmation dialog. The public constructor maps the inflated tree into
 * seven slots, reorders them into the parent's parameter order, and marks itself dirty. Nothing is
 * bound, so executeBindings only resets the flag that invalidateAll sets and hasPendingBindings
 * reads, each under the instance lock.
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

public class DialogConfirmationBindingImpl extends DialogConfirmationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPermissionGuideline, 1);
        sViewsWithIds.put(R.id.rightPermissionGuideline, 2);
        sViewsWithIds.put(R.id.topPermissionGuideline, 3);
        sViewsWithIds.put(R.id.dialog_prompt, 4);
        sViewsWithIds.put(R.id.positive_button, 5);
        // The guidelines fill slots 1 to 3, the prompt 4, positive 5 and negative 6. Slot 0 is the
        // root, which makes the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.negative_button, 6);
    }

    public DialogConfirmationBindingImpl(DataBindingComponent $bindingComponent, View root) {
        this(
                $bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        $bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private DialogConfirmationBindingImpl(DataBindingComponent $bindingComponent,
                                          View root, Object[] bindings) {
        // Slots are reordered to the parent's order: 4, 1, 6, 5, 2, 3. The negative button, slot
        // 6, comes before the positive, slot 5, so swapping these two indices would compile yet
        // wire each button to the other's field.
        super($bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[4],
                (androidx.constraintlayout.widget.Guideline) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[5],
                (androidx.constraintlayout.widget.Guideline) bindings[2],
                (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
        // views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it is resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the flag from -1 to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The pass only marks the binding clean, since no view takes a bound value.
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
        // Every variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never requests a rebind.
        return false;
    }

}
