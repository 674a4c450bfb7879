/*
 * Implements the filter_item_range_slider binding. It writes item.title, item.unit and a
 * first-item divider height into views, shows the range filter's active minimum and maximum as
 * text, and sets the RangeSlider's values. Three LiveData objects are observed through slots 0 to
 * 2. Their change callbacks, setItem and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots the bits and rewrites only the view groups whose masks
 * intersect them. Each pass re-registers the LiveData, so a replaced item or filter is observed in
 * place of the old one.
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

public class FilterItemRangeSliderBindingImpl extends FilterItemRangeSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the reset button is found by id; slots 0 to 6 come from binding tags on the views
        // that carry expressions.
        sViewsWithIds.put(R.id.filter_item_reset_button, 7);
    }

    public FilterItemRangeSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six tagged views and the reset button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterItemRangeSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 3 reserves the three LiveData observer slots used by updateLiveDataRegistration.
        // For example, bindings[4] becomes the RangeSlider and bindings[0] the root
        // ConstraintLayout.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.slider.RangeSlider) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on the tagged views; the reset button has no such tag because it
        // is mapped by id.
        this.filterItemSearchbarDivider.setTag(null);
        this.filterItemSearchbarEndText.setTag(null);
        this.filterItemSearchbarRangeslider.setTag(null);
        this.filterItemSearchbarStartText.setTag(null);
        this.filterItemSearchbarTitle.setTag(null);
        this.filterItemSearchbarUnitText.setTag(null);
        this.sliderHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so this refreshes all
                // views.
                mDirtyFlags = 0x10L;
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
        // Any id other than BR.item returns false.
        if (BR.item == variableId) {
            setItem((com.calvedex.app.presentation.common.FilterItemRangeSlider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calvedex.app.presentation.common.FilterItemRangeSlider Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 marks a new item. Like 0x10, it is part of every mask, so all views are
            // rewritten and all three LiveData are re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the active minimum,
        // 1 the active maximum, 2 the range values. A true result tells ViewDataBinding to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemRangeFilterActiveMinValue((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeItemRangeFilterActiveMaxValue((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeItemRangeValues((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Float>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRangeFilterActiveMinValue(androidx.lifecycle.MutableLiveData<java.lang.Long> ItemRangeFilterActiveMinValue, int fieldId) {
        // LiveData changes arrive with BR._all; only then is bit 0x1 set and true returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRangeFilterActiveMaxValue(androidx.lifecycle.MutableLiveData<java.lang.Long> ItemRangeFilterActiveMaxValue, int fieldId) {
        // Same rule as the minimum, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRangeValues(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Float>> ItemRangeValues, int fieldId) {
        // Same rule, with bit 0x4 for the range values list.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive mid-pass trigger a
        // further pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData itemRangeFilterActiveMinValue = null;
        androidx.lifecycle.LiveData itemRangeFilterActiveMaxValue = null;
        java.lang.String itemRangeFilterActiveMinValueToString = null;
        java.lang.String itemUnit = null;
        androidx.lifecycle.LiveData itemRangeValues = null;
        com.calvedex.app.presentation.common.FilterItemRangeSlider item = mItem;
        boolean itemIsFirst = false;
        com.calvedex.app.presentation.filter.RangeFilter itemRangeFilter = null;
        java.lang.Long itemRangeFilterActiveMinValueGetValue = null;
        float viewItemIsFirstViewResourcesGetDimensionItemIsFirstSpacing2SpacingItemI = 0f;
        java.lang.Long itemRangeFilterActiveMaxValueGetValue = null;
        java.lang.String itemTitle = null;
        java.util.List<java.lang.Float> itemRangeValuesGetValue = null;
        java.lang.String itemRangeFilterActiveMaxValueToString = null;

        // 0x1f is the union of every change bit, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Title, unit and isFirst depend only on the item, so they are read only for 0x8 or
            // 0x10.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (item != null) {
                        // read item.unit
                        itemUnit = item.getUnit();
                    }
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // A null item leaves itemIsFirst false, so the divider falls back to
                    // spacing_4.
                    if (item != null) {
                        // read item.isFirst
                        itemIsFirst = item.isFirst();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(itemIsFirst) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read item.isFirst ? @dimen/spacing_2 : @dimen/spacing_4
                    viewItemIsFirstViewResourcesGetDimensionItemIsFirstSpacing2SpacingItemI = ((itemIsFirst) ? (this.filterItemSearchbarDivider.getResources().getDimension(R.dimen.spacing_2)) : (this.filterItemSearchbarDivider.getResources().getDimension(R.dimen.spacing_4)));
            }
            // rangeFilter feeds both the minimum and maximum branches. 0x1b = 0x1|0x2|0x8|0x10
            // reads it once for either.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (item != null) {
                        // read item.rangeFilter
                        itemRangeFilter = item.getRangeFilter();
                    }

                // 0x19 = 0x1|0x8|0x10, so the minimum text is recomputed when its LiveData fires
                // or the item changes.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (itemRangeFilter != null) {
                            // read item.rangeFilter.activeMinValue
                            itemRangeFilterActiveMinValue = itemRangeFilter.getActiveMinValue();
                        }

                        // Re-registering drops the observer on any earlier LiveData in slot 0 and
                        // observes the current one; a null filter leaves the slot empty. LiveData
                        // updates reach this binding only while a lifecycle owner is set on it.
                        updateLiveDataRegistration(0, itemRangeFilterActiveMinValue);


                        if (itemRangeFilterActiveMinValue != null) {
                            // read item.rangeFilter.activeMinValue.getValue()
                            itemRangeFilterActiveMinValueGetValue = (java.lang.Long) itemRangeFilterActiveMinValue.getValue();
                        }


                        // The Long is shown through toString with no formatting; for example, 1500
                        // becomes "1500". A null filter, LiveData or value leaves the text null.
                        if (itemRangeFilterActiveMinValueGetValue != null) {
                            // read item.rangeFilter.activeMinValue.getValue().toString()
                            itemRangeFilterActiveMinValueToString = itemRangeFilterActiveMinValueGetValue.toString();
                        }
                }
                // Mirrors the minimum branch with bit 0x2 and observer slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (itemRangeFilter != null) {
                            // read item.rangeFilter.activeMaxValue
                            itemRangeFilterActiveMaxValue = itemRangeFilter.getActiveMaxValue();
                        }

                        updateLiveDataRegistration(1, itemRangeFilterActiveMaxValue);


                        if (itemRangeFilterActiveMaxValue != null) {
                            // read item.rangeFilter.activeMaxValue.getValue()
                            itemRangeFilterActiveMaxValueGetValue = (java.lang.Long) itemRangeFilterActiveMaxValue.getValue();
                        }


                        if (itemRangeFilterActiveMaxValueGetValue != null) {
                            // read item.rangeFilter.activeMaxValue.getValue().toString()
                            itemRangeFilterActiveMaxValueToString = itemRangeFilterActiveMaxValueGetValue.toString();
                        }
                }
            }
            // 0x1c = 0x4|0x8|0x10: the values list is reread when its LiveData fires or the item
            // changes.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (item != null) {
                        // read item.rangeValues
                        itemRangeValues = item.getRangeValues();
                    }
                    // Slot 2 follows the range values LiveData of the current item.
                    updateLiveDataRegistration(2, itemRangeValues);


                    if (itemRangeValues != null) {
                        // read item.rangeValues.getValue()
                        itemRangeValuesGetValue = (java.util.List<java.lang.Float>) itemRangeValues.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Reached only for a new item or invalidateAll. The divider becomes spacing_2 tall for
            // the first item and spacing_4 otherwise, and the title and unit texts are set.
            ViewDataBindings.setHeight(this.filterItemSearchbarDivider, viewItemIsFirstViewResourcesGetDimensionItemIsFirstSpacing2SpacingItemI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItemSearchbarTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItemSearchbarUnitText, itemUnit);
        }
        // Worked case: if only activeMaxValue fires, the flags are 0x2. Of the four write blocks
        // only this one runs, so only the end text changes.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItemSearchbarEndText, itemRangeFilterActiveMaxValueToString);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list from the LiveData is handed to the slider as is. It is null when the item,
            // the LiveData or its value is missing.
            this.filterItemSearchbarRangeslider.setValues(itemRangeValuesGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for 0x1, 0x8 or 0x10, writing the minimum text computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterItemSearchbarStartText, itemRangeFilterActiveMinValueToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.rangeFilter.activeMinValue
        flag 1 (0x2L): item.rangeFilter.activeMaxValue
        flag 2 (0x4L): item.rangeValues
        flag 3 (0x8L): item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.isFirst ? @dimen/spacing_2 : @dimen/spacing_4 == false
        flag 6 (0x40L): item.isFirst ? @dimen/spacing_2 : @dimen/spacing_4 == true
    flag mapping end*/
}
