/*
 * Binds a challenge element view model to the event list item, keeping its visited icon and
 * distance text in step with three StateFlows of the model and routing three clicks back to it.
 * setViewModel, invalidateAll and onFieldChange record what changed as bits in mDirtyFlags, and
 * each leads to a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose bits are set. Each pass re-registers the flows it reads, so later emissions return
 * through onFieldChange. Click listeners forward to _internalCallbackOnClick, which reads the
 * current model at click time.
 */
package com.calvedex.app.home.databinding;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.home.R;
import com.calvedex.app.home.BR;
import com.calvedex.app.home.generated.callback.OnClickListener;
import com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel;

public class ChallengeEventItemBindingImpl extends ChallengeEventItemBinding implements com.calvedex.app.home.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the four views that carry no binding expression to slots 4 to 7 of the
        // array mapBindings fills; slots 0 to 3 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event_item_image_container, 4);
        sViewsWithIds.put(R.id.event_image, 5);
        sViewsWithIds.put(R.id.event_category, 6);
        sViewsWithIds.put(R.id.tv_event_title, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Bits: 0x1 distance flow, 0x2 visited flow, 0x4 distance-available flow, 0x8 new model, 0x10
     * full refresh; 0x20/0x40 and 0x80/0x100 are set only inside executeBindings to record the
     * false/true branch of visited and distance-available. Starting at -1L marks everything dirty
     * until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ChallengeEventItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 8 views indexed by slot, which the
        // private constructor casts into their fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChallengeEventItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots: 0 distance, 1 visited, 2 distance-available, the
        // same ids used by onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags of bound views removes the markers mapBindings used to find them;
        // setRootTag then records this binding on the root view.
        this.eventItemStateIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.poiItemDistance.setTag(null);
        this.poiNavigationButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 tell _internalCallbackOnClick which view was tapped: the card
        // root, the distance text and the navigation button, as attached in executeBindings.
        mCallback11 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.calvedex.app.home.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full refresh because every mask tested on the input bits
                // includes it; assigning instead of OR-ing drops any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1L start value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the model bit; the new model's flows are read and registered in the next
            // executeBindings pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistance((StateFlow<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisited((StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDistanceAvailable((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDistance(StateFlow<java.lang.Float> ViewModelDistance, int fieldId) {
        // Only whole-value notifications (BR._all) mark the bit; returning true is what makes the
        // binding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisited(StateFlow<java.lang.Boolean> ViewModelIsVisited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDistanceAvailable(StateFlow<java.lang.Boolean> ViewModelIsDistanceAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while views update
            // sets fresh bits for a later pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once so the whole pass works on one model even if setViewModel runs
        // meanwhile.
        com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel viewModel = mViewModel;
        java.lang.String poiItemDistanceText = null;
        int eventItemStateIconVisibility = 0;
        boolean viewModelIsDistanceAvailable = false;

        // 0x1f covers every input bit; the branch bits above 0x10 are only added further down.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a is full refresh, new model or visited flow, the three causes that can change
            // the state icon.
            if ((dirtyFlags & 0x1aL) != 0) {
                StateFlow<java.lang.Boolean> viewModelIsVisited = null;
                if (viewModel != null) {
                    viewModelIsVisited = viewModel.isVisited();
                }
                // Re-points slot 1 at the current model's flow, or clears it when the model is
                // null, so only the flow now bound reports to onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsVisited);
                // A null model or null value unboxes to false and hides the icon; a value of true
                // sets 0x40 and makes it VISIBLE.
                boolean visited = ViewDataBinding.safeUnbox(viewModelIsVisited != null ? viewModelIsVisited.getValue() : null);
                // the extra bits record which branch of the condition is bound
                if (visited) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                eventItemStateIconVisibility = visited ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1d is full refresh, new model, distance-available flow or distance flow; a
            // distance emission re-reads this flag too because the text choice depends on both.
            if ((dirtyFlags & 0x1dL) != 0) {
                StateFlow<java.lang.Boolean> viewModelDistanceAvailable = null;
                if (viewModel != null) {
                    viewModelDistanceAvailable = viewModel.isDistanceAvailable();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDistanceAvailable);
                viewModelIsDistanceAvailable = ViewDataBinding.safeUnbox(viewModelDistanceAvailable != null ? viewModelDistanceAvailable.getValue() : null);
                if (viewModelIsDistanceAvailable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        java.lang.String distanceKmText = null;
        // The km text is built only when the false branch was recorded (0x80), so the distance
        // flow is read and registered only on passes where distance-available is false.
        if ((dirtyFlags & 0x80L) != 0) {
            StateFlow<java.lang.Float> viewModelDistance = null;
            if (viewModel != null) {
                viewModelDistance = viewModel.getDistance();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDistance);
            java.lang.Float distance = viewModelDistance != null ? viewModelDistance.getValue() : null;
            // A null model or distance unboxes to 0f before formatting into challenge_distance_km.
            distanceKmText = poiItemDistance.getResources().getString(R.string.challenge_distance_km, com.calvedex.app.presentation.extensions.FloatExtensionsKt.formatWithOneDecimalPlace(androidx.databinding.ViewDataBinding.safeUnbox(distance)));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // With distance-available true the text is the fixed challenge_poi_see_distance
            // string; otherwise it is the km text built above.
            poiItemDistanceText = viewModelIsDistanceAvailable ? poiItemDistance.getResources().getString(R.string.challenge_poi_see_distance) : distanceKmText;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.eventItemStateIcon.setVisibility(eventItemStateIconVisibility);
        }
        // Listeners are attached only on a full refresh; they look up mViewModel when tapped, so a
        // new model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback11);
            this.poiItemDistance.setOnClickListener(mCallback12);
            this.poiNavigationButton.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Applied under 0x1d, the same mask that computed poiItemDistanceText in this pass.
            TextViewBindingAdapter.setText(this.poiItemDistance, poiItemDistanceText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Each case checks the current model for null and skips the call when none is bound, so a
        // tap before setViewModel does nothing.
        com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull1 = false;

        switch(sourceId) {
            case 3: {
                // Id 3 is the navigation button.
                viewModel = mViewModel;
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onNavigateToElement();
                }
                break;
            }
            case 1: {
                // Id 1 is the card root.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                // Id 2 is the distance text.
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onShowDistance();
                }
                break;
            }
        }

    }
}
