/*
 * Binds one ChallengeItem to a challenges list row: it copies challenge texts, score progress,
 * validity period and state into the row's views, toggles their visibility, and routes row and
 * map-button clicks back to the item. A long of dirty bits records what changed: setViewModel sets
 * 0x20, invalidateAll sets 0x40, and onFieldChange sets 0x1 to 0x8 when one of the four observed
 * flows emits. executeBindings takes and clears those bits under the object lock, recomputes only
 * the groups whose mask matches, and then writes only those groups into views. The included
 * tag-element binding is invalidated, rebound and given the lifecycle owner together with this
 * one.
 */
package com.calvedex.app.home.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.entities.challenges.Challenge;
import com.calvedex.app.entities.challenges.ChallengeState;
import com.calvedex.app.home.BR;
import com.calvedex.app.home.R;
import com.calvedex.app.home.challenges.ChallengesBindingAdapter;
import com.calvedex.app.home.generated.callback.OnClickListener;
import com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel;

public class ChallengesListItemBindingImpl extends ChallengesListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row is mapped into 13 slots. The included challenge_tag_element sits under slot 0,
        // the root layout, and takes slot 11; the image container is found by its id and takes
        // slot 12.
        sIncludes = new IncludedLayouts(13);
        String[] includedLayouts = new String[]{"challenge_tag_element"};
        int[] includedIndexes = new int[]{11};
        int[] includedLayoutIds = new int[]{R.layout.challenge_tag_element};
        sIncludes.setIncludes(0, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_item_image_container, 12);
    }

    private final View.OnClickListener rootCallback;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mapButtonCallback;
    /**
     * Pending-change bits, always read and written under synchronized(this). 0x1 to 0x8 stand for
     * the state, showWarning, showStateText and showStateIcon flows, 0x10 for the tag binding,
     * 0x20 for a new item, and 0x40 for a full rebind.
     */
    private long mDirtyFlags;

    public ChallengesListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the 13-slot array laid out by sIncludes and
        // sViewsWithIds. The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChallengesListItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // 5 is the number of local fields, one per case in onFieldChange. Each cast must match the
        // slot its view occupies, for example slot 12 for the image container and slot 11 for the
        // tag binding.
        super(bindingComponent, root, 5
            , (ShapeableImageView) bindings[1]
            , (FrameLayout) bindings[12]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ChallengeTagElementBinding) bindings[11]
            , (ImageButton) bindings[9]
            );
        // Marks everything dirty. invalidateAll below then narrows the bits to 0x40, which every
        // mask in executeBindings includes.
        mDirtyFlags = -1L;
        // Views placed in the array through their tags get those tags cleared here. The image
        // container was found by id instead, so its tag is left alone.
        challengeItemImage.setTag(null);
        challengeItemScore.setTag(null);
        challengeItemStateIcon.setTag(null);
        challengeItemStateText.setTag(null);
        challengeItemSubTitle.setTag(null);
        challengeItemTeaser.setTag(null);
        challengeItemTitle.setTag(null);
        challengeItemValidityPeriod.setTag(null);
        challengeItemWarning.setTag(null);
        // Makes the tag binding a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.challengeTags);
        mapButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        // listeners
        mapButtonCallback = new OnClickListener(this, 2);
        rootCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone already selects every group in
                // executeBindings (0x40 & 0x61 and 0x40 & 0x68 are both non-zero), so any earlier
                // bits add nothing.
                mDirtyFlags = 0x40L;
        }
        challengeTags.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those raised by flow emissions, means a pass is due.
            // Otherwise the answer comes from the tag binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (challengeTags.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing. A non-null value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ChallengeItemViewModel.ChallengeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChallengeItemViewModel.ChallengeItem ViewModel) {
        // The item is stored before 0x20 is raised, so the pass that follows reads the new
        // reference. 0x20 is in every data mask, so all texts, states and visibilities are
        // recomputed and the flow registrations move to the new item's flows. It is not in the
        // listener mask, though.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 state, 1 showWarning, 2
        // showStateText, 3 showStateIcon, 4 the tag binding. Returning true makes the base class
        // request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((MutableStateFlow<ChallengeState>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWarning((StateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowStateText((MutableStateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowStateIcon((MutableStateFlow<Boolean>) object, fieldId);
            case 4 :
                return onChangeChallengeTags((ChallengeTagElementBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(MutableStateFlow<ChallengeState> ViewModelState, int fieldId) {
        // Only a fieldId equal to BR._all counts. It sets 0x1, which selects the state group (mask
        // 0x61). Any other fieldId returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check, setting 0x2 for the showWarning group (mask 0x62).
     */
    private boolean onChangeViewModelShowWarning(StateFlow<Boolean> ViewModelShowWarning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check, setting 0x4 for the showStateText group (mask 0x64).
     */
    private boolean onChangeViewModelShowStateText(MutableStateFlow<Boolean> ViewModelShowStateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check, setting 0x8 for the showStateIcon group (mask 0x68).
     */
    private boolean onChangeViewModelShowStateIcon(MutableStateFlow<Boolean> ViewModelShowStateIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChallengeTags(ChallengeTagElementBinding ChallengeTags, int fieldId) {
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
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits. That change then leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local. While it is null, every string below stays null and
        // every number stays 0.
        ChallengeItemViewModel.ChallengeItem viewModel = mViewModel;
        java.lang.String viewModelValidFrom = null;
        java.lang.String viewModelChallengeScoreText = null;
        java.lang.String viewModelValidityPeriodText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateTextViewGONEViewVISIBLE = 0;
        int viewModelMaxPoints = 0;
        java.lang.String viewModelChallengeShortDescription = null;
        int viewModelChallengeScore = 0;
        ChallengeState viewModelStateValue = null;
        java.lang.String viewModelValidUntil = null;
        int viewModelChallengeScoreGONEViewVISIBLE = 0;
        java.lang.String viewModelChallengeSubTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarningViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateText = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateIcon = false;
        MutableStateFlow<ChallengeState> viewModelState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarning = false;
        int viewModelChallengeTagsVisibilityViewGONEViewVISIBLE = 0;
        StateFlow<Boolean> viewModelShowWarning = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateIconViewGONEViewVISIBLE = 0;
        java.lang.String viewModelChallengeTitle = null;
        MutableStateFlow<Boolean> viewModelShowStateIcon = null;
        java.lang.String viewModelChallengeTag = null;
        java.lang.String viewModelStateValueName = null;
        MutableStateFlow<Boolean> viewModelShowStateText = null;
        Challenge viewModelChallenge = null;

        // 0x6f covers every source bit except 0x10. Without one of them, nothing is read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x60 (new item or full rebind) selects the plain challenge fields, which are read
            // once and not observed.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validFrom
                        viewModelValidFrom = viewModel.getValidFrom();
                        // read viewModel.challenge
                        viewModelChallenge = viewModel.getChallenge();
                        // read viewModel.maxPoints
                        viewModelMaxPoints = viewModel.getMaxPoints();
                        // read viewModel.validUntil
                        viewModelValidUntil = viewModel.getValidUntil();
                    }


                    if (viewModelChallenge != null) {
                        // read viewModel.challenge.shortDescription
                        viewModelChallengeShortDescription = viewModelChallenge.getShortDescription();
                        // read viewModel.challenge.score
                        viewModelChallengeScore = viewModelChallenge.getScore();
                        // read viewModel.challenge.title
                        viewModelChallengeTitle = viewModelChallenge.getTitle();
                        // read viewModel.challenge.subTitle
                        viewModelChallengeSubTitle = viewModelChallenge.getSubTitle();
                        // read viewModel.challenge.tag
                        viewModelChallengeTag = viewModelChallenge.getTag();
                    }
                // Both strings are built even without an item. In that case the score text
                // receives score 0 and maxPoints 0, and the period text receives null for both
                // dates.
                viewModelValidityPeriodText = challengeItemValidityPeriod.getResources().getString(R.string.challenge_available_from, viewModelValidFrom, viewModelValidUntil);
                viewModelChallengeScoreText = challengeItemScore.getResources().getString(R.string.challenge_score_progress, viewModelChallengeScore, viewModelMaxPoints);

                // read viewModel.challenge.score > 0
                boolean viewModelChallengeScoreInt0 = viewModelChallengeScore > 0;
                // read viewModel.challenge.tag != null
                boolean viewModelChallengeTagJavaLangObjectNull = viewModelChallengeTag != null;
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelChallengeScoreInt0) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelChallengeTagJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A score of 3 gives 0 and shows the score
                // line, while a score of 0 or a missing challenge gives 8 and removes it from
                // layout.
                viewModelChallengeScoreGONEViewVISIBLE = ((viewModelChallengeScoreInt0) ? (0) : (8));
                // read viewModel.challenge.tag != null ? View.VISIBLE : View.GONE
                viewModelChallengeTagsVisibilityViewGONEViewVISIBLE = ((viewModelChallengeTagJavaLangObjectNull) ? (0) : (8));
            }

            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Re-registers slot 0 each time this group runs, so it follows the current
                    // item's flow. A later emission returns through onFieldChange case 0 as bit
                    // 0x1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelState);


                    // The name() of the current enum value becomes the icon's content description.
                    // A null flow or null value leaves both the state and its name null.
                    if (viewModelState != null) {
                        // read viewModel.state.value
                        viewModelStateValue = viewModelState.getValue();
                    }


                    if (viewModelStateValue != null) {
                        // read viewModel.state.value.name()
                        viewModelStateValueName = viewModelStateValue.name();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showWarning
                        viewModelShowWarning = viewModel.getShowWarning();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShowWarning);

                // safeUnbox turns a null flow value into false, and a null flow is treated the
                // same way. So the warning is hidden (8) unless the flow holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarning = ViewDataBinding.safeUnbox(viewModelShowWarning != null ? viewModelShowWarning.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarning) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarningViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarning) ? (0) : (8));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStateText
                        viewModelShowStateText = viewModel.getShowStateText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowStateText);

                // Same register-read-unbox steps on slot 2. The state text is visible only while
                // showStateText holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateText = ViewDataBinding.safeUnbox(viewModelShowStateText != null ? viewModelShowStateText.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateText) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateTextViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateText) ? (0) : (8));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStateIcon
                        viewModelShowStateIcon = viewModel.getShowStateIcon();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelShowStateIcon);

                // Same steps on slot 3 for the state icon.
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateIcon = ViewDataBinding.safeUnbox(viewModelShowStateIcon != null ? viewModelShowStateIcon.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateIcon) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateIconViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateIcon) ? (0) : (8));
            }
        }
        // Each write block runs only when its mask matched above. Locals from groups that were
        // skipped still hold their defaults, and writing them would wipe views that did not
        // change.
        if ((dirtyFlags & 0x60L) != 0) {
            // View content descriptions exist from API level 4, hence the guard.
            if (getBuildSdkInt() >= 4) {
                this.challengeItemImage.setContentDescription(viewModelChallengeTitle);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeItemScore, viewModelChallengeScoreText);
            this.challengeItemScore.setVisibility(viewModelChallengeScoreGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeItemSubTitle, viewModelChallengeSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeItemTeaser, viewModelChallengeShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeItemTitle, viewModelChallengeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeItemValidityPeriod, viewModelValidityPeriodText);
            // The whole included tag element is shown only when the challenge has a non-null tag.
            this.challengeTags.getRoot().setVisibility(viewModelChallengeTagsVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.challengeItemStateIcon.setContentDescription(viewModelStateValueName);
            }
            // Icon and text both follow the state value, which is null when the item or its flow
            // has none.
            ChallengesBindingAdapter.bindChallengeStateIcon(this.challengeItemStateIcon, viewModelStateValue);
            ChallengesBindingAdapter.bindChallengeStateText(this.challengeItemStateText, viewModelStateValue);
        }
        // Each visibility block follows only its own flow's bit, so an emission on one flow
        // touches only its own view.
        if ((dirtyFlags & 0x68L) != 0) {
            this.challengeItemStateIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateIconViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.challengeItemStateText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.challengeItemWarning.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWarningViewGONEViewVISIBLE);
        }
        // The callbacks read mViewModel at click time, so they are attached only on a full rebind
        // (0x40). Replacing the item never reattaches them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mapButton.setOnClickListener(mapButtonCallback);
            this.rootLayout.setOnClickListener(rootCallback);
        }
        // Runs the tag binding's pending updates on every pass, whatever bits were set here.
        executeBindingsOn(challengeTags);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listeners built in the constructor: 1 for the row root, 2 for
        // the map button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ChallengeItemViewModel.ChallengeItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once, so the null check and the call use the same reference
                // even if setViewModel runs in between. A click with no item set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ChallengeItemViewModel.ChallengeItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same single read and null check as the row click, then the map action.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onMapClick();
                }
                break;
            }
        }
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included tag binding, so both bindings run under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        challengeTags.setLifecycleOwner(lifecycleOwner);
    }
}
