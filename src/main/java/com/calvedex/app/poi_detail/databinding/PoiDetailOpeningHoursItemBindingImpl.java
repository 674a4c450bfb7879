/*
 * Drives one opening hours row from an OpeningHoursViewModel. Two LiveData fields are observed in
 * local slots: isExpanded in slot 0 and openedText in slot 1. A change to either, a new view
 * model, or invalidateAll each sets its own bit in mDirtyFlags. executeBindings takes a snapshot
 * of those bits and recomputes only the view properties that depend on them: the expand icon's
 * drawable and visibility, and the status text and its visibility. The click listener and the
 * heading's content description are set only when bit 0x8 is set. A tap on the expand icon reaches
 * the model's switchExpanded through _internalCallbackOnClick.
 */
package com.calvedex.app.poi_detail.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.BR;
import com.calvedex.app.poi_detail.R;
import com.calvedex.app.poi_detail.generated.callback.OnClickListener;

public class PoiDetailOpeningHoursItemBindingImpl extends PoiDetailOpeningHoursItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The divider and the list are looked up by id in slots 4 and 5. Slots 0 to 3 hold the
        // root, heading, status text and icon, as the constructor casts show.
        sViewsWithIds.put(R.id.openingHoursDivider, 4);
        sViewsWithIds.put(R.id.openingHoursRecyclerView, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public PoiDetailOpeningHoursItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 6 slots because the constructor reads indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PoiDetailOpeningHoursItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the number of observed LiveData slots: 0 for isExpanded and 1 for
        // openedText.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openingHoursExpandIcon.setTag(null);
        this.openingHoursItemOpenStatus.setTag(null);
        this.openingHoursItemText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings (0xc, 0xd, 0xe
                // and 0x8) contains it, so after invalidateAll all views are rebound.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.poi_detail.OpeningHoursViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.OpeningHoursViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new model refreshes every
            // model-derived view and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for isExpanded and 1 for
        // openedText; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOpenedText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsExpanded, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1; returning true tells the caller that a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenedText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOpenedText, int fieldId) {
        // Same rule as above, for openedText with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOpenedTextGetValue = null;
        com.calvedex.app.presentation.poi_detail.OpeningHoursViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOpenedText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsExpanded = null;
        boolean viewModelIsExpandedGetValue = false;
        boolean viewModelOpenedTextGetValueIsEmpty = false;
        int viewModelOpenedTextGetValueIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelIsTemporarilyClosed = false;
        int viewModelIsTemporarilyClosedViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelIsExpandedGetValueIcUpIcDown = null;

        // 0xf covers all four input bits; with none set, nothing is computed and none of the
        // setters below run.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model, isTemporarilyClosed stays false, so the icon is made
                    // VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.isTemporarilyClosed()
                        viewModelIsTemporarilyClosed = viewModel.isTemporarilyClosed();
                    }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIsTemporarilyClosed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isTemporarilyClosed() ? View.GONE : View.VISIBLE
                    viewModelIsTemporarilyClosedViewGONEViewVISIBLE = ((viewModelIsTemporarilyClosed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd means an isExpanded change (0x1), a new model (0x4) or a full refresh
            // (0x8). An openedText change alone (0x2) gives 0x2 & 0xd = 0, so the icon drawable is
            // left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.isExpanded();
                    }
                    // Points slot 0 at the current LiveData. When it is null (no model), the old
                    // observer is dropped, so the previous model's changes stop arriving.
                    updateLiveDataRegistration(0, viewModelIsExpanded);


                    // read viewModel.isExpanded.getValue()
                    viewModelIsExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExpanded != null ? viewModelIsExpanded.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsExpandedGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isExpanded.getValue() ? R.drawable.ic_up : R.drawable.ic_down
                    viewModelIsExpandedGetValueIcUpIcDown = ((viewModelIsExpandedGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(openingHoursExpandIcon.getContext(), R.drawable.ic_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(openingHoursExpandIcon.getContext(), R.drawable.ic_down)));
            }
            // Mask 0xe means an openedText change (0x2), a new model (0x4) or a full refresh
            // (0x8). For example, flags of 0x1 give 0x1 & 0xe = 0, so the status text is not
            // touched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openedText
                        viewModelOpenedText = viewModel.getOpenedText();
                    }
                    updateLiveDataRegistration(1, viewModelOpenedText);


                    if (viewModelOpenedText != null) {
                        // read viewModel.openedText.getValue()
                        viewModelOpenedTextGetValue = viewModelOpenedText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.openedText.getValue())
                    viewModelOpenedTextGetValueIsEmpty = TextUtils.isEmpty(viewModelOpenedTextGetValue);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelOpenedTextGetValueIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.openedText.getValue()) ? View.GONE : View.VISIBLE
                    viewModelOpenedTextGetValueIsEmptyViewGONEViewVISIBLE = ((viewModelOpenedTextGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.openingHoursExpandIcon.setImageDrawable(viewModelIsExpandedGetValueIcUpIcDown);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.openingHoursExpandIcon.setVisibility(viewModelIsTemporarilyClosedViewGONEViewVISIBLE);
        }
        // Only invalidateAll sets 0x8, so the listener and content description are applied on a
        // full refresh and not on model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.openingHoursExpandIcon.setOnClickListener(mCallback8);
            if (getBuildSdkInt() >= 4) {
                // Formats cd_section with the cd_show_opening_hours string as its argument, and
                // does so only when the build SDK is 4 or higher.
                this.openingHoursItemText.setContentDescription(openingHoursItemText.getResources().getString(R.string.cd_section, openingHoursItemText.getResources().getString(R.string.cd_show_opening_hours)));
            }
        }
        // Visibility and text are set together from the same snapshot value, so a hidden status
        // view also gets its text cleared or updated in the same pass.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.openingHoursItemOpenStatus.setVisibility(viewModelOpenedTextGetValueIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openingHoursItemOpenStatus, viewModelOpenedTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.calvedex.app.presentation.poi_detail.OpeningHoursViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only callback 1 exists; with no model set, a tap does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.switchExpanded();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExpanded
        flag 1 (0x2L): viewModel.openedText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.openedText.getValue()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.openedText.getValue()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isTemporarilyClosed() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.isTemporarilyClosed() ? View.GONE : View.VISIBLE
        flag 8 (0x100L): viewModel.isExpanded.getValue() ? R.drawable.ic_up : R.drawable.ic_down
        flag 9 (0x200L): viewModel.isExpanded.getValue() ? R.drawable.ic_up : R.drawable.ic_down
    flag mapping end*/
}
