/*
 * Concrete binding for fragment_travel_story_detail. The constructor maps four views, wires the
 * back button to a click adapter with source id 1, and calls invalidateAll, which sets bit 0x4 so
 * that executeBindings attaches the listener. setMainViewModel sets bit 0x1 and requests a rebind,
 * while setViewModel only stores its reference. A back click calls onBackClicked on whichever
 * MainViewModel is held when the click happens.
 */
package com.calvedex.app.ui.travel_stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.ui.travel_stories.BR;
import com.calvedex.app.ui.travel_stories.R;

public class FragmentTravelStoryDetailBindingImpl extends FragmentTravelStoryDetailBinding implements com.calvedex.app.ui.travel_stories.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and tabs are found by id in slots 2 and 3; slot 0 is the root container and
        // slot 1 the back button.
        sViewsWithIds.put(R.id.travelStoryDetailPager, 2);
        sViewsWithIds.put(R.id.travelStoryTabLayout, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentTravelStoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering indices 0 to 3 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTravelStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.backButton.setTag(null);
        // Both tags were needed only for mapping and are reset once the views are held in fields.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.calvedex.app.ui.travel_stories.generated.callback.OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the one executeBindings tests; bit 0x1 belongs to
                // setMainViewModel.
                mDirtyFlags = 0x4L;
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
        // BR.mainViewModel is 13 and BR.viewModel is 23, so each id reaches at most one setter,
        // and any other id returns false.
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.calvedex.app.presentation.main.MainViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.travel_stories.TravelStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.calvedex.app.presentation.main.MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // executeBindings does not test 0x1, so this bit is only cleared there; the new
            // MainViewModel takes effect on the next click because the handler reads
            // mMainViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.travel_stories.TravelStoryViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind; neither executeBindings nor the click handler
        // reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction dirtyFlags is 0x4 and the listener is attached; after only
        // setMainViewModel it is 0x1 and this pass does nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is not checked because 1 is the only id given to an adapter here; a null
        // MainViewModel makes the click do nothing.
        com.calvedex.app.presentation.main.MainViewModel viewModel = mMainViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
    }
}
