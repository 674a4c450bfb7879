/*
 * Fills in the quiz binding's views from the inflated layout. An id map assigns slots 1 to 8,
 * mapBindings collects the views into a 9-entry array, and the constructor reorders them into the
 * superclass's parameter order. No variables or observable fields exist, so a binding pass only
 * clears the dirty flag, and the quiz content is never set from here.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentQuizBindingImpl extends FragmentQuizBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this map. Example: answers is slot 4 but the first constructor parameter,
        // so super receives bindings[4] first, then cancelButton from slot 8.
        sViewsWithIds.put(com.calvedex.app.common.R.id.progress_label, 1);
        sViewsWithIds.put(com.calvedex.app.common.R.id.progressIndicator, 2);
        sViewsWithIds.put(com.calvedex.app.common.R.id.quizText, 3);
        sViewsWithIds.put(com.calvedex.app.common.R.id.answers, 4);
        sViewsWithIds.put(com.calvedex.app.common.R.id.correctResponseText, 5);
        sViewsWithIds.put(com.calvedex.app.common.R.id.incorrectResponseText, 6);
        sViewsWithIds.put(com.calvedex.app.common.R.id.nextOrCompleteButton, 7);
        sViewsWithIds.put(com.calvedex.app.common.R.id.cancelButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are registered.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the layout as needing a pass. executeBindings only clears it.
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
        // With no variables declared, any id is reported as accepted (true) and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags ends the pass, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
