/*
 * Implements the filter_item_date binding. It locates the layout's views once and keeps pending
 * changes as bits in mDirtyFlags; executeBindings then sets the divider's height from
 * item.isFirst. setItem and invalidateAll only mark bits and request a rebind. The view writes
 * happen later in executeBindings, which reads and clears the bits under the same lock. The title,
 * date and time views are located by id only, and this class never writes values to them.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;

public class FilterItemDateBindingImpl extends FilterItemDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root and
        // the divider, are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.startDate, 3);
        sViewsWithIds.put(R.id.startTime, 4);
        sViewsWithIds.put(R.id.endDate, 5);
        sViewsWithIds.put(R.id.endTime, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FilterItemDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the divider and the five id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterItemDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no LiveData or observable field is watched. Array
        // slots match constructor parameters by position; for example, bindings[5] becomes endDate
        // and bindings[2] becomes title.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the temporary binding tags from the tagged views. setRootTag then links the root
        // view to this binding so it can be looked up later, and invalidateAll queues the first
        // pass.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 on its own makes every expression in
                // executeBindings re-evaluate.
                mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.calvedex.app.presentation.common.FilterItemDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calvedex.app.presentation.common.FilterItemDate Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item. notifyPropertyChanged informs listeners on the binding's
            // item property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setItem that arrives during this pass sets
        // fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvedex.app.presentation.common.FilterItemDate item = mItem;
        boolean itemIsFirst = false;
        float viewItemIsFirstViewResourcesGetDimensionItemIsFirstSpacing2SpacingItemI = 0f;

        // Mask 0x3 covers both a new item (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemIsFirst false.
                if (item != null) {
                    // read item.isFirst
                    itemIsFirst = item.isFirst();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsFirst) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isFirst ? @dimen/spacing_2 : @dimen/spacing_4
                viewItemIsFirstViewResourcesGetDimensionItemIsFirstSpacing2SpacingItemI = ((itemIsFirst) ? (this.divider.getResources().getDimension(R.dimen.spacing_2)) : (this.divider.getResources().getDimension(R.dimen.spacing_4)));
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A first item gets spacing_2 and any other item, including null, gets spacing_4.
            // getDimension yields the size in pixels as a float.
            ViewDataBindings.setHeight(this.divider, viewItemIsFirstViewResourcesGetDimensionItemIsFirstSpacing2SpacingItemI);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isFirst ? @dimen/spacing_2 : @dimen/spacing_4 == false
        flag 3 (0x8L): item.isFirst ? @dimen/spacing_2 : @dimen/spacing_4 == true
    flag mapping end*/
}
