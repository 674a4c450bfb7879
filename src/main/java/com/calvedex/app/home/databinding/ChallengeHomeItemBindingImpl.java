/*
 * Keeps the home challenge card in step with a HomeChallengeViewModel: title, progress bar and
 * score text, restricted icon and nearby-distance line. Four StateFlows of the model (active,
 * nearest distance, nearby, max points) are registered as observable slots; their emissions,
 * setViewModel and invalidateAll set bits in mDirtyFlags and lead to executeBindings. That pass
 * takes and clears the bits, recomputes only values whose input bits are set and applies them to
 * the views. The challenge itself is read directly, not observed, so its progress and blocked
 * state are re-read only when the model is replaced or everything is invalidated.
 */
package com.calvedex.app.home.databinding;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calvedex.app.entities.challenges.Challenge;
import com.calvedex.app.home.R;
import com.calvedex.app.home.BR;
import com.calvedex.app.presentation.home.challenges.HomeChallengeViewModel;

public class ChallengeHomeItemBindingImpl extends ChallengeHomeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card container and trophy icon, which carry no binding expression, are found by
        // id, at slots 6 and 7; slots 0 to 5 are the bound views.
        sViewsWithIds.put(R.id.item_container, 6);
        sViewsWithIds.put(R.id.trophy_icon, 7);
    }
    /**
     * Bits: 0x1 active flow, 0x2 nearest-distance flow, 0x4 nearby flow, 0x8 max-points flow, 0x10
     * new model, 0x20 full refresh; 0x1000/0x2000, 0x440/0x880 and 0x100/0x200 record the
     * false/true branch of blocked, active and nearby inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ChallengeHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChallengeHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 active, 1 nearest distance, 2 nearby, 3 max points, matching
        // onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags mapBindings used to locate the bound views, then stores this binding on
        // the root; no click listeners exist on this card.
        this.challengeHomeItem.setTag(null);
        this.challengeProgressBar.setTag(null);
        this.challengeProgressText.setTag(null);
        this.itemDistance.setTag(null);
        this.itemTitle.setTag(null);
        this.restrictedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every input mask in executeBindings, so it alone recomputes and
                // reapplies every view.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.home.challenges.HomeChallengeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.home.challenges.HomeChallengeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit is set; the new model's four flows get registered on the next
            // pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Emissions of a registered flow arrive here by slot; unknown slots return false and
        // request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAnActiveChallengeItem((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNearestChallengeDistance((StateFlow<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelIsANearbyChallengeItem((StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMaxPoints((StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAnActiveChallengeItem(StateFlow<java.lang.Boolean> ViewModelIsAnActiveChallengeItem, int fieldId) {
        // Only BR._all notifications count; returning true lets the binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearestChallengeDistance(StateFlow<java.lang.Float> ViewModelNearestChallengeDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsANearbyChallengeItem(StateFlow<java.lang.Boolean> ViewModelIsANearbyChallengeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxPoints(StateFlow<java.lang.Integer> ViewModelMaxPoints, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flow that emits mid-pass sets new bits
            // for a later pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mViewModel keeps this pass on a single model.
        com.calvedex.app.presentation.home.challenges.HomeChallengeViewModel viewModel = mViewModel;
        int restrictedIconVisibility = 0;
        int progressVisibility = 0;
        int itemDistanceVisibility = 0;
        java.lang.String scoreProgressText = null;
        java.lang.String nearbyDistanceText = null;
        com.calvedex.app.entities.challenges.Challenge viewModelChallenge = null;
        int viewModelChallengeGetProgress = 0;
        boolean viewModelIsAnActiveChallengeItemUnbox = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x38 is full refresh, new model or max-points flow; a max-points emission alone
            // (0x8) re-reads the challenge for the score but skips the 0x30 block below.
            if ((dirtyFlags & 0x38L) != 0) {
                StateFlow<java.lang.Integer> viewModelMaxPoints = null;
                if (viewModel != null) {
                    viewModelChallenge = viewModel.getChallenge();
                    viewModelMaxPoints = viewModel.getMaxPoints();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelMaxPoints);
                // 0x30 is new model or full refresh: only then are blocked state and progress
                // re-read, since the challenge object is not observed.
                if ((dirtyFlags & 0x30L) != 0) {
                    boolean tourBlocked = false;
                    if (viewModelChallenge != null) {
                        tourBlocked = viewModelChallenge.isTourBlocked();
                        viewModelChallengeGetProgress = viewModelChallenge.getProgress();
                    }
                    // the extra bits record which branch of the condition is bound
                    if (tourBlocked) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // No challenge means not blocked, so the restricted icon is GONE and progress
                    // stays 0.
                    restrictedIconVisibility = tourBlocked ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // Score falls back to 0 without a challenge; with score 40 and max points 100 both
                // numbers fill challenge_score_progress, while a null max-points value is passed
                // as null.
                int viewModelChallengeGetScore = viewModelChallenge != null ? viewModelChallenge.getScore() : 0;
                java.lang.Integer viewModelMaxPointsGetValue = viewModelMaxPoints != null ? viewModelMaxPoints.getValue() : null;
                scoreProgressText = challengeProgressText.getResources().getString(R.string.challenge_score_progress, java.lang.Integer.valueOf(viewModelChallengeGetScore), viewModelMaxPointsGetValue);
            }
            // 0x31 is full refresh, new model or active flow.
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsAnActiveChallengeItem = null;
                if (viewModel != null) {
                    viewModelIsAnActiveChallengeItem = viewModel.isAnActiveChallengeItem();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsAnActiveChallengeItem);
                viewModelIsAnActiveChallengeItemUnbox = ViewDataBinding.safeUnbox(viewModelIsAnActiveChallengeItem != null ? viewModelIsAnActiveChallengeItem.getValue() : null);
                // Two bits are set per branch; 0x80, part of the true branch, later enables
                // reading the challenge title.
                if (viewModelIsAnActiveChallengeItemUnbox) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
                // Null flow or value counts as inactive, hiding both the progress bar and its
                // text.
                progressVisibility = viewModelIsAnActiveChallengeItemUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x32 is full refresh, new model or nearest-distance flow; an emission of only that
            // flow (0x2) passes 0x3f and 0x32 and updates just the distance text.
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow<java.lang.Float> viewModelNearestChallengeDistance = null;
                if (viewModel != null) {
                    viewModelNearestChallengeDistance = viewModel.getNearestChallengeDistance();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNearestChallengeDistance);
                java.lang.Float nearestDistance = viewModelNearestChallengeDistance != null ? viewModelNearestChallengeDistance.getValue() : null;
                // The Float is passed as is, possibly null, with no unboxing, unlike the boolean
                // flows.
                nearbyDistanceText = itemDistance.getResources().getString(R.string.challenges_nearby_distance, nearestDistance);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsANearbyChallengeItem = null;
                if (viewModel != null) {
                    viewModelIsANearbyChallengeItem = viewModel.isANearbyChallengeItem();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsANearbyChallengeItem);
                // Null flow or value counts as not nearby and hides the distance line.
                boolean viewModelIsANearbyChallengeItemUnbox = ViewDataBinding.safeUnbox(viewModelIsANearbyChallengeItem != null ? viewModelIsANearbyChallengeItem.getValue() : null);
                if (viewModelIsANearbyChallengeItemUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                itemDistanceVisibility = viewModelIsANearbyChallengeItemUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        java.lang.String itemTitleText = null;
        // 0x80 is set only when active is true; the challenge is fetched again because
        // viewModelChallenge is still null when the 0x38 block did not run, as on a pass caused
        // only by the active flow.
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelChallenge = viewModel.getChallenge();
            }
            if (viewModelChallenge != null) {
                itemTitleText = viewModelChallenge.getTitle();
            }
        }
        // An inactive item shows the challenges_nearby string as its title; an active one keeps
        // the challenge title read above.
        if ((dirtyFlags & 0x31L) != 0) {
            if (!viewModelIsAnActiveChallengeItemUnbox) {
                itemTitleText = itemTitle.getResources().getString(R.string.challenges_nearby);
            }
        }
        else {
            itemTitleText = null;
        }
        // Progress and blocked icon are applied only when the 0x30 block computed them.
        if ((dirtyFlags & 0x30L) != 0) {
            this.challengeProgressBar.setProgress(viewModelChallengeGetProgress);
            this.restrictedIcon.setVisibility(restrictedIconVisibility);
        }
        // The title is set here with the progress views because both follow the active flag.
        if ((dirtyFlags & 0x31L) != 0) {
            this.challengeProgressBar.setVisibility(progressVisibility);
            this.challengeProgressText.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.itemTitle, itemTitleText);
        }
        // Score text is applied under 0x38, the mask that built it.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.challengeProgressText, scoreProgressText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.itemDistance, nearbyDistanceText);
        }
        // Visibility of the distance line follows the nearby flag under 0x34, independent of its
        // text under 0x32.
        if ((dirtyFlags & 0x34L) != 0) {
            this.itemDistance.setVisibility(itemDistanceVisibility);
        }
    }
}
