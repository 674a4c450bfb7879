/*
 * Binds a root layout that holds a label, a switch and one included text-field layout, and keeps
 * that included binding's refresh in step with its own. The constructor maps the views into a
 * four-slot array, casts the slots into the parent's fields, registers the included binding as
 * contained and then marks everything dirty. mDirtyFlags is the shared pending-work state, read
 * and written under the instance lock. Bit 0x2 means a full rebind and bit 0x1 a change reported
 * by the included binding. executeBindings clears the flags and hands off to the included binding,
 * since this layout binds no expressions of its own.
 */
package com.calvedex.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calvedex.app.home.BR;
import com.calvedex.app.home.R;

/**
 * Dirty bits: 0x1L shareMessageField, 0x2L full rebind.
 */
public class ChallengeDialogShareOpinionSwitchBindingImpl extends ChallengeDialogShareOpinionSwitchBinding {

    /**
     * Slot 0, the root, includes challenge_dialog_text_field, and its binding lands in slot 3. The
     * array size of 4 matches the slot count that the constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"challenge_dialog_text_field"}
            , new int[] {3}
            , new int[] {R.layout.challenge_dialog_text_field});
        // Maps view ids to binding slots: shareLabel to 1 and shareSwitch to 2. Slot 0 is always
        // the root, so no entry is needed for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shareLabel, 1);
        sViewsWithIds.put(R.id.shareSwitch, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChallengeDialogShareOpinionSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 for the root, 1 for the label, 2 for the switch and 3 for the included
        // text-field binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChallengeDialogShareOpinionSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which onFieldChange routes to the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.calvedex.app.home.databinding.ChallengeDialogTextFieldBinding) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so its rebinds are driven from this binding's
        // schedule rather than on their own.
        setContainedBinding(this.shareMessageField);
        setRootTag(root);
        // Must run after the fields are assigned, because invalidateAll also calls into
        // shareMessageField.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR, so the initial all-ones value is replaced by the
                // single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // Without this, a full rebind here would leave the included text field showing stale
        // state.
        shareMessageField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when either this binding's own flags or the included binding still has
        // work.
        if (shareMessageField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        shareMessageField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other localFieldId falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShareMessageField((com.calvedex.app.home.databinding.ChallengeDialogTextFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShareMessageField(com.calvedex.app.home.databinding.ChallengeDialogTextFieldBinding ShareMessageField, int fieldId) {
        // Only a whole-object change, BR._all, marks bit 0x1. Any other field id returns false, so
        // no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives during
            // execution then sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inline as part of this pass.
        executeBindingsOn(shareMessageField);
    }
}
