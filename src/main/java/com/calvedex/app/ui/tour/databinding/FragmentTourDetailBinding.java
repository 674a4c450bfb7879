/*
 * Binding for the tour-detail screen layout. It holds a fixed reference to each view this layout
 * exposes, plus the TourDetailViewModel that the layout reads. Callers get an instance in one of
 * two ways: the static inflate methods build the view tree from R.layout.fragment_tour_detail, and
 * bind attaches to a tree that already exists. After that, callers read the public view fields
 * directly instead of looking views up, and hand over the model through setViewModel, which a
 * concrete subclass implements.
 */
package com.calvedex.app.ui.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.presentation.tour.TourDetailViewModel;
import com.calvedex.app.common.R;

/**
 * The class is abstract because setViewModel has no body here. It only fixes the public view
 * fields and the inflate and bind entry points.
 */
public abstract class FragmentTourDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView audioGuides;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CardView challengeButton;

  @NonNull
  public final ImageView gpxIcon;

  @NonNull
  public final ImageView ivCategories;

  @NonNull
  public final TextView linkedChallengeText;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView moreImageDirections;

  @NonNull
  public final ImageView moreImageJourneyInfo;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView moreTextDirections;

  @NonNull
  public final TextView moreTextJourneyInfo;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final View statusBarUnderlay;

  @NonNull
  public final RecyclerView tourConditionsRecyclerview;

  @NonNull
  public final TextView tourDetailDescription;

  @NonNull
  public final TextView tourDetailDirectionsText;

  @NonNull
  public final TextView tourDetailDirectionsTitle;

  @NonNull
  public final View tourDetailDivider2;

  @NonNull
  public final View tourDetailDivider3;

  @NonNull
  public final TextView tourDetailEmail;

  @NonNull
  public final ImageView tourDetailEmailIcon;

  @NonNull
  public final ImageView tourDetailGradient;

  @NonNull
  public final TextView tourDetailHeader;

  @NonNull
  public final ViewPager2 tourDetailHeaderPager;

  @NonNull
  public final ConstraintLayout tourDetailHeaderPagerContainer;

  @NonNull
  public final ShapeableImageView tourDetailMapImage;

  @NonNull
  public final TextView tourDetailStartButton;

  @NonNull
  public final TextView tourDetailStartingPoint;

  @NonNull
  public final TextView tourDetailSubTitle;

  @NonNull
  public final TextView tourDetailTitle;

  @NonNull
  public final TextView tourDetaildifficultyText;

  @NonNull
  public final TextView tourDetaildownwardsText;

  @NonNull
  public final TextView tourDetaildurationText;

  @NonNull
  public final TextView tourDetailrangeText;

  @NonNull
  public final TextView tourDetailupwardsText;

  @NonNull
  public final ImageView tourImageFavourite;

  @NonNull
  public final TextView tourJourneyInfoText;

  @NonNull
  public final TextView tourJourneyInfoTitle;

  @NonNull
  public final ImageView trophyIcon;

  @Bindable
  protected TourDetailViewModel mViewModel;

  /**
   * Takes the views in the same order as the fields and stores each one. _localFieldCount tells
   * the base class how many observable fields the subclass tracks, and _bindingComponent goes to
   * the base class as given.
   */
  public FragmentTourDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView audioGuides, ImageView authorImage, TextView authorText, ImageView backButton,
      CardView challengeButton, ImageView gpxIcon, ImageView ivCategories,
      TextView linkedChallengeText, ImageView moreImage, ImageView moreImageDirections,
      ImageView moreImageJourneyInfo, TextView moreText, TextView moreTextDirections,
      TextView moreTextJourneyInfo, RecyclerView rvCategories, View statusBarUnderlay,
      RecyclerView tourConditionsRecyclerview, TextView tourDetailDescription,
      TextView tourDetailDirectionsText, TextView tourDetailDirectionsTitle, View tourDetailDivider2,
      View tourDetailDivider3, TextView tourDetailEmail, ImageView tourDetailEmailIcon,
      ImageView tourDetailGradient, TextView tourDetailHeader, ViewPager2 tourDetailHeaderPager,
      ConstraintLayout tourDetailHeaderPagerContainer, ShapeableImageView tourDetailMapImage,
      TextView tourDetailStartButton, TextView tourDetailStartingPoint, TextView tourDetailSubTitle,
      TextView tourDetailTitle, TextView tourDetaildifficultyText, TextView tourDetaildownwardsText,
      TextView tourDetaildurationText, TextView tourDetailrangeText, TextView tourDetailupwardsText,
      ImageView tourImageFavourite, TextView tourJourneyInfoText, TextView tourJourneyInfoTitle,
      ImageView trophyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioGuides = audioGuides;
    this.authorImage = authorImage;
    this.authorText = authorText;
    this.backButton = backButton;
    this.challengeButton = challengeButton;
    this.gpxIcon = gpxIcon;
    this.ivCategories = ivCategories;
    this.linkedChallengeText = linkedChallengeText;
    this.moreImage = moreImage;
    this.moreImageDirections = moreImageDirections;
    this.moreImageJourneyInfo = moreImageJourneyInfo;
    this.moreText = moreText;
    this.moreTextDirections = moreTextDirections;
    this.moreTextJourneyInfo = moreTextJourneyInfo;
    this.rvCategories = rvCategories;
    this.statusBarUnderlay = statusBarUnderlay;
    this.tourConditionsRecyclerview = tourConditionsRecyclerview;
    this.tourDetailDescription = tourDetailDescription;
    this.tourDetailDirectionsText = tourDetailDirectionsText;
    this.tourDetailDirectionsTitle = tourDetailDirectionsTitle;
    this.tourDetailDivider2 = tourDetailDivider2;
    this.tourDetailDivider3 = tourDetailDivider3;
    this.tourDetailEmail = tourDetailEmail;
    this.tourDetailEmailIcon = tourDetailEmailIcon;
    this.tourDetailGradient = tourDetailGradient;
    this.tourDetailHeader = tourDetailHeader;
    this.tourDetailHeaderPager = tourDetailHeaderPager;
    this.tourDetailHeaderPagerContainer = tourDetailHeaderPagerContainer;
    this.tourDetailMapImage = tourDetailMapImage;
    this.tourDetailStartButton = tourDetailStartButton;
    this.tourDetailStartingPoint = tourDetailStartingPoint;
    this.tourDetailSubTitle = tourDetailSubTitle;
    this.tourDetailTitle = tourDetailTitle;
    this.tourDetaildifficultyText = tourDetaildifficultyText;
    this.tourDetaildownwardsText = tourDetaildownwardsText;
    this.tourDetaildurationText = tourDetaildurationText;
    this.tourDetailrangeText = tourDetailrangeText;
    this.tourDetailupwardsText = tourDetailupwardsText;
    this.tourImageFavourite = tourImageFavourite;
    this.tourJourneyInfoText = tourJourneyInfoText;
    this.tourJourneyInfoTitle = tourJourneyInfoTitle;
    this.trophyIcon = trophyIcon;
  }

  public abstract void setViewModel(@Nullable TourDetailViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, or null before any model has been set.
   */
  @Nullable
  public TourDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToParent false, the parent only supplies layout params. This delegates to the
   * four-argument overload with a null component, so no binding component is supplied.
   */
  @NonNull
  public static FragmentTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Parentless inflate: it routes to the two-argument overload, which fixes parent to null and
   * attachToParent to false, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Every parent-taking overload ends here. inflateInternal inflates the layout and returns its
   * binding, and the type argument makes the result typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTourDetailBinding>inflateInternal(inflater, R.layout.fragment_tour_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTourDetailBinding>inflateInternal(inflater, R.layout.fragment_tour_detail, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one; the view is expected to be the root of
   * fragment_tour_detail.
   */
  public static FragmentTourDetailBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTourDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's static bind with this layout's id and casts the result, which assumes
    // the binding found for the view is of this type.
    return (FragmentTourDetailBinding)bind(component, view, R.layout.fragment_tour_detail);
  }
}
