/*
 * Binds the travel story page layout to a TravelStoryPageViewModel, showing the page title and its
 * HTML description and sending sound image clicks to onAudioClick. invalidateAll and setViewModel
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings takes and
 * clears the bits, refreshes the texts when bit 0x1 or 0x2 is set, and attaches the single click
 * listener only on a full rebind (0x2). The root ScrollView is kept in its own private field,
 * since the base class has no field for it.
 */
package com.calvedex.app.ui.travel_stories.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.ui.travel_stories.BR;

public class TravelStoryPageBindingImpl extends TravelStoryPageBinding implements com.calvedex.app.ui.travel_stories.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take slots 4 to 6. Slot 0 is the ScrollView root, and slots 1 to 3 are the
        // title, sound image and description.
        sViewsWithIds.put(com.calvedex.app.ui.travel_stories.R.id.travelStoryBgImage, 4);
        sViewsWithIds.put(com.calvedex.app.ui.travel_stories.R.id.travelStoryGradient, 5);
        sViewsWithIds.put(com.calvedex.app.ui.travel_stories.R.id.travelStoryRecommendationRecyclerview, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The only click listener, with source id 1, attached to the sound image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TravelStoryPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 given to mapBindings must cover every slot from 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TravelStoryPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the base constructor's parameter order, not slot order: 4, 5, 3, 2,
        // 1, 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 0 is not passed to the base constructor, so the root view is kept here and its tag
        // cleared with the bound views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.travelStoryPageDescription.setTag(null);
        this.travelStoryPageSoundImage.setTag(null);
        this.travelStoryPageTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calvedex.app.ui.travel_stories.generated.callback.OnClickListener(this, 1);
        // A full rebind on creation makes the first executeBindings attach the listener and fill
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing. Because 0x2 falls inside the text mask 0x3,
                // the texts are refreshed too.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.travel_stories.TravelStoryPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.travel_stories.TravelStoryPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing preserves a pending 0x2 bit, so an unapplied full rebind still attaches the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model show only after
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means bits set while binding runs
            // trigger a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelTravelStoryPageTitle = null;
        java.lang.String viewModelTravelStoryPageDescriptionGeneral = null;
        com.calvedex.app.entities.travelstories.TravelStory.TravelStoryPage viewModelTravelStoryPage = null;
        com.calvedex.app.presentation.travel_stories.TravelStoryPageViewModel viewModel = mViewModel;
        java.lang.CharSequence travelStoryPageDescriptionViewModelTravelStoryPa = null;

        // Example: flags 0x1 from setViewModel pass this check (0x1 & 0x3 = 0x1) but fail the
        // listener check below (0x1 & 0x2 = 0).
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.travelStoryPage
                    viewModelTravelStoryPage = viewModel.getTravelStoryPage();
                }


                // A null view model or page leaves both strings null, which clears the title and
                // description below.
                if (viewModelTravelStoryPage != null) {
                    // read viewModel.travelStoryPage.descriptionGeneral
                    viewModelTravelStoryPageDescriptionGeneral = viewModelTravelStoryPage.getDescriptionGeneral();
                    // read viewModel.travelStoryPage.title
                    viewModelTravelStoryPageTitle = viewModelTravelStoryPage.getTitle();
                }


                // read android.text.Html.fromHtml(viewModel.travelStoryPage.descriptionGeneral)
                if (viewModelTravelStoryPageDescriptionGeneral != null) {
                    // FROM_HTML_MODE_COMPACT turns the markup into a styled CharSequence, with
                    // block elements separated by single line breaks. A null description skips
                    // parsing and stays null.
                    travelStoryPageDescriptionViewModelTravelStoryPa = android.text.Html.fromHtml(viewModelTravelStoryPageDescriptionGeneral, android.text.Html.FROM_HTML_MODE_COMPACT);
                }
        }
        // Texts are applied only after the parsed description is ready, under the same mask as the
        // read above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelStoryPageDescription, travelStoryPageDescriptionViewModelTravelStoryPa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.travelStoryPageTitle, viewModelTravelStoryPageTitle);
        }
        // The listener does not depend on the view model, so it is attached only when a full
        // rebind is pending.
        if ((dirtyFlags & 0x2L) != 0) {

            this.travelStoryPageSoundImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calvedex.app.presentation.travel_stories.TravelStoryPageViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With one callback there is nothing to switch on, so any click reaches onAudioClick
        // whenever a view model is set at click time.
        if (viewModelJavaLangObjectNull) {




            viewModel.onAudioClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind, also binds the click listener
    flag mapping end*/
}
