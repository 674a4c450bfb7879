/*
 * Concrete binding for the detail toolbar. It maps the views, observes the view model's
 * isFilterActive LiveData, and on each rebind styles the filter icon by that flag and passes the
 * view model to the included search bar. Setters and change callbacks set bits in a mask and
 * request a rebind. executeBindings takes and clears the mask, recomputes the filter styling when
 * the LiveData, view-model or full-refresh bit is set, and then runs the included binding.
 * Clicking the filter icon calls the view model's onFilterIconClicked.
 */
package com.calvedex.app.common.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.BR;

public class DetailToolbarBindingImpl extends DetailToolbarBinding implements com.calvedex.app.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array: the search include sits under the root in slot 0 and
        // fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_actionbar_search"},
            new int[] {2},
            new int[] {com.calvedex.app.common.R.layout.fragment_actionbar_search});
        // Views found by id: the toolbar goes to slot 3, the filter container to 4 and the
        // RecyclerView to 5. Slot 1 is the filter icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.app.common.R.id.detail_toolbar, 3);
        sViewsWithIds.put(com.calvedex.app.common.R.id.detail_header_filter_container, 4);
        sViewsWithIds.put(com.calvedex.app.common.R.id.detail_header_recyclerview, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public DetailToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DetailToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: id 0 is the search include and id 1 is the
        // isFilterActive LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.calvedex.app.common.databinding.FragmentActionbarSearchBinding) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.detailHeaderContainer.setTag(null);
        // The tag is cleared after mapping, now that the field holds the view.
        this.detailHeaderFilterIcon.setTag(null);
        // Makes the search binding defer its rebind requests to this binding.
        setContainedBinding(this.detailHeaderSearchContainer);
        setRootTag(root);
        // listeners
        mCallback13 = new com.calvedex.app.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings (0xe, 0x8, 0xc), so the first
                // pass binds everything.
                mDirtyFlags = 0x8L;
        }
        detailHeaderSearchContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search include also counts.
        if (detailHeaderSearchContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.common.ActionBarSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.common.ActionBarSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xe and 0xc, so a new view model restyles the icon and is handed
            // to the search include.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The search include gets the same owner for any LiveData it observes.
        detailHeaderSearchContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailHeaderSearchContainer((com.calvedex.app.common.databinding.FragmentActionbarSearchBinding) object, fieldId);
            // Id 1 is the LiveData registered in executeBindings, so a change to its value arrives
            // here.
            case 1 :
                return onChangeViewModelIsFilterActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailHeaderSearchContainer(com.calvedex.app.common.databinding.FragmentActionbarSearchBinding DetailHeaderSearchContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFilterActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFilterActive, int fieldId) {
        // Bit 0x2 lies in mask 0xe, so a new isFilterActive value restyles the icon on the next
        // pass.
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
            // Snapshot and clear under the lock, so a change made during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFilterActive = null;
        com.calvedex.app.presentation.common.ActionBarSearchViewModel viewModel = mViewModel;
        int viewModelIsFilterActiveBackgroundRes = 0;
        int viewModelIsFilterActiveTintColor = 0;
        android.graphics.drawable.Drawable viewModelIsFilterActiveBackground = null;
        java.lang.Boolean viewModelIsFilterActiveGetValue = null;
        boolean viewModelIsFilterActiveGetValueJavaLangBooleanFalse = false;

        // 0xe covers the LiveData, the view model and a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isFilterActive
                    viewModelIsFilterActive = viewModel.isFilterActive();
                }
                // This runs even when the view model or its LiveData is null. Observation moves to
                // the current LiveData or is dropped, so a replaced view model's flag no longer
                // triggers rebinds.
                updateLiveDataRegistration(1, viewModelIsFilterActive);


                if (viewModelIsFilterActive != null) {
                    // read viewModel.isFilterActive.getValue()
                    viewModelIsFilterActiveGetValue = viewModelIsFilterActive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFilterActive.getValue())
                viewModelIsFilterActiveGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFilterActiveGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelIsFilterActiveGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }


                // read viewModel.isFilterActive.getValue() ? @drawable/button_primary_trans_background : @drawable/button_transparent_background
                viewModelIsFilterActiveBackgroundRes = ((viewModelIsFilterActiveGetValueJavaLangBooleanFalse) ? (com.calvedex.app.common.R.drawable.button_primary_trans_background) : (com.calvedex.app.common.R.drawable.button_transparent_background));
                // read viewModel.isFilterActive.getValue() ? @color/filters_active : @color/filters_inactive
                viewModelIsFilterActiveTintColor = getColorFromResource(this.detailHeaderFilterIcon, (viewModelIsFilterActiveGetValueJavaLangBooleanFalse) ? (com.calvedex.app.common.R.color.filters_active) : (com.calvedex.app.common.R.color.filters_inactive));

                // load the background drawable for the filter icon
                viewModelIsFilterActiveBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.detailHeaderFilterIcon.getContext(), viewModelIsFilterActiveBackgroundRes);
        }
        // Set only on full refresh, since the listener object and the focusable flag never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.detailHeaderFilterIcon.setOnClickListener(mCallback13);
            this.detailHeaderSearchContainer.setSetEditTextFocusable(true);
        }
        // 0xc means the view-model bit or a full refresh. The same view model, possibly null, is
        // shared with the search include.
        if ((dirtyFlags & 0xcL) != 0) {
            this.detailHeaderSearchContainer.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With isFilterActive true, the icon gets button_primary_trans_background and
            // filters_active. A false or null value, a null LiveData or a null view model makes
            // safeUnbox yield false, which gives button_transparent_background and
            // filters_inactive.
            this.detailHeaderFilterIcon.setBackground(viewModelIsFilterActiveBackground);
            // setImageTintList exists only from API 21, so on older builds the tint is not
            // applied.
            if (getBuildSdkInt() >= 21) {
                this.detailHeaderFilterIcon.setImageTintList(ColorStateList.valueOf(viewModelIsFilterActiveTintColor));
            }
        }
        // Runs the search include after its view model was set above.
        executeBindingsOn(detailHeaderSearchContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calvedex.app.presentation.common.ActionBarSearchViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click before a view model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            // viewModel.onFilterIconClicked()
            viewModel.onFilterIconClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailHeaderSearchContainer
        flag 1 (0x2L): viewModel.isFilterActive
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isFilterActive.getValue() ? @drawable/button_primary_trans_background : @drawable/button_transparent_background
        flag 5 (0x20L): viewModel.isFilterActive.getValue() ? @drawable/button_primary_trans_background : @drawable/button_transparent_background
        flag 6 (0x40L): viewModel.isFilterActive.getValue() ? @color/filters_active : @color/filters_inactive
        flag 7 (0x80L): viewModel.isFilterActive.getValue() ? @color/filters_active : @color/filters_inactive
    flag mapping end*/
}
