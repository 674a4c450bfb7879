/*
 * Concrete binding for the quick actions layout. The public constructor maps the inflated tree
 * into a five-slot array, passes the four icons to the parent in that constructor's parameter
 * order, and marks itself dirty. No expressions are bound, so executeBindings only clears the
 * dirty flag. invalidateAll and hasPendingBindings share that flag under the instance lock.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public class DetailsQuickActionsBindingImpl extends DetailsQuickActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneIv, 1);
        sViewsWithIds.put(R.id.linkIv, 2);
        sViewsWithIds.put(R.id.navigationIv, 3);
        // Slots 1 to 4 hold phone, link, navigation and favourite; slot 0 is the root, so
        // mapBindings is sized 5 below.
        sViewsWithIds.put(R.id.favouriteIv, 4);
    }

    public DetailsQuickActionsBindingImpl(DataBindingComponent $bindingComponent, View root) {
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

    private DetailsQuickActionsBindingImpl(DataBindingComponent $bindingComponent,
                                           View root, Object[] bindings) {
        // The arguments follow the parent's order (favourite, link, navigation, phone), which is
        // the reverse of the slot numbers: slot 4 goes first and slot 1 last. All four are
        // ImageViews, so a swapped index would compile yet put one icon in another's field.
        super($bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[1]
        );
        // views
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once it is resolved into mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags start at -1 and become 0x1 here, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, a pass only resets the flag to zero.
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
        // Any variable id is accepted and ignored, since the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
