/*
 * Binds an event list item. The constructor maps the root and ten child views into an eleven-slot
 * array and passes them to the base class, and setVariable routes the item variable to setItem.
 * setItem only stores the EventByGeoDistance reference, without setting a dirty bit or requesting
 * a rebind. executeBindings reads no variable, so setting the item by itself changes no view.
 */
package com.calvedex.app.common.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;

public class SingleItemEventBindingImpl extends SingleItemEventBinding  {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views and their IDs
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Children are found by id in slots 1 to 10. Slot 0 is the root, which the base class
        // exposes as itemRoot, so no separate root field is kept.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.category, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.timeText, 5);
        sViewsWithIds.put(R.id.locationImage, 6);
        sViewsWithIds.put(R.id.location, 7);
        sViewsWithIds.put(R.id.distanceImage, 8);
        sViewsWithIds.put(R.id.distance, 9);
        sViewsWithIds.put(R.id.favoriteIcon, 10);
    }

    private long mDirtyFlags = -1L;

    public SingleItemEventBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SingleItemEventBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of itemRoot, the slot-0 root, once mapping is done.
        this.itemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, and this method is the only place in the class
                // that sets a bit.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of another type makes the cast throw ClassCastException. A null value passes the
        // cast and clears the item.
        if (BR.item == variableId) {
            setItem((com.calvedex.app.entities.events.EventsModel.EventByGeoDistance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.calvedex.app.entities.events.EventsModel.EventByGeoDistance Item) {
        // Only assigns the field, with no dirty bit, no notifyPropertyChanged call and no rebind
        // request.
        this.mItem = Item;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without writing to any view.
            mDirtyFlags = 0;
        }
    }
}
