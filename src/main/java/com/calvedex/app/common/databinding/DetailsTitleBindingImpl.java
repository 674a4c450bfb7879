/*
 * Concrete binding for the details title layout. It maps the inflated tree into two slots, root
 * and title, passes the title to the parent and marks itself dirty. With nothing to bind,
 * executeBindings just clears the flag that invalidateAll sets and hasPendingBindings reads, each
 * under the instance lock.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public class DetailsTitleBindingImpl extends DetailsTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title is slot 1 and the root slot 0, hence the array size of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.detailsTitle, 1);
    }

    public DetailsTitleBindingImpl(DataBindingComponent $bindingComponent, View root) {
        // The array must exist before the parent constructor runs, so mapping happens in this
        // call's argument and the private constructor unpacks it.
        this(
                $bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        $bindingComponent,
                        root,
                        2,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    private DetailsTitleBindingImpl(DataBindingComponent $bindingComponent,
                                    View root, Object[] bindings) {
        super($bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[1]
        );
        // views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the title is matched by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the flag from -1 to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so the pass only marks the binding clean.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

}
