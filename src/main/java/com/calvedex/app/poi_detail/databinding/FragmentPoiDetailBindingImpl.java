/*
 * Binds fragment_poi_detail to a PoiDetailViewModel by tracking which values are stale as bit
 * flags in mDirtyFlags. Bits 0x1 to 0x10 match observable slots 0 to 4, 0x20 marks a view model
 * swap and 0x40 marks a full invalidation. onFieldChange and setViewModel set bits and a rebind is
 * requested. executeBindings then takes and clears the flags, re-reads only the LiveData whose
 * bits are set, re-registers their observers, and pushes the values into the title, the favourite
 * icon's description and the included status badge. Four click listeners route through
 * _internalCallbackOnClick to view-model methods, chosen by an integer source id.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.app.poi_detail.BR;
import com.calvedex.app.poi_detail.R;

public class FragmentPoiDetailBindingImpl extends FragmentPoiDetailBinding implements com.calvedex.app.poi_detail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24, one slot for each view mapBindings returns. The status-badge include sits
        // inside view 1, the ConstraintLayout, and its binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(
            1, new String[]{"poi_opened_status_badge"},
            new int[]{7},
            new int[]{com.calvedex.app.common.R.layout.poi_opened_status_badge});
        // Views that have an id but no binding expression take slots 8 to 23. Together with the
        // expression-bound slots 0 to 7, this fills the 24-entry array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.poi_detail_header_pager, 8);
        sViewsWithIds.put(R.id.categoriesContainer, 9);
        sViewsWithIds.put(R.id.rvCategories, 10);
        sViewsWithIds.put(R.id.checkInChallengeButton, 11);
        sViewsWithIds.put(R.id.linkedChallengesList, 12);
        sViewsWithIds.put(R.id.poiDetailDescriptionSpacer, 13);
        sViewsWithIds.put(R.id.poiDetailDescription, 14);
        sViewsWithIds.put(R.id.poiDetailContactSpacer, 15);
        sViewsWithIds.put(R.id.poiDetailContactInformation, 16);
        sViewsWithIds.put(R.id.poiDetailLabelsSpacer, 17);
        sViewsWithIds.put(R.id.labelsLabel, 18);
        sViewsWithIds.put(R.id.labelsContainer, 19);
        sViewsWithIds.put(R.id.labelsRv, 20);
        sViewsWithIds.put(R.id.poi_detail_recyclerview, 21);
        sViewsWithIds.put(R.id.mapFragment, 22);
        sViewsWithIds.put(R.id.statusBarUnderlay, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentPoiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 24-element array by slot index,
        // using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentPoiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: three view-model LiveData for open state, favourite
        // and open text, the poi LiveData, and the included badge binding.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[23]
            );
        // Clears the tags mapBindings used to find these expression-bound views, so they carry no
        // leftover marker.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.poiDetailImageFavourite.setTag(null);
        this.poiDetailImageLink.setTag(null);
        this.poiDetailImagePhone.setTag(null);
        this.poiDetailTitle.setTag(null);
        // Makes the badge a child of this binding. Its rebinds then run inside this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.poiOpenedStatusBadgeWithPriceContainer);
        // Stores this binding on the root view, so a later bind or lookup on the same root returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.calvedex.app.poi_detail.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.calvedex.app.poi_detail.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.calvedex.app.poi_detail.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.calvedex.app.poi_detail.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist. The first executeBindings then finds them non-null
        // when it attaches them under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x40 appears in every mask that
                // executeBindings tests, so all reads and all view updates run on the next pass.
                mDirtyFlags = 0x40L;
        }
        poiOpenedStatusBadgeWithPriceContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local bit is set, including 0x2 for the badge, or if the
        // badge itself has unexecuted bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (poiOpenedStatusBadgeWithPriceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a generic caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.poi_detail.PoiDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.PoiDetailViewModel ViewModel) {
        // The field is written before the dirty bit is set. 0x20 is in each of the 0x61, 0x64,
        // 0x68 and 0x70 masks, so all four LiveData are fetched again from the new model and their
        // observers move to the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the badge's own LiveData observers follow the same lifecycle as
        // this binding's.
        poiOpenedStatusBadgeWithPriceContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n. For example, a change in slot 3, isOpenedText, sets
        // 0x8. A true return tells the library the change is relevant and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOpened((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePoiOpenedStatusBadgeWithPriceContainer((com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOpenedText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPoi((androidx.lifecycle.LiveData<com.calvedex.app.entities.pois.Poi>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOpened(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOpened, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, so any other field id is ignored here and
        // in the handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePoiOpenedStatusBadgeWithPriceContainer(com.calvedex.app.common.databinding.PoiOpenedStatusBadgeBinding PoiOpenedStatusBadgeWithPriceContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOpenedText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIsOpenedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoi(androidx.lifecycle.LiveData<com.calvedex.app.entities.pois.Poi> ViewModelPoi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock. A LiveData change that lands during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetPoiDetailImageFavouriteAndroidStringCdRemoveFromFavouritesPoiDetailImageFavouriteAndroidStringCdAddToFavourites = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue = false;
        com.calvedex.app.entities.pois.Poi viewModelPoiGetValue = null;
        java.lang.String viewModelPoiName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOpened = null;
        com.calvedex.app.presentation.poi_detail.PoiDetailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsFavoriteGetValue = null;
        java.lang.Boolean viewModelIsOpenedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavorite = null;
        java.lang.String viewModelIsOpenedTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelIsOpenedText = null;
        androidx.lifecycle.LiveData<com.calvedex.app.entities.pois.Poi> viewModelPoi = null;

        // 0x7d is every value bit except 0x2. A change that only touches the badge, bit 0x2, skips
        // all reads here and only reaches executeBindingsOn.
        if ((dirtyFlags & 0x7dL) != 0) {


            // Runs for 0x1, 0x20 or 0x40. For example, if only the favourite LiveData fired, the
            // flags are 0x4 and only the 0x64 blocks run.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOpened
                    viewModelIsOpened = viewModel.isOpened();
                }
                // Moves the slot-0 observer to the current LiveData, or to null when there is no
                // view model. A stale LiveData from an earlier model then stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelIsOpened);


                if (viewModelIsOpened != null) {
                    // read viewModel.isOpened.getValue()
                    viewModelIsOpenedGetValue = viewModelIsOpened.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite();
                }
                updateLiveDataRegistration(2, viewModelIsFavorite);


                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite.getValue()
                    viewModelIsFavoriteGetValue = viewModelIsFavorite.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavorite.getValue()) ? @string/cd_remove_from_favourites : @string/cd_add_to_favourites
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetPoiDetailImageFavouriteAndroidStringCdRemoveFromFavouritesPoiDetailImageFavouriteAndroidStringCdAddToFavourites = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetValue) ? (poiDetailImageFavourite.getResources().getString(R.string.cd_remove_from_favourites)) : (poiDetailImageFavourite.getResources().getString(R.string.cd_add_to_favourites)));
            }
            // Fetches the opening-state text only when bit 0x8, 0x20 or 0x40 is set. It stays null
            // when the view model or the LiveData's value is null.
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOpenedText
                    viewModelIsOpenedText = viewModel.isOpenedText();
                }
                updateLiveDataRegistration(3, viewModelIsOpenedText);


                if (viewModelIsOpenedText != null) {
                    // read viewModel.isOpenedText.getValue()
                    viewModelIsOpenedTextGetValue = viewModelIsOpenedText.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.poi
                    viewModelPoi = viewModel.getPoi();
                }
                // Observing the poi LiveData itself means a new Poi object triggers a rebind, but
                // a change inside the same Poi does not.
                updateLiveDataRegistration(4, viewModelPoi);


                if (viewModelPoi != null) {
                    // read viewModel.poi.getValue()
                    viewModelPoiGetValue = viewModelPoi.getValue();
                }

                // The name stays null when there is no view model, no LiveData or no current Poi,
                // so the title is cleared instead of throwing.
                if (viewModelPoiGetValue != null) {
                    // read viewModel.poi.getValue().name
                    viewModelPoiName = viewModelPoiGetValue.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only under 0x40, after construction or invalidateAll, because the listener
            // objects never change. Back maps to 1 (onBackClicked), phone to 2 (onPhoneClicked),
            // link to 3 (onMapClicked) and favourite to 4 (onFavouriteClicked).
            this.backButton.setOnClickListener(mCallback4);
            this.poiDetailImageFavourite.setOnClickListener(mCallback7);
            this.poiDetailImageLink.setOnClickListener(mCallback6);
            this.poiDetailImagePhone.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.poiDetailImageFavourite.setContentDescription(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFavoriteGetPoiDetailImageFavouriteAndroidStringCdRemoveFromFavouritesPoiDetailImageFavouriteAndroidStringCdAddToFavourites);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text. This avoids needless relayouts when the poi is re-emitted with the
            // same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiDetailTitle, viewModelPoiName);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the raw Boolean, which may be null, to the badge, and the badge's own binding
            // decides how null is shown.
            this.poiOpenedStatusBadgeWithPriceContainer.setOpenedStatusOpen(viewModelIsOpenedGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.poiOpenedStatusBadgeWithPriceContainer.setOpenedStatusText(viewModelIsOpenedTextGetValue);
        }
        // Runs the badge's bindings in the same pass, after its variables were set above, so it
        // shows the new state without waiting for a separate frame.
        executeBindingsOn(poiOpenedStatusBadgeWithPriceContainer);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.poi_detail.PoiDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, the click is dropped without error.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.poi_detail.PoiDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Phone icon click, source id 2.
                    viewModel.onPhoneClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.poi_detail.PoiDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3 comes from mCallback6, which is attached to the link icon.
                    viewModel.onMapClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.poi_detail.PoiDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Favourite icon click, source id 4. The icon's description updates once the
                    // model's isFavorite LiveData changes.
                    viewModel.onFavouriteClicked();
                }
                break;
            }
        }
    }
}
