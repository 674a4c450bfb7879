/*
 * Binds a FilterItemSimpleSlider item to a slider row: the slider, a reset button, a divider and
 * an end text. Pending work lives in one bit mask; setItem, invalidateAll and the LiveData change
 * callbacks set bits and ask for a rebind. executeBindings then reads only the item values whose
 * bits are set and writes them to the views. The bits are 0x1 for the initial-value LiveData, 0x2
 * for the inner text LiveData, 0x4 for the outer text LiveData, 0x8 for a new item and 0x10 for
 * full invalidation.
 */
package com.calvedex.app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.slider.Slider;
import com.calvedex.app.common.BR;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.common.FilterItemSimpleSlider;
import com.calvedex.app.presentation.filter.RangeFilter;

public class FilterItemSimpleSliderBindingImpl extends FilterItemSimpleSliderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the title and unit text are found by id, in slots 5 and 6, so the constructor
        // clears no tag for them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_item_searchbar_title, 5);
        sViewsWithIds.put(R.id.filter_item_searchbar_unit_text, 6);
    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until invalidateAll in the
     * constructor narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FilterItemSimpleSliderBindingImpl(
        @Nullable DataBindingComponent bindingComponent,
        @NonNull View view
    ) {
        // The 7 is the size of the bindings array, slots 0 through 6.
        this(
            bindingComponent,
            view,
            mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds)
        );
    }

    private FilterItemSimpleSliderBindingImpl(
        DataBindingComponent bindingComponent,
        View view,
        Object[] bindings
    ) {
        // The 3 is the number of observed LiveData slots, which match ids 0 to 2 in onFieldChange.
        // The casts fix the slots: 0 is the root layout, 1 the divider, 2 the reset button, 3 the
        // slider and 4 the end text.
        super(
            bindingComponent,
            view,
            3,
            (ImageView) bindings[2],
            (View) bindings[1],
            (TextView) bindings[4],
            (Slider) bindings[3],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (ConstraintLayout) bindings[0]
        );
        filterItemResetButton.setTag(null);
        filterItemSearchbarDivider.setTag(null);
        filterItemSearchbarEndText.setTag(null);
        filterItemSearchbarSimpleslider.setTag(null);
        sliderHolder.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only a whole-value change (BR._all) marks the initial value dirty and returns true; other
     * field ids are ignored and return false.
     */
    private boolean onChangeItemInitialValue(MutableLiveData<Float> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new inner LiveData from the outer text value sets 0x4, which falls inside the 0x1e text
     * mask, so the inner registration is redone on the next pass.
     */
    private boolean onChangeItemTextValue(MutableLiveData<MutableLiveData<Long>> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new Long in the inner LiveData sets 0x2, which only re-reads and rewrites the end text.
     */
    private boolean onChangeItemTextValueGetValue(MutableLiveData<Long> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FilterItemSimpleSlider item = mItem;
        Float value = null;
        float initialValueValue = 0f;

        int filterItemResetButtonVisibility = 0;
        float dimenFilterItemSearchbarDividerResource = 0f;

        Long ValueGetValue = null;
        String itemTextValueGetValueToString = null;
        float sliderValue = 0f;
        LiveData<Float> itemInitialValue = null;
        LiveData<MutableLiveData<Long>> itemTextValue = null;
        LiveData<Long> itemTextValueGetValue = null;

        // 0x1f covers all five input bits, so nothing is read when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10. safeUnbox turns a null item or unset value into 0f, so
            // the slider then goes to 0.
            if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.initialValue
                    itemInitialValue = item.getInitialValue();
                }
                // Registration slot 0 follows whatever initialValue LiveData the current item has;
                // passing null stops observing the previous one.
                updateLiveDataRegistration(0, itemInitialValue);


                if (itemInitialValue != null) {
                    // read item.initialValue.getValue()
                    value = itemInitialValue.getValue();
                }


                // read safeUnbox(item.initialValue.getValue())
                initialValueValue = ViewDataBinding.safeUnbox(value);
            }
            // 0x18 is a new item or full invalidation only. Neither the first flag nor the range
            // filter is observed, so changes to them show only after setItem is called again. A
            // first item gets a spacing_2 divider height and any other item spacing_4.
            if ((dirtyFlags & 0x18L) != 0) {

                    RangeFilter RangeFilter = null;
                    boolean itemFirst = false;
                    if (item != null) {
                        // read item.rangeFilter
                        RangeFilter = item.getRangeFilter();
                        // read item.first
                        itemFirst = item.isFirst();
                    }
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (itemFirst) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read item.rangeFilter.isActive()
                    boolean RangeFilterIsActive = false;
                    // read item.rangeFilter != null
                    boolean RangeFilterNull = false;

                    // A null range filter counts as inactive, so the reset button is set to GONE.
                    RangeFilterNull = (RangeFilter) != (null);
                    if (RangeFilterNull) {
                        // read item.rangeFilter.isActive()
                        RangeFilterIsActive = RangeFilter.isActive();
                    }
                    if ((dirtyFlags & 0x18L) != 0) {
                        if (RangeFilterIsActive) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read item.first ? @dimen/spacing_2 : @dimen/spacing_4
                    dimenFilterItemSearchbarDividerResource = itemFirst  ? filterItemSearchbarDivider.getResources().getDimension(R.dimen.spacing_2                    ) : filterItemSearchbarDivider.getResources().getDimension(R.dimen.spacing_4                    );
                    // read item.rangeFilter.isActive() ? View.VISIBLE : View.GONE
                    filterItemResetButtonVisibility = RangeFilterIsActive  ? View.VISIBLE : View.GONE;
            }
            // The outer LiveData (slot 2) is registered before the inner one (slot 1) because the
            // inner one is reached only through the outer one's current value. Example: the outer
            // LiveData emits a new inner LiveData holding 42L; 0x4 is set, this block registers
            // the new inner LiveData and the text becomes "42".
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (item != null) {
                        // read item.textValue
                        itemTextValue = item.getTextValue();
                    }
                    updateLiveDataRegistration(2, itemTextValue);


                    if (itemTextValue != null) {
                        // read item.textValue.getValue()
                        itemTextValueGetValue = itemTextValue.getValue();
                    }
                    updateLiveDataRegistration(1, itemTextValueGetValue);


                    if (itemTextValueGetValue != null) {
                        // read item.textValue.getValue().getValue()
                        ValueGetValue = itemTextValueGetValue.getValue();
                    }


                    // A null at any of the three levels leaves the string null, and that null is
                    // what setText receives.
                    if (ValueGetValue != null) {
                        // read item.textValue.getValue().getValue().toString()
                        itemTextValueGetValueToString = ValueGetValue.toString();
                    }
            }
        }
        // View writes use the same masks as the reads above, so each view is touched only when one
        // of its inputs changed.
        if ((dirtyFlags & 0x18L) != 0) {

            this.filterItemResetButton.setVisibility(filterItemResetButtonVisibility);
            ViewDataBindings.setHeight(this.filterItemSearchbarDivider, dimenFilterItemSearchbarDividerResource);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            TextViewBindingAdapter.setText(this.filterItemSearchbarEndText, itemTextValueGetValueToString);
        }
        // 0x10 comes only from invalidateAll, so the fixed range 0 to 120 with step 10 is applied
        // once and does not come from the item. It is written before the value below in the same
        // pass; the slider's own checks expect the value to be a multiple of 10 between 0 and 120.
        if ((dirtyFlags & 0x10L) != 0) {

            this.filterItemSearchbarSimpleslider.setStepSize(10.0f);
            this.filterItemSearchbarSimpleslider.setValueFrom(0.0f);
            this.filterItemSearchbarSimpleslider.setValueTo(120.0f);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.filterItemSearchbarSimpleslider.setValue(initialValueValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set during a running pass, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 rather than OR-ing it is enough, because 0x10 falls inside every read
            // mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings: 0 initial value, 1 inner
        // text, 2 outer text.
        switch (localFieldId) {
            case 0 :
                return onChangeItemInitialValue((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeItemTextValueGetValue((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeItemTextValue((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(@Nullable FilterItemSimpleSlider Item) {
        // The new item, including null, sets 0x8. Observers of BR.item are notified before the
        // rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted; false tells the caller that this layout has no such variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((FilterItemSimpleSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
