/*
 * Binds a ChallengesSliderViewModel to the challenges slider header: it attaches one click
 * listener to the show-all text and sets the headline's content description from two string
 * resources. Only two dirty bits exist, 0x1 from setViewModel and 0x2 from invalidateAll, and
 * executeBindings acts on 0x2 alone. The click handler reads the view model at the moment of the
 * click, so swapping the model needs no view update.
 */
package com.calvedex.app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.home.BR;
import com.calvedex.app.home.R;
import com.calvedex.app.home.generated.callback.OnClickListener;
import com.calvedex.app.presentation.home.challenges.ChallengesSliderViewModel;

public class ChallengesSliderBindingImpl extends ChallengesSliderBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sIncludes is null because no layout is included. The icon, intro text and recycler view
        // are found by id in slots 3 to 5. Slots 0 to 2 hold the root, headline and show-all text,
        // whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.showAllIcon, 3);
        sViewsWithIds.put(R.id.challenge_intro_text, 4);
        sViewsWithIds.put(R.id.challenges_recyclerview, 5);
    }

    @Nullable
    private final View.OnClickListener seeAllCallback;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Pending-change bits, always accessed under synchronized(this): 0x1 means a new view model
     * and 0x2 a full rebind.
     */
    private long mDirtyFlags;

    public ChallengesSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChallengesSliderBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // A local-field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[3]
            );
        mDirtyFlags = -1L;
        buttonShowAll.setTag(null);
        challengesHeadline.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        seeAllCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ChallengesSliderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChallengesSliderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
        // Neither the listener nor the description depends on the view model, so both are written
        // only on a full rebind. A setViewModel call (0x1) leads to a pass that changes no view.
        // The description is cd_section formatted with challenges_title as its argument.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonShowAll.setOnClickListener(seeAllCallback);
            if (getBuildSdkInt() >= 4) {
                this.challengesHeadline.setContentDescription(java.lang.String.format(this.challengesHeadline.getResources().getString(R.string.cd_section), challengesHeadline.getResources().getString(R.string.challenges_title)));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ChallengesSliderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once, so the check and the call use the same reference. With no model
        // set, the click is ignored. sourceId goes unchecked because seeAllCallback, id 1, is the
        // only listener built here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onSeeAllClick();
        }
    }
}
