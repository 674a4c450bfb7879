/*
 * Binds the recommendation slider layout, which declares no variables. The constructor maps the
 * root and five child views into fixed slots and passes them to the base class. The remaining
 * methods keep only the dirty-flag bookkeeping that ViewDataBinding requires, and executeBindings
 * writes nothing to the views.
 */
package com.calvedex.app.common.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public class RecommendationSliderBindingImpl extends RecommendationSliderBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views and their IDs
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every child is found by id in slots 1 to 5, and slot 0 is left for the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.recommendations_headline, 1);
        sViewsWithIds.put(R.id.showAllIcon, 2);
        sViewsWithIds.put(R.id.recommendationsShowAll, 3);
        sViewsWithIds.put(R.id.recommendation_recyclerview, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    // View
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RecommendationSliderBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecommendationSliderBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so a rebind is requested, and the pass this triggers only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, since there is no declared variable to check the id
            // against.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass. hasPendingBindings then returns false, and no
            // view is changed.
            mDirtyFlags = 0;
        }
    }
}
