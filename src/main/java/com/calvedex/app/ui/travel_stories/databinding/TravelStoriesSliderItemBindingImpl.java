/*
 * Binds one slider item layout to a TravelStoriesSliderItemViewModel, showing the story's title
 * and subtitle and forwarding clicks to the view model. The constructor picks the views out of the
 * mapped bindings array, creates two click callbacks and calls invalidateAll. setViewModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits and applies only the parts they select. Clicks
 * on the item root and on the sound image reach _internalCallbackOnClick with source ids 1 and 2,
 * and are passed on only when a view model is set.
 */
package com.calvedex.app.ui.travel_stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.ui.travel_stories.BR;

public class TravelStoriesSliderItemBindingImpl extends TravelStoriesSliderItemBinding implements com.calvedex.app.ui.travel_stories.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots 4 to 6 in the bindings
        // array. Slots 0 to 3 hold the root and the three bound views, so the count of 7 given to
        // mapBindings must cover every slot.
        sViewsWithIds.put(com.calvedex.app.ui.travel_stories.R.id.travelStoriesItemBgImage, 4);
        sViewsWithIds.put(com.calvedex.app.ui.travel_stories.R.id.travelStoriesItemLocationIcon, 5);
        sViewsWithIds.put(com.calvedex.app.ui.travel_stories.R.id.travelStoriesItemLocations, 6);
    }
    /**
     * Click listener for the sound image, built with source id 2 so that its clicks end in
     * onAudioClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Click listener for the whole item root, built with source id 1 so that its clicks end in
     * onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public TravelStoriesSliderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 7-slot array of views, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TravelStoriesSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed slot (4, 5, 6, 1, 3, 2, 0), so the slot numbers here must stay
        // in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared on the views that were located for binding, and on the root, before the
        // root is tagged with this binding.
        this.travelStoriesItemSoundImage.setTag(null);
        this.travelStoriesItemSubTitle.setTag(null);
        this.travelStoriesItemTitle.setTag(null);
        this.travelStoryRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.calvedex.app.ui.travel_stories.generated.callback.OnClickListener(this, 2);
        // Both callbacks route back to this binding as their listener, and the id given here is
        // the sourceId that _internalCallbackOnClick switches on.
        mCallback2 = new com.calvedex.app.ui.travel_stories.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind, so the first executeBindings attaches both listeners and
        // fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Because the text mask 0x3 includes bit 0x2, a full
                // rebind also refreshes the texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.travel_stories.TravelStoriesSliderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.travel_stories.TravelStoriesSliderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit that executeBindings has not yet consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0). Only setViewModel or
        // invalidateAll mark the texts dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so bits set by a concurrent
            // setViewModel start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.calvedex.app.presentation.travel_stories.TravelStoriesSliderItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTravelStorySubTitle = null;
        com.calvedex.app.entities.travelstories.TravelStory viewModelTravelStory = null;
        java.lang.String viewModelTravelStoryTitle = null;

        // Example: after setViewModel alone the flags are 0x1. Since 0x1 & 0x3 is nonzero the
        // texts are read, but 0x1 & 0x2 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.travelStory
                    viewModelTravelStory = viewModel.getTravelStory();
                }


                // With a null view model or story, title and subtitle stay null, and that null is
                // what reaches setText below.
                if (viewModelTravelStory != null) {
                    // read viewModel.travelStory.title
                    viewModelTravelStoryTitle = viewModelTravelStory.getTitle();
                    // read viewModel.travelStory.subTitle
                    viewModelTravelStorySubTitle = viewModelTravelStory.getSubTitle();
                }
        }
        // Listeners are attached only on a full rebind. They read mViewModel at click time, so a
        // new view model needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.travelStoriesItemSoundImage.setOnClickListener(mCallback3);
            this.travelStoryRoot.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelStoriesItemSubTitle, viewModelTravelStorySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelStoriesItemTitle, viewModelTravelStoryTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calvedex.app.presentation.travel_stories.TravelStoriesSliderItemViewModel viewModel = mViewModel;



        // Source id 1 is the item root and id 2 is the sound image, as set in the constructor. A
        // click while mViewModel is null does nothing.
        switch(sourceId) {
            case 1: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick();
                }
                break;
            }
            case 2: {

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAudioClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind, also binds the click listeners
    flag mapping end*/
}
