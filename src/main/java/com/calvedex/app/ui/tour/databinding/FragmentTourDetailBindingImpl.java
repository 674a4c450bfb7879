/*
 * Binds the tour detail screen to a TourDetailViewModel. The constructor maps 43 view slots,
 * creates four click listeners and marks everything dirty. Seven LiveData values of the view model
 * are observed in slots 0–6, and each change sets one bit in mDirtyFlags; setViewModel sets bit
 * 0x80 and invalidateAll sets bit 0x100. executeBindings takes and clears those bits under the
 * lock, re-reads only the LiveData whose mask matches, then writes texts and the favourite icon,
 * and attaches the click listeners only on a full invalidation. Clicks return through
 * _internalCallbackOnClick and are passed to the view model.
 */
package com.calvedex.app.ui.tour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.ui.tour.BR;
import com.calvedex.app.ui.tour.R;

public class FragmentTourDetailBindingImpl extends FragmentTourDetailBinding implements com.calvedex.app.ui.tour.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views known only by id take slots 12–42. They come after the root at 0 and the eleven
        // bound views at 1–11, whose tags the constructor clears. The 43 given to mapBindings is
        // the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.audioGuides, 12);
        sViewsWithIds.put(R.id.authorImage, 13);
        sViewsWithIds.put(R.id.authorText, 14);
        sViewsWithIds.put(R.id.challengeButton, 15);
        sViewsWithIds.put(R.id.gpxIcon, 16);
        sViewsWithIds.put(R.id.ivCategories, 17);
        sViewsWithIds.put(R.id.linkedChallengeText, 18);
        sViewsWithIds.put(R.id.moreImage, 19);
        sViewsWithIds.put(R.id.moreImageDirections, 20);
        sViewsWithIds.put(R.id.moreImageJourneyInfo, 21);
        sViewsWithIds.put(R.id.moreText, 22);
        sViewsWithIds.put(R.id.moreTextDirections, 23);
        sViewsWithIds.put(R.id.moreTextJourneyInfo, 24);
        sViewsWithIds.put(R.id.rvCategories, 25);
        sViewsWithIds.put(R.id.statusBarUnderlay, 26);
        sViewsWithIds.put(R.id.tourConditionsRecyclerview, 27);
        sViewsWithIds.put(R.id.tourDetailDescription, 28);
        sViewsWithIds.put(R.id.tourDetailDirectionsText, 29);
        sViewsWithIds.put(R.id.tourDetailDirectionsTitle, 30);
        sViewsWithIds.put(R.id.tourDetailDivider2, 31);
        sViewsWithIds.put(R.id.tourDetailDivider3, 32);
        sViewsWithIds.put(R.id.tourDetailEmailIcon, 33);
        sViewsWithIds.put(R.id.tourDetailGradient, 34);
        sViewsWithIds.put(R.id.tourDetailHeader, 35);
        sViewsWithIds.put(R.id.tourDetailHeaderPager, 36);
        sViewsWithIds.put(R.id.tourDetailHeaderPagerContainer, 37);
        sViewsWithIds.put(R.id.tourDetailMapImage, 38);
        sViewsWithIds.put(R.id.tourDetailSubTitle, 39);
        sViewsWithIds.put(R.id.tourJourneyInfoText, 40);
        sViewsWithIds.put(R.id.tourJourneyInfoTitle, 41);
        sViewsWithIds.put(R.id.trophyIcon, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each callback field holds one listener whose id, 1 to 4, selects the case that
     * _internalCallbackOnClick runs. The fields are final and set once in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentTourDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentTourDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves the observed-field slots 0–6, matching the cases of onFieldChange and the
        // ids given to updateLiveDataRegistration. The array entries are cast in the order the
        // parent constructor declares its views.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the eleven bound views once they have been mapped into
        // fields.
        this.mboundView0.setTag(null);
        this.backButton.setTag(null);
        this.tourDetailEmail.setTag(null);
        this.tourDetailStartButton.setTag(null);
        this.tourDetailStartingPoint.setTag(null);
        this.tourDetailTitle.setTag(null);
        this.tourDetaildifficultyText.setTag(null);
        this.tourDetaildownwardsText.setTag(null);
        this.tourDetaildurationText.setTag(null);
        this.tourDetailrangeText.setTag(null);
        this.tourDetailupwardsText.setTag(null);
        this.tourImageFavourite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calvedex.app.ui.tour.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.calvedex.app.ui.tour.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calvedex.app.ui.tour.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calvedex.app.ui.tour.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass, started by bit 0x100, finds all four listeners already
        // created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x100, yet every value mask in executeBindings (0x181, 0x182 …
                // 0x1c0) contains it. A full invalidation therefore re-reads all seven LiveData
                // values and also re-attaches the click listeners, which nothing else does. It
                // replaces the all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is raised until executeBindings takes its snapshot and
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel belongs to this layout, and the cast throws ClassCastException for
        // another type. Any other id returns false.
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
        // Stores the view model first, then raises bit 0x80, which every LiveData mask contains.
        // The next pass then reads each LiveData from the new view model and moves its
        // registration. Click listeners are not re-attached, since the callbacks read mViewModel
        // only when a click happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the tour, 1 duration, 2 length, 3 ascent, 4 descent, 5 starting point and 6 the email
        // string. The unchecked casts rely on that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTour((androidx.lifecycle.MutableLiveData<com.calvedex.app.entities.tours.Tour>) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTourLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTourAscent((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeViewModelTourDescent((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeViewModelTourStartingPoint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    private boolean onChangeViewModelTour(androidx.lifecycle.MutableLiveData<com.calvedex.app.entities.tours.Tour> ViewModelTour, int fieldId) {
        // Only a whole-value notification (fieldId BR._all) counts. It raises bit 0x1 and returns
        // true so that a pass follows, while any other field id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDuration, int fieldId) {
        // Each handler owns exactly one bit. Bit 0x2 matches only mask 0x182, so a duration change
        // refreshes the duration text and nothing else.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTourLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTourLength, int fieldId) {
        // Bit 0x4 matches only mask 0x184, which feeds the range text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTourAscent(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelTourAscent, int fieldId) {
        // Bit 0x8 matches only mask 0x188, which feeds the upwards text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTourDescent(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelTourDescent, int fieldId) {
        // Bit 0x10 matches only mask 0x190, which feeds the downwards text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTourStartingPoint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTourStartingPoint, int fieldId) {
        // Bit 0x20 matches only mask 0x1a0, which feeds the starting point text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailString, int fieldId) {
        // Bit 0x40 matches only mask 0x1c0, which feeds the email text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass uses one view model even if setViewModel runs
        // at the same time.
        com.calvedex.app.presentation.tour.TourDetailViewModel viewModel = mViewModel;
        // Every local starts as null or false. When a read block is skipped, its value is never
        // used, because the write below it is guarded by the same mask.
        androidx.lifecycle.MutableLiveData<com.calvedex.app.entities.tours.Tour> viewModelTour = null;
        com.calvedex.app.entities.tours.Tour viewModelTourGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDuration = null;
        java.lang.String viewModelDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTourLength = null;
        java.lang.String viewModelTourLengthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelTourAscent = null;
        java.lang.Long viewModelTourAscentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelTourDescent = null;
        java.lang.Long viewModelTourDescentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTourStartingPoint = null;
        java.lang.String viewModelTourStartingPointGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailString = null;
        java.lang.String viewModelEmailStringGetValue = null;
        java.lang.String viewModelTourName = null;
        java.lang.String viewModelTourHardness = null;
        boolean viewModelTourIsFavorite = false;
        android.graphics.drawable.Drawable viewModelTourIsFavoriteTourImageFavouriteAndroidDrawableIcFavoriteFilledTourImageFavouriteAndroidDrawableIcFavorite = null;
        java.lang.String stringFormatTourDetaildurationTextAndroidStringTourHoursViewModelDuration = null;
        java.lang.String stringFormatTourDetailrangeTextAndroidStringTourKilometersViewModelTourLength = null;
        java.lang.String stringFormatTourDetailupwardsTextAndroidStringTourMetersViewModelTourAscent = null;
        java.lang.String stringFormatTourDetaildownwardsTextAndroidStringTourMetersViewModelTourDescent = null;

        // 0x1ff covers the seven LiveData bits, the view-model bit 0x80 and the invalidation bit
        // 0x100, so any raised flag enters here.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is the tour bit 0x1, the view-model bit 0x80 and the invalidation bit
            // 0x100 together. For example, with only the duration bit 0x2 set, 0x2 & 0x181 is 0
            // and this block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tour
                        viewModelTour = viewModel.getTour();
                    }
                    // Registers slot 0 again on every pass through this block, so the slot follows
                    // the tour LiveData of the current view model, and its changes arrive in
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelTour);


                    if (viewModelTour != null) {
                        // read viewModel.tour.getValue()
                        viewModelTourGetValue = viewModelTour.getValue();
                    }


                    // With no view model, no tour LiveData or no value yet, name and hardness stay
                    // null and isFavorite stays false, so the outline ic_favorite drawable is
                    // chosen below.
                    if (viewModelTourGetValue != null) {
                        // read viewModel.tour.getValue().name
                        viewModelTourName = viewModelTourGetValue.getName();
                        // read viewModel.tour.getValue().hardness
                        viewModelTourHardness = viewModelTourGetValue.getHardness();
                        // read viewModel.tour.getValue().isFavorite
                        viewModelTourIsFavorite = viewModelTourGetValue.isFavorite();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelTourIsFavorite) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.tour.getValue().isFavorite ? @drawable/ic_favorite_filled : @drawable/ic_favorite
                    viewModelTourIsFavoriteTourImageFavouriteAndroidDrawableIcFavoriteFilledTourImageFavouriteAndroidDrawableIcFavorite = ((viewModelTourIsFavorite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tourImageFavourite.getContext(), R.drawable.ic_favorite_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tourImageFavourite.getContext(), R.drawable.ic_favorite)));
            }

            // Mask 0x182 is the duration bit 0x2 plus the view-model and invalidation bits. Slot 1
            // here pairs with onFieldChange case 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                    }
                    updateLiveDataRegistration(1, viewModelDuration);


                    // When the view model or the LiveData is missing, null is passed as the
                    // argument to the tour_hours format string.
                    if (viewModelDuration != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValue = viewModelDuration.getValue();
                    }


                    // read String.format(@string/tour_hours, viewModel.duration.getValue())
                    stringFormatTourDetaildurationTextAndroidStringTourHoursViewModelDuration = java.lang.String.format(tourDetaildurationText.getResources().getString(R.string.tour_hours), viewModelDurationGetValue);
            }

            // Mask 0x184 is the length bit 0x4. The length is already a String and is formatted
            // into tour_kilometers.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tourLength
                        viewModelTourLength = viewModel.getTourLength();
                    }
                    updateLiveDataRegistration(2, viewModelTourLength);


                    if (viewModelTourLength != null) {
                        // read viewModel.tourLength.getValue()
                        viewModelTourLengthGetValue = viewModelTourLength.getValue();
                    }


                    // read String.format(@string/tour_kilometers, viewModel.tourLength.getValue())
                    stringFormatTourDetailrangeTextAndroidStringTourKilometersViewModelTourLength = java.lang.String.format(tourDetailrangeText.getResources().getString(R.string.tour_kilometers), viewModelTourLengthGetValue);
            }

            // Mask 0x188 is the ascent bit 0x8. The boxed Long is passed to the tour_meters
            // format, which the descent below also uses.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tourAscent
                        viewModelTourAscent = viewModel.getTourAscent();
                    }
                    updateLiveDataRegistration(3, viewModelTourAscent);


                    if (viewModelTourAscent != null) {
                        // read viewModel.tourAscent.getValue()
                        viewModelTourAscentGetValue = viewModelTourAscent.getValue();
                    }


                    // read String.format(@string/tour_meters, viewModel.tourAscent.getValue())
                    stringFormatTourDetailupwardsTextAndroidStringTourMetersViewModelTourAscent = java.lang.String.format(tourDetailupwardsText.getResources().getString(R.string.tour_meters), viewModelTourAscentGetValue);
            }

            // Mask 0x190 is the descent bit 0x10, formatted with the same tour_meters string as
            // the ascent.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tourDescent
                        viewModelTourDescent = viewModel.getTourDescent();
                    }
                    updateLiveDataRegistration(4, viewModelTourDescent);


                    if (viewModelTourDescent != null) {
                        // read viewModel.tourDescent.getValue()
                        viewModelTourDescentGetValue = viewModelTourDescent.getValue();
                    }


                    // read String.format(@string/tour_meters, viewModel.tourDescent.getValue())
                    stringFormatTourDetaildownwardsTextAndroidStringTourMetersViewModelTourDescent = java.lang.String.format(tourDetaildownwardsText.getResources().getString(R.string.tour_meters), viewModelTourDescentGetValue);
            }

            // Mask 0x1a0 is the starting point bit 0x20. The raw string is later set as text
            // without formatting.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tourStartingPoint
                        viewModelTourStartingPoint = viewModel.getTourStartingPoint();
                    }
                    updateLiveDataRegistration(5, viewModelTourStartingPoint);


                    if (viewModelTourStartingPoint != null) {
                        // read viewModel.tourStartingPoint.getValue()
                        viewModelTourStartingPointGetValue = viewModelTourStartingPoint.getValue();
                    }
            }

            // Mask 0x1c0 is the email bit 0x40. This value is also set without formatting.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailString
                        viewModelEmailString = viewModel.getEmailString();
                    }
                    updateLiveDataRegistration(6, viewModelEmailString);


                    if (viewModelEmailString != null) {
                        // read viewModel.emailString.getValue()
                        viewModelEmailStringGetValue = viewModelEmailString.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(mCallback1);
            // Listeners are attached only under bit 0x100, so they are set once for each
            // invalidateAll. Bit 0x80 from setViewModel alone never attaches them again.
            this.tourDetailEmail.setOnClickListener(mCallback2);
            this.tourDetailStartButton.setOnClickListener(mCallback3);
            this.tourImageFavourite.setOnClickListener(mCallback4);
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // written only when its value was computed in this pass.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourDetailEmail, viewModelEmailStringGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourDetailStartingPoint, viewModelTourStartingPointGetValue);
        }
        // The title and the difficulty text both come from the tour value, so both refresh under
        // mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourDetailTitle, viewModelTourName);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourDetaildifficultyText, viewModelTourHardness);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourDetaildownwardsText, stringFormatTourDetaildownwardsTextAndroidStringTourMetersViewModelTourDescent);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourDetaildurationText, stringFormatTourDetaildurationTextAndroidStringTourHoursViewModelDuration);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourDetailrangeText, stringFormatTourDetailrangeTextAndroidStringTourKilometersViewModelTourLength);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourDetailupwardsText, stringFormatTourDetailupwardsTextAndroidStringTourMetersViewModelTourAscent);
        }
        // The icon is rewritten whenever the tour block ran, including when no tour exists, in
        // which case the outline icon is shown.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tourImageFavourite, viewModelTourIsFavoriteTourImageFavouriteAndroidDrawableIcFavoriteFilledTourImageFavouriteAndroidDrawableIcFavorite);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor: 1 is the back
        // button, 2 the email text, 3 the start button and 4 the favourite image, as
        // executeBindings attaches them. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.tour.TourDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is copied into a local once, so a concurrent setViewModel cannot swap
                // it between the null check and the call. With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.tour.TourDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the email text view's listener, which has id 2.
                    viewModel.onEmailClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.tour.TourDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from the start button's listener, which has id 3.
                    viewModel.onButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.calvedex.app.presentation.tour.TourDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The click itself does not touch the icon. The icon is redrawn only by a pass
                    // with a bit of 0x181 set, such as a new tour value arriving in slot 0.
                    viewModel.changeFavoriteState();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tour
        flag 1 (0x2L): viewModel.duration
        flag 2 (0x4L): viewModel.tourLength
        flag 3 (0x8L): viewModel.tourAscent
        flag 4 (0x10L): viewModel.tourDescent
        flag 5 (0x20L): viewModel.tourStartingPoint
        flag 6 (0x40L): viewModel.emailString
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.tour.getValue().isFavorite ? @drawable/ic_favorite_filled : @drawable/ic_favorite
        flag 10 (0x400L): viewModel.tour.getValue().isFavorite ? @drawable/ic_favorite_filled : @drawable/ic_favorite
    flag mapping end*/
    //end
}
