/*
 * Finds the personal information screen's views by id, hands them to the superclass fields and
 * tracks a dirty-flag word. With no bound variables or expressions, a rebind does nothing but
 * clear the flag, so callers set all view content.
 */
package com.calvedex.app.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.settings.R;

public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the bindings slot named beside it, from 1 to 15, and slot 0 holds the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.closeScreenButton, 1);
        sViewsWithIds.put(R.id.dataBackground, 2);
        sViewsWithIds.put(R.id.fullNameLabel, 3);
        sViewsWithIds.put(R.id.fullNameValue, 4);
        sViewsWithIds.put(R.id.dataDivider1, 5);
        sViewsWithIds.put(R.id.emailLabel, 6);
        sViewsWithIds.put(R.id.emailValue, 7);
        sViewsWithIds.put(R.id.dataDivider2, 8);
        sViewsWithIds.put(R.id.logoutDataButton, 9);
        sViewsWithIds.put(R.id.pseudonymBackground, 10);
        sViewsWithIds.put(R.id.pseudonymLabel, 11);
        sViewsWithIds.put(R.id.pseudonymValue, 12);
        sViewsWithIds.put(R.id.pseudonymDivider, 13);
        sViewsWithIds.put(R.id.removePseudonymButton, 14);
        sViewsWithIds.put(R.id.requestDataRemovalButton, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root plus the fifteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass's parameter list. For example,
        // fullNameLabel sits in slot 3 but is the seventh view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that DataBinderMapperImpl checked before it built this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks everything stale, since the layout has no other flags,
                // and requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            // No variable ids are declared for this layout, so every id, BR.viewModel included, is
            // rejected with false.
            variableSet = false;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
