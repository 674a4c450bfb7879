package com.calvedex.app.ui.tour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.ui.tour.BR;
import com.calvedex.app.ui.tour.R;

public class FragmentTourDetailBindingImpl extends FragmentTourDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioGuides, 1);
        sViewsWithIds.put(R.id.authorImage, 2);
        sViewsWithIds.put(R.id.authorText, 3);
        sViewsWithIds.put(R.id.backButton, 4);
        sViewsWithIds.put(R.id.challengeButton, 5);
        sViewsWithIds.put(R.id.gpxIcon, 6);
        sViewsWithIds.put(R.id.ivCategories, 7);
        sViewsWithIds.put(R.id.linkedChallengeText, 8);
        sViewsWithIds.put(R.id.moreImage, 9);
        sViewsWithIds.put(R.id.moreImageDirections, 10);
        sViewsWithIds.put(R.id.moreImageJourneyInfo, 11);
        sViewsWithIds.put(R.id.moreText, 12);
        sViewsWithIds.put(R.id.moreTextDirections, 13);
        sViewsWithIds.put(R.id.moreTextJourneyInfo, 14);
        sViewsWithIds.put(R.id.rvCategories, 15);
        sViewsWithIds.put(R.id.statusBarUnderlay, 16);
        sViewsWithIds.put(R.id.tourConditionsRecyclerview, 17);
        sViewsWithIds.put(R.id.tourDetailDescription, 18);
        sViewsWithIds.put(R.id.tourDetailDirectionsText, 19);
        sViewsWithIds.put(R.id.tourDetailDirectionsTitle, 20);
        sViewsWithIds.put(R.id.tourDetailDivider2, 21);
        sViewsWithIds.put(R.id.tourDetailDivider3, 22);
        sViewsWithIds.put(R.id.tourDetailEmail, 23);
        sViewsWithIds.put(R.id.tourDetailEmailIcon, 24);
        sViewsWithIds.put(R.id.tourDetailGradient, 25);
        sViewsWithIds.put(R.id.tourDetailHeader, 26);
        sViewsWithIds.put(R.id.tourDetailHeaderPager, 27);
        sViewsWithIds.put(R.id.tourDetailHeaderPagerContainer, 28);
        sViewsWithIds.put(R.id.tourDetailMapImage, 29);
        sViewsWithIds.put(R.id.tourDetailStartButton, 30);
        sViewsWithIds.put(R.id.tourDetailStartingPoint, 31);
        sViewsWithIds.put(R.id.tourDetailSubTitle, 32);
        sViewsWithIds.put(R.id.tourDetailTitle, 33);
        sViewsWithIds.put(R.id.tourDetaildifficultyText, 34);
        sViewsWithIds.put(R.id.tourDetaildownwardsText, 35);
        sViewsWithIds.put(R.id.tourDetaildurationText, 36);
        sViewsWithIds.put(R.id.tourDetailrangeText, 37);
        sViewsWithIds.put(R.id.tourDetailupwardsText, 38);
        sViewsWithIds.put(R.id.tourImageFavourite, 39);
        sViewsWithIds.put(R.id.tourJourneyInfoText, 40);
        sViewsWithIds.put(R.id.tourJourneyInfoTitle, 41);
        sViewsWithIds.put(R.id.trophyIcon, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTourDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentTourDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            setViewModel((com.calvedex.app.presentation.tour.TourDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.app.presentation.tour.TourDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
