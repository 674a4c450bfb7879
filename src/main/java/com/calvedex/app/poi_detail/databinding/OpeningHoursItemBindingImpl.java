/*
 * Binds an opening-hours row to an OpeningHoursItemViewModel. Three LiveData values drive the
 * views: the title text sets the title's text, its visibility and the root's top padding; the time
 * text sets the time view; the last-item flag sets the root's bottom padding. setViewModel and
 * LiveData changes set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits in one step and updates only the views whose
 * inputs are flagged. The constructor calls invalidateAll, so the first pass computes every value.
 */
package com.calvedex.app.poi_detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.BR;
import com.calvedex.app.poi_detail.R;

public class OpeningHoursItemBindingImpl extends OpeningHoursItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the two guidelines are found by id, at slots 3 and 4. Slots 0–2 hold the root and
        // the two TextViews, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.openingHoursTitleGuideline, 3);
        sViewsWithIds.put(R.id.openingHoursTimeGuideline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OpeningHoursItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must exceed the highest slot index used here, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OpeningHoursItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 matches the three LiveData registrations, ids 0 to 2, that
        // onFieldChange dispatches on. Slot 2 is the time view and slot 1 is the title view.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.openingHoursTime.setTag(null);
        this.openingHoursTitle.setTag(null);
        setRootTag(root);
        // Bit 0x10 lies inside every mask that executeBindings tests (0x1f, 0x19, 0x1a, 0x1c), so
        // all three sections run on the first pass, even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any finer-grained bits, because 0x10 alone
                // already forces every section to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits this class never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; every other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.poi_detail.OpeningHoursItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.OpeningHoursItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three section masks (0x19, 0x1a, 0x1c), so a new view model
            // re-reads all three LiveData values and re-points the observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 title,
        // 1 time, 2 last item. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLastItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleText, int fieldId) {
        // Only a BR._all notification marks the title dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is inside mask 0x19 only, so a title change reruns just the title
                    // and top-padding work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside mask 0x1a only, so only the time text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLastItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is inside mask 0x1c only, so only the bottom padding is recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // then sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleTextGetValue = null;
        // The view model is read once, so the whole pass works on a single instance even if
        // setViewModel runs meanwhile.
        com.calvedex.app.presentation.poi_detail.OpeningHoursItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeTextGetValue = null;
        boolean viewModelTitleTextIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitleText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeText = null;
        float viewModelIsLastItemPaddingBottom = 0;
        float viewModelTitleTextIsEmptyPaddingTop = 0;
        java.lang.Boolean viewModelIsLastItemGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLastItem = null;
        int viewModelTitleTextIsEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelIsLastItemViewModelIsLastItemGetValue = false;

        // Mask 0x1f covers bits 0–4; when none of them is set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The title section runs for a title change (0x1), a new view model (0x8) or a full
            // invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    // Local field 0 is re-pointed at the current title LiveData, so its later
                    // changes arrive as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelTitleText);


                    // A missing view model, a null LiveData and a null or "" value all count as
                    // empty. Empty gives INVISIBLE and spacing_0 top padding; "Mon" gives VISIBLE
                    // and spacing_10.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.titleText.getValue())
                    viewModelTitleTextIsEmpty = android.text.TextUtils.isEmpty(viewModelTitleTextGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelTitleTextIsEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0xa0L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.titleText.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelTitleTextIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelTitleTextIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(viewModel.titleText.getValue()) ? @dimen/spacing_0 : @dimen/spacing_10
                viewModelTitleTextIsEmptyPaddingTop = mboundView0.getResources().getDimension(viewModelTitleTextIsEmpty ? R.dimen.spacing_0 : R.dimen.spacing_10);
            }
            // The time section runs for 0x2, 0x8 or 0x10 and re-points local field 1 at the
            // current timeText LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
                    updateLiveDataRegistration(1, viewModelTimeText);


                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.getValue()
                        viewModelTimeTextGetValue = viewModelTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLastItem
                        viewModelIsLastItem = viewModel.isLastItem();
                    }
                    // Local field 2 follows the isLastItem LiveData; a null LiveData leaves the
                    // Boolean null.
                    updateLiveDataRegistration(2, viewModelIsLastItem);


                    // safeUnbox turns a null Boolean into false, so no view model or no value
                    // gives a spacing_0 bottom padding.
                    if (viewModelIsLastItem != null) {
                        // read viewModel.isLastItem.getValue()
                        viewModelIsLastItemGetValue = viewModelIsLastItem.getValue();
                    }


                    // read viewModel.isLastItem.getValue()
                    viewModelIsLastItemViewModelIsLastItemGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLastItemGetValue);
                // Only a true value selects spacing_16 for the bottom padding; false or null
                // selects spacing_0.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLastItemViewModelIsLastItemGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.isLastItem.getValue() ? @dimen/spacing_16 : @dimen/spacing_0
                viewModelIsLastItemPaddingBottom = mboundView0.getResources().getDimension(viewModelIsLastItemViewModelIsLastItemGetValue ? R.dimen.spacing_16 : R.dimen.spacing_0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // round to whole pixels; a non-zero size never rounds down to zero
            int viewModelTitleTextIsEmptyPaddingTopPixels = (int) (viewModelTitleTextIsEmptyPaddingTop + 0.5f);
            // Worked values: 10.6f gives 11; 0.3f gives (int)0.8 = 0, then becomes 1 because it is
            // positive; -0.3f gives (int)0.2 = 0, then becomes -1; 0.0f stays 0.
            if (viewModelTitleTextIsEmptyPaddingTopPixels == 0) {
                if (viewModelTitleTextIsEmptyPaddingTop == 0.0f) {
                    viewModelTitleTextIsEmptyPaddingTopPixels = 0;
                } else if (viewModelTitleTextIsEmptyPaddingTop > 0.0f) {
                    viewModelTitleTextIsEmptyPaddingTopPixels = 1;
                } else {
                    viewModelTitleTextIsEmptyPaddingTopPixels = -1;
                }
            }

            // Only the top edge is written; the other edges are read back, so this block and the
            // bottom-padding block each change one edge without undoing the other.
            this.mboundView0.setPadding(this.mboundView0.getPaddingLeft(), viewModelTitleTextIsEmptyPaddingTopPixels, this.mboundView0.getPaddingRight(), this.mboundView0.getPaddingBottom());
            // The title text is set even when it is empty or null; the visibility on the next line
            // hides the view in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingHoursTitle, viewModelTitleTextGetValue);
            this.openingHoursTitle.setVisibility(viewModelTitleTextIsEmptyViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // round to whole pixels; a non-zero size never rounds down to zero
            int viewModelIsLastItemPaddingBottomRounded = (int) (0.5f + viewModelIsLastItemPaddingBottom);
            // This is the same rounding as the top padding, in nested form: 24.0f gives 24, and
            // 0.2f gives (int)0.7 = 0, which becomes 1.
            int viewModelIsLastItemPaddingBottomPixels = viewModelIsLastItemPaddingBottomRounded != 0 ? viewModelIsLastItemPaddingBottomRounded : viewModelIsLastItemPaddingBottom == 0.0f ? 0 : viewModelIsLastItemPaddingBottom > 0.0f ? 1 : -1;

            this.mboundView0.setPadding(this.mboundView0.getPaddingLeft(), this.mboundView0.getPaddingTop(), this.mboundView0.getPaddingRight(), viewModelIsLastItemPaddingBottomPixels);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The time text is null when there is no view model or the LiveData holds no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingHoursTime, viewModelTimeTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.timeText
        flag 2 (0x4L): viewModel.isLastItem
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 9 (0x200L): viewModel.isLastItem.getValue() ? @dimen/spacing_16 : @dimen/spacing_0
        flag 10 (0x400L): viewModel.isLastItem.getValue() ? @dimen/spacing_16 : @dimen/spacing_0
    flag mapping end*/
}
