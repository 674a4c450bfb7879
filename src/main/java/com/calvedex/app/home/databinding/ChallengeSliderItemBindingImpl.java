/*
 * Connects one challenge card's views to a ChallengeItem view model and keeps them in step with
 * it. The view model comes in through setViewModel or setVariable, and four of its flows are
 * observed: showStateIcon, state, showWarning and showStateText. Each change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits, reads
 * only the values whose mask matches, and writes text, visibility, max lines and content
 * descriptions to the views. A click on the card's root is routed through mCallback6 to the view
 * model's onClick.
 */
package com.calvedex.app.home.databinding;

import android.view.View;

import com.calvedex.app.home.BR;

public class ChallengeSliderItemBindingImpl extends ChallengeSliderItemBinding implements com.calvedex.app.home.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. sViewsWithIds maps the image container's id to slot 9 of the bindings
     * array, so mapBindings can find that view by id rather than by tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.app.home.R.id.challenge_item_image_container, 9);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // one bit per observed field and the view model; all set until the first binding
    private long mDirtyFlags = -1L;

    public ChallengeSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 10 is the size of the bindings array, slots 0 to 9. Slot 0 is the root CardView,
        // slots 1 to 8 are the bound views, and slot 9 is the image container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChallengeSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields. It matches slots 0 to 3 used by
        // updateStateFlowRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The bound views carried tags that mapBindings used to find their slots, so those tags
        // are cleared once the views are mapped.
        this.challengeItemDescription.setTag(null);
        this.challengeItemImage.setTag(null);
        this.challengeItemStateIcon.setTag(null);
        this.challengeItemStateText.setTag(null);
        this.challengeItemTeaser.setTag(null);
        this.challengeItemTitle.setTag(null);
        this.challengeItemValidityPeriod.setTag(null);
        this.challengeItemWarning.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full rebind. Every mask tested in executeBindings (0x31, 0x30,
                // 0x32, 0x34, 0x38, 0x20) contains it, so all values are read again and the click
                // listener is attached again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and nothing is
        // stored.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel.ChallengeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel.ChallengeItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every value mask but not of the listener-only mask 0x20. A new view
            // model therefore refreshes all views and flow registrations without setting the click
            // listener again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 is showStateIcon, 1 is
        // state, 2 is showWarning and 3 is showStateText. Unknown slots return false, so they
        // cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowStateIcon((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelState((kotlinx.coroutines.flow.MutableStateFlow<com.calvedex.app.entities.challenges.ChallengeState>) object, fieldId);
            case 2 :
                return onChangeViewModelShowWarning((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowStateText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowStateIcon(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelShowStateIcon, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Any other field id returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(kotlinx.coroutines.flow.MutableStateFlow<com.calvedex.app.entities.challenges.ChallengeState> ViewModelState, int fieldId) {
        // Bit 0x2 selects the state block, mask 0x32, in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWarning(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShowWarning, int fieldId) {
        // Bit 0x4 selects the showWarning block, mask 0x34, which drives both the warning's
        // visibility and the description's max lines.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStateText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelShowStateText, int fieldId) {
        // Bit 0x8 selects the showStateText block, mask 0x38.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A flow change that lands while this
        // pass runs sets fresh bits, so it is picked up by a later pass and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowStateIconGet = false;
        boolean viewModelShowWarningGet = false;
        int viewModelShowStateTextGone = 0;
        android.text.Spanned challengeItemDescriptionAndroidTextHtmlFromHtmlViewModelChallengeShortDescription = null;
        java.lang.String challengeItemValidityPeriodString = null;
        com.calvedex.app.entities.challenges.Challenge viewModelChallenge = null;
        java.lang.String viewModelChallengeTitle = null;
        com.calvedex.app.entities.challenges.ChallengeState viewModelStateGet = null;
        java.lang.String viewModelStateGetName = null;
        int challengeItemDescriptionChallengeItemDescriptioninteger2Challengeitemdescriptioninteger3 = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelShowStateIcon = null;
        kotlinx.coroutines.flow.MutableStateFlow<com.calvedex.app.entities.challenges.ChallengeState> viewModelState1 = null;
        java.lang.String viewModelValidFromTField = null;
        java.lang.String viewModelValidUntilTField = null;
        int viewModelShowStateIconChallengeItemStateIconAndroidViewViewGone = 0;
        int viewModelShowWarningChallengeItemWarningAndroidViewViewGone = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShowWarning = null;
        com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel.ChallengeItem viewModel = mViewModel;
        java.lang.String viewModelChallengeTeaser = null;
        boolean viewModelShowStateTextGet = false;
        java.lang.String viewModelChallengeShortDescription = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelShowStateText = null;

        // Runs when showStateIcon changed (0x1), the view model changed (0x10) or everything was
        // invalidated (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showStateIcon
                    viewModelShowStateIcon = viewModel.getShowStateIcon();
                }
                // Ties slot 0 to the current showStateIcon flow, so that later emissions arrive as
                // onFieldChange(0, ...).
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelShowStateIcon);

            // read safeUnbox(viewModel.showStateIcon.value)
            viewModelShowStateIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStateIcon != null ? viewModelShowStateIcon.getValue() : null);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelShowStateIconGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read safeUnbox(viewModel.showStateIcon.value) ? View.VISIBLE : View.GONE
            viewModelShowStateIconChallengeItemStateIconAndroidViewViewGone = ((viewModelShowStateIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // challenge, validFrom and validUntil are plain getters with no observed flow. They are
        // re-read only when the view model is replaced (0x10) or on a full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validFrom
                    viewModelValidFromTField = viewModel.getValidFrom();
                    // read viewModel.challenge
                    viewModelChallenge = viewModel.getChallenge();
                    // read viewModel.validUntil
                    viewModelValidUntilTField = viewModel.getValidUntil();
                }


                if (viewModelChallenge != null) {
                    // read viewModel.challenge.shortDescription
                    viewModelChallengeShortDescription = viewModelChallenge.getShortDescription();
                    // read viewModel.challenge.title
                    viewModelChallengeTitle = viewModelChallenge.getTitle();
                    // read viewModel.challenge.subTitle
                    viewModelChallengeTeaser = viewModelChallenge.getSubTitle();
                }

            // The short description is parsed as HTML in compact mode. List items and div elements
            // are separated by line breaks.
            challengeItemDescriptionAndroidTextHtmlFromHtmlViewModelChallengeShortDescription = android.text.Html.fromHtml(viewModelChallengeShortDescription, android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | android.text.Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV | android.text.Html.FROM_HTML_MODE_COMPACT);
            // read challengeItemValidityPeriod.getResources().getString(R.string.challenge_available_from, viewModel.validFrom, viewModel.validUntil)
            challengeItemValidityPeriodString = this.challengeItemValidityPeriod.getResources().getString(com.calvedex.app.home.R.string.challenge_available_from, viewModelValidFromTField, viewModelValidUntilTField);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState1 = viewModel.getState();
                }
                // Ties slot 1 to the current state flow. Its value feeds the state icon, the state
                // text and the icon's content description.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelState1);


                if (viewModelState1 != null) {
                    // read viewModel.state.value
                    viewModelStateGet = viewModelState1.getValue();
                }


                // A null state leaves the name null, so the icon's content description is cleared.
                if (viewModelStateGet != null) {
                    // read viewModel.state.value.name()
                    viewModelStateGetName = viewModelStateGet.name();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showWarning
                    viewModelShowWarning = viewModel.getShowWarning();
                }
                // Ties slot 2 to the showWarning flow. It is a read-only StateFlow, unlike the
                // other three, which are mutable.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelShowWarning);


            // read safeUnbox(viewModel.showWarning.value)
            viewModelShowWarningGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWarning != null ? viewModelShowWarning.getValue() : null);

            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelShowWarningGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelShowWarningGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read safeUnbox(viewModel.showWarning.value) ? 2 : 3
            challengeItemDescriptionChallengeItemDescriptioninteger2Challengeitemdescriptioninteger3 = ((viewModelShowWarningGet) ? (2) : (3));
            // read safeUnbox(viewModel.showWarning.value) ? View.VISIBLE : View.GONE
            viewModelShowWarningChallengeItemWarningAndroidViewViewGone = ((viewModelShowWarningGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showStateText
                    viewModelShowStateText = viewModel.getShowStateText();
                }
                // Ties slot 3 to the showStateText flow; a null value hides the state text.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelShowStateText);


            // read safeUnbox(viewModel.showStateText.value)
            viewModelShowStateTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStateText != null ? viewModelShowStateText.getValue() : null);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelShowStateTextGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read safeUnbox(viewModel.showStateText.value) ? View.VISIBLE : View.GONE
            viewModelShowStateTextGone = ((viewModelShowStateTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The views are written only after every value is computed, and each group is written only
        // if its own mask matched in the snapshot.
        if ((dirtyFlags & 0x34L) != 0) {

            this.challengeItemDescription.setMaxLines(challengeItemDescriptionChallengeItemDescriptioninteger2Challengeitemdescriptioninteger3);
            this.challengeItemWarning.setVisibility(viewModelShowWarningChallengeItemWarningAndroidViewViewGone);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeItemDescription, challengeItemDescriptionAndroidTextHtmlFromHtmlViewModelChallengeShortDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeItemTeaser, viewModelChallengeTeaser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeItemTitle, viewModelChallengeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeItemValidityPeriod, challengeItemValidityPeriodString);

            // The content description is set only when the SDK level reported by getBuildSdkInt is
            // at least 4. The image gets the challenge title as its content description.
            if (getBuildSdkInt() >= 4) {
                this.challengeItemImage.setContentDescription(viewModelChallengeTitle);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.challengeItemStateIcon.setVisibility(viewModelShowStateIconChallengeItemStateIconAndroidViewViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both adapter calls get the state value as read, which can be null when there is no
            // view model or flow.
            com.calvedex.app.home.challenges.ChallengesBindingAdapter.bindChallengeStateIcon(this.challengeItemStateIcon, viewModelStateGet);
            com.calvedex.app.home.challenges.ChallengesBindingAdapter.bindChallengeStateText(this.challengeItemStateText, viewModelStateGet);

            if (getBuildSdkInt() >= 4) {
                this.challengeItemStateIcon.setContentDescription(viewModelStateGetName);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.challengeItemStateText.setVisibility(viewModelShowStateTextGone);
        }
        // Only a full rebind (0x20) sets the root's click listener. A new view model alone does
        // not set it again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
        }
    }

    /**
     * A single listener instance that forwards clicks to _internalCallbackOnClick with source id
     * 1.
     */
    private final android.view.View.OnClickListener mCallback6;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel.ChallengeItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, not at bind time. With no view model bound, the
        // click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
}
