/*
 * Keeps a challenge point-of-interest card in step with its ChallengeElementViewModel. It does
 * this by recording what changed as bits in mDirtyFlags and recomputing only the matching view
 * groups in executeBindings. Model replacement, invalidateAll and changes from three observed
 * StateFlows (distance, isVisited, isDistanceAvailable) each set a bit and request a rebind. The
 * next executeBindings pass snapshots and clears the bits, reads the model, and writes texts,
 * visibility and badge values, then runs the two included layouts' bindings. Clicks on the card,
 * the distance text and the navigation button arrive through one callback method that dispatches
 * on a source id to the current model.
 */
package com.calvedex.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public class ChallengePoiItemBindingImpl extends ChallengePoiItemBinding implements com.calvedex.app.home.generated.callback.OnClickListener.Listener {

    // region Field

    // region START Generated

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Left null below, so every view is located through the binding tags set in the layout rather
     * than by view id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sizes the lookup for 11 binding slots, indices 0 to 10, which matches the count passed
        // to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);

        String[] poiOpenedStatusbadgeArray = new String[]{"poi_opened_status_badge_with_price"};
        int[] poiOpenedStatusbadgeArrayRes = new int[]{R.layout.poi_opened_status_badge_with_price};
        // The ConstraintLayout at slot 1 includes the opening-status badge layout, whose binding
        // is stored at slot 10 and later cast to PoiOpenedStatusBadgeWithPriceBinding.
        sIncludes.setIncludes(1, poiOpenedStatusbadgeArray, new int[]{10}, poiOpenedStatusbadgeArrayRes);

        String[] challengeDiscountArray = new String[]{"discount_badge"};
        int[] challengeDiscountArrayRes = new int[]{R.layout.discount_badge};
        // The FrameLayout image container at slot 2 includes the discount badge, whose binding
        // lands at slot 9 and becomes mboundView2.
        sIncludes.setIncludes(2, challengeDiscountArray, new int[]{9}, challengeDiscountArrayRes);

        sViewsWithIds = null;
    }
    /**
     * Bit meanings: 0x1 distance flow, 0x2 isVisited flow, 0x4 badge binding, 0x8
     * isDistanceAvailable flow, 0x10 view model, 0x20 full refresh. Starting at -1 marks
     * everything dirty until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;

    // endregion END Generated

    // region Generated
    @Nullable
    private final com.calvedex.app.common.databinding.DiscountBadgeBinding mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // endregion Generated

    // endregion Field

    // region Construction

    public ChallengePoiItemBindingImpl(@NonNull DataBindingComponent context, @NonNull View view) {
        // mapBindings walks the view tree and fills an 11-element array by tag index. That
        // includes the two included bindings, which are inflated into slots 9 and 10.
        this(context, view, mapBindings(context, view , 11, sIncludes, sViewsWithIds));
    }
    private ChallengePoiItemBindingImpl(DataBindingComponent context, View rootView, Object[] bindingComponents) {
        // The 4 is the number of observable slots used by onFieldChange: 0 distance, 1 isVisited,
        // 2 the badge binding, 3 isDistanceAvailable. The array indices follow the slot layout set
        // up in the static block.
        super(context, rootView, 4
            , (android.widget.TextView) bindingComponents[6]
            , (android.widget.TextView) bindingComponents[7]
            , (android.widget.ImageView) bindingComponents[3]
            , (android.widget.FrameLayout) bindingComponents[2]
            , (android.widget.ImageView) bindingComponents[4]
            , (android.widget.TextView) bindingComponents[5]
            , (android.widget.ImageView) bindingComponents[8]
            , (com.calvedex.app.common.databinding.PoiOpenedStatusBadgeWithPriceBinding) bindingComponents[10]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindingComponents[0];
        // Clearing the tags after mapping drops the binding markers from the views so they are not
        // matched again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindingComponents[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.calvedex.app.common.databinding.DiscountBadgeBinding) bindingComponents[9];
        // Registers the included badge as a child of this binding so its lifecycle and pending
        // state follow this one.
        setContainedBinding(this.mboundView2);
        this.poiItemDescription.setTag(null);
        this.poiItemDistance.setTag(null);
        this.poiItemImage.setTag(null);
        this.poiItemImageContainer.setTag(null);
        this.poiItemStateIcon.setTag(null);
        this.poiItemTitle.setTag(null);
        this.poiNavigationButton.setTag(null);
        setContainedBinding(this.poiOpenedStatusBadgeWithPriceContainer);
        // Tags the root view with this binding so a later bind on the same view can find the
        // existing instance.
        setRootTag(rootView);
        // listeners
        mCallback2 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some field changed.
        invalidateAll();
    }
    // endregion Construction

    // region Helper

    @Override
    public void invalidateAll() {
        // Assignment instead of OR replaces any earlier bits with 0x20, which on its own satisfies
        // every section mask (0x30, 0x32, 0x39 and 0x20) in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included layouts are invalidated too, because their bindings run in this pass
        // through executeBindingsOn.
        mboundView2.invalidateAll();
        poiOpenedStatusBadgeWithPriceContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the one in executeBindings, so a flag set on another thread is
        // either seen here or picked up by the next pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, since flushing this binding also
        // runs theirs.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (poiOpenedStatusBadgeWithPriceContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only a notification for BR._all marks the distance bit, and the true result asks the base
     * class to rebind. Any other field id is reported as unhandled.
     */
    private boolean onChangeViewModelDistance(kotlinx.coroutines.flow.StateFlow<Float> ViewModelDistance, int fieldId) {
        if (fieldId == com.calvedex.app.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which falls in the 0x32 mask, so only the visited-icon visibility is recomputed.
     */
    private boolean onChangeViewModelIsVisited(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsVisited, int fieldId) {
        if (fieldId == com.calvedex.app.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4 for a change reported by the included badge binding.
     */
    private boolean onChangePoiOpenedStatusBadgeWithPriceContainer(com.calvedex.app.common.databinding.PoiOpenedStatusBadgeWithPriceBinding PoiOpenedStatusBadgeWithPriceContainer, int fieldId) {
        if (fieldId == com.calvedex.app.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x8, part of the 0x39 mask, so the distance text is recomputed and may newly start
     * observing the distance flow.
     */
    private boolean onChangeViewModelIsDistanceAvailable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsDistanceAvailable, int fieldId) {
        if (fieldId == com.calvedex.app.home.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // endregion Helper

    // region Getter & Setter & Has & Gettable

    // region Property

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by the flag always
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding, and requestRebind only
        // schedules executeBindings, so the views change on a later frame rather than inside this
        // call.
        notifyPropertyChanged(com.calvedex.app.home.BR.viewModel);
        super.requestRebind();
    }

    // endregion Property

    // region LifeCycle

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included badges observe their own sources. StateFlow
        // registrations like the ones in executeBindings are collected under this owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        poiOpenedStatusBadgeWithPriceContainer.setLifecycleOwner(lifecycleOwner);
    }

    // endregion LifeCycle

    // region Observable

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its change handler; an unknown slot returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((kotlinx.coroutines.flow.StateFlow<Float>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisited((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePoiOpenedStatusBadgeWithPriceContainer((com.calvedex.app.common.databinding.PoiOpenedStatusBadgeWithPriceBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsDistanceAvailable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    // endregion Observable

    // region Dispatch

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, which lets generic adapters probe whether a variable applies.
        if (com.calvedex.app.home.BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // endregion Dispatch

    // endregion Getter & Setter & Has & Gettable

    // region Listener

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read from mViewModel at click time, so listeners set once on the first bind
        // still reach a model swapped in later. With no model set, every click is ignored.
        switch(sourceId) {
            case 3: {
                // viewModel
                com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel viewModel = mViewModel;
                // ChallengeElementViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Source 3 comes from poiNavigationButton.
                    viewModel.onNavigateToElement();
                }
                break;
            }
            case 2: {
                // viewModel
                com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel viewModel = mViewModel;
                // ChallengeElementViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Source 2 comes from the distance text view.
                    viewModel.onShowDistance();
                }
                break;
            }
            case 1: {
                // viewModel
                com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel viewModel = mViewModel;
                // ChallengeElementViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (viewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Source 1 comes from the card's root view.
                    viewModel.onClick();
                }
                break;
            }
        }
    }

    // endregion Listener

    // region Execution

    // region START Executing

    @Override
    @SuppressWarnings("all")
    public void executeBindings() {
        // Flags are copied and cleared under the lock before any work. A change arriving mid-pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float viewModelDistance = null;
        int viewModelIsVisitedViewVISIBLEViewGONE = 0;
        java.lang.CharSequence descriptionString = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Float> viewModelDistanceJavaLangObjectNullViewModelDistance = null;
        java.lang.Boolean viewModelIsVisibleJavaLangObjectNull = null;
        java.lang.Boolean viewModelIsDistanceAvailableJavaLangObjectNullViewModelIsDistanceAvailableGet = null;
        boolean OpenedStateOpenJavaLangObjectNull = false;
        java.lang.Integer viewModelDiscount = null;
        java.lang.Boolean openedStateOpen = null;
        java.lang.String viewModelFormattedMinPrice = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsDistanceAvailableJavaLangObjectNullViewModelIsDistanceAvailable = null;
        java.lang.String viewModelTitle = null;
        com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel viewModel = mViewModel;
        boolean booleanIsDistanceAvailable = false;
        java.lang.String poiItemDistanceAndroidStringChallengePoiSeeDistance = null;
        kotlin.Pair<java.lang.String, java.lang.Boolean> viewModelOpenedState = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsVisibleJavaLangObjectNullViewModelIsVisible = null;
        java.lang.String poiItemDistanceAndroidStringChallengeDistanceKmViewModelDistance = null;
        java.lang.String openedStateText = null;
        boolean viewModelIsPriceVisible = false;

        // 0x30 is the view-model bit or a full refresh; the plain model properties are only reread
        // then, because they are not observed individually.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getDiscount();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    descriptionString = viewModel.getDescription();
                    // read viewModel.formattedMinPrice
                    viewModelFormattedMinPrice = viewModel.getFormattedMinPrice();
                    // read viewModel.openedState
                    viewModelOpenedState = viewModel.getOpenedState();
                    // read viewModel.isPriceVisible()
                    viewModelIsPriceVisible = viewModel.isPriceVisible();
                }


                // The pair holds the status text first and the open flag second. A null pair
                // leaves both null and, through the next statement, hides the status part of the
                // badge.
                if (viewModelOpenedState != null) {
                    // read viewModel.openedState.second
                    openedStateOpen = viewModelOpenedState.getSecond();
                    // read viewModel.openedState.first
                    openedStateText = viewModelOpenedState.getFirst();
                }

                // read viewModel.openedState != null
                OpenedStateOpenJavaLangObjectNull = (viewModelOpenedState) != (null);
        }
        // Runs on a model change, a full refresh or an isVisited flow change (0x2).
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVisited()
                    viewModelIsVisibleJavaLangObjectNullViewModelIsVisible = viewModel.isVisited();
                }
                // Moves observable slot 1 onto the current model's isVisited flow; a null flow
                // clears the registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsVisibleJavaLangObjectNullViewModelIsVisible);


                if (viewModelIsVisibleJavaLangObjectNullViewModelIsVisible != null) {
                    // read viewModel.isVisited().getValue()
                    viewModelIsVisibleJavaLangObjectNull = viewModelIsVisibleJavaLangObjectNullViewModelIsVisible.getValue();
                }


                // read safeUnbox(viewModel.isVisited().getValue())
                boolean viewModelIsVisitedSafeUnboxViewModelIsVisibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleJavaLangObjectNull);
            if((dirtyFlags & 0x32L) != 0) {
                // Records which branch was taken as local bits 0x80 or 0x40; these never reach
                // mDirtyFlags.
                if(viewModelIsVisitedSafeUnboxViewModelIsVisibleJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(viewModel.isVisited().getValue()) ? View.VISIBLE : View.GONE
                viewModelIsVisitedViewVISIBLEViewGONE = ((viewModelIsVisitedSafeUnboxViewModelIsVisibleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x39 covers a model change, a full refresh, an isDistanceAvailable change (0x8) and a
        // distance change (0x1). A new distance value therefore re-evaluates availability before
        // anything else.
        if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDistanceAvailable()
                    viewModelIsDistanceAvailableJavaLangObjectNullViewModelIsDistanceAvailable = viewModel.isDistanceAvailable();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsDistanceAvailableJavaLangObjectNullViewModelIsDistanceAvailable);


                if (viewModelIsDistanceAvailableJavaLangObjectNullViewModelIsDistanceAvailable != null) {
                    // read viewModel.isDistanceAvailable().getValue()
                    viewModelIsDistanceAvailableJavaLangObjectNullViewModelIsDistanceAvailableGet = viewModelIsDistanceAvailableJavaLangObjectNullViewModelIsDistanceAvailable.getValue();
                }


                // read safeUnbox(viewModel.isDistanceAvailable().getValue())
                booleanIsDistanceAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDistanceAvailableJavaLangObjectNullViewModelIsDistanceAvailableGet);
            if((dirtyFlags & 0x39L) != 0) {
                // Local bit 0x100 means not available, and it is the only way the distance section
                // below runs. For example, a distance change with availability false goes 0x1 to
                // 0x39 to 0x100, which rereads the distance.
                if(booleanIsDistanceAvailable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.distance
                    viewModelDistanceJavaLangObjectNullViewModelDistance = viewModel.getDistance();
                }
                // The distance flow is registered in slot 0 only while availability is false.
                // While it is true this section is skipped and no new registration is made.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDistanceJavaLangObjectNullViewModelDistance);


            if(viewModelDistanceJavaLangObjectNullViewModelDistance != null) {
                // read viewModel.distance.getValue()
                viewModelDistance = viewModelDistanceJavaLangObjectNullViewModelDistance.getValue();
            }
                // read @string/challenge_distance_km, viewModel.distance.getValue()
                poiItemDistanceAndroidStringChallengeDistanceKmViewModelDistance = this.poiItemDistance.getResources().getString(com.calvedex.app.home.R.string.challenge_distance_km, com.calvedex.app.presentation.extensions.FloatExtensionsKt.formatWithOneDecimalPlace(androidx.databinding.ViewDataBinding.safeUnbox(viewModelDistance)));
        }
        if ((dirtyFlags & 0x39L) != 0) {

                // When availability is true, challenge_poi_see_distance is loaded; otherwise the
                // km text built above is kept, and it is null if that section did not run.
                if(booleanIsDistanceAvailable) {
                    // read @string/challenge_poi_see_distance
                    poiItemDistanceAndroidStringChallengePoiSeeDistance = this.poiItemDistance.getResources().getString(com.calvedex.app.home.R.string.challenge_poi_see_distance);
                }
                // read booleanIsDistanceAvailable ? @string/challenge_poi_see_distance : @string/challenge_distance_km, viewModel.distance.getValue()
                poiItemDistanceAndroidStringChallengeDistanceKmViewModelDistance = ((booleanIsDistanceAvailable) ? (poiItemDistanceAndroidStringChallengePoiSeeDistance) : (poiItemDistanceAndroidStringChallengeDistanceKmViewModelDistance));
        }
        if((dirtyFlags & 0x32L) != 0) {

            // Only touched when the isVisited inputs were recomputed, so a distance change does
            // not rewrite visibility.
            this.poiItemStateIcon.setVisibility(viewModelIsVisitedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiItemDistance, poiItemDistanceAndroidStringChallengeDistanceKmViewModelDistance);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full refresh, because they look up the model at
            // click time and need no re-binding on model changes.
            this.mboundView0.setOnClickListener(mCallback1);
            this.poiItemDistance.setOnClickListener(mCallback2);
            this.poiNavigationButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView2.setDiscount(viewModelDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiItemDescription, descriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poiItemTitle, viewModelTitle);
            this.poiOpenedStatusBadgeWithPriceContainer.setFormattedMinPrice(viewModelFormattedMinPrice);
            this.poiOpenedStatusBadgeWithPriceContainer.setOpenedStatusOpen(openedStateOpen);
            this.poiOpenedStatusBadgeWithPriceContainer.setOpenedStatusText(openedStateText);
            // The status is shown only when openedState is non-null, independently of the open
            // flag's value.
            this.poiOpenedStatusBadgeWithPriceContainer.setOpenedStatusVisible(OpenedStateOpenJavaLangObjectNull);
            this.poiOpenedStatusBadgeWithPriceContainer.setPriceVisible(viewModelIsPriceVisible);
            // The image's accessibility description mirrors the title; a null model clears it.
            if (getBuildSdkInt() >= 4) {
                this.poiItemImage.setContentDescription(viewModelTitle);
            }
        }
        // Included bindings run after this binding's setters so they apply the values just pushed
        // in the same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(poiOpenedStatusBadgeWithPriceContainer);
    }
    // endregion END Executing


    // endregion Execution
}
