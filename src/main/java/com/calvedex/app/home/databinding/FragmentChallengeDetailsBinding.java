/*
 * Declares the typed view holder for the challenge details screen: final references to the views
 * of the fragment_challenge_details layout, the binding of its included tag layout, and the bound
 * ChallengeDetailsViewModel. The static inflate and bind methods all route into ViewDataBinding,
 * which inflates or walks that layout and returns the concrete subclass. That subclass fills these
 * fields through the constructor and implements setViewModel. Callers inflate or bind first, then
 * set the view model, and only after that do the views receive model data.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.ChallengeDetailsViewModel;

public abstract class FragmentChallengeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginChallengeButton;

  @NonNull
  public final TextView challengeDescription;

  @NonNull
  public final RecyclerView challengeEventsRecyclerview;

  @NonNull
  public final ViewPager2 challengeImagePager;

  @NonNull
  public final RecyclerView challengePoisRecyclerview;

  @NonNull
  public final ProgressBar challengeProgressBar;

  @NonNull
  public final TextView challengeProgressText;

  @NonNull
  public final CardView challengeScoreContainer;

  @NonNull
  public final TextView challengeSubtitle;

  /**
   * Held as a nested binding rather than a plain View; the subclass registers it as a contained
   * binding, invalidates it with its own state and executes it at the end of each of its own
   * binding passes.
   */
  @NonNull
  public final ChallengeTagElementBinding challengeTags;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView challengeValidityPeriod;

  @NonNull
  public final View completionDiv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView eventsSectionHeadline;

  @NonNull
  public final View fourthSectionDivider;

  @NonNull
  public final ImageButton leaderboardButton;

  @NonNull
  public final RecyclerView linkedToursRecyclerview;

  @NonNull
  public final TextView linkedToursSectionHeadline;

  @NonNull
  public final ImageButton mapButton;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final View participationDiv;

  @NonNull
  public final TextView pointsCompletionHint;

  @NonNull
  public final TextView pointsCompletionValue;

  @NonNull
  public final TextView pointsMaxHint;

  @NonNull
  public final TextView pointsMaxValue;

  @NonNull
  public final TextView pointsParticipationHint;

  @NonNull
  public final TextView pointsParticipationValue;

  @NonNull
  public final TextView pointsSectionHeadline;

  @NonNull
  public final TextView pointsVisitHint;

  @NonNull
  public final TextView pointsVisitValue;

  @NonNull
  public final TextView poisSectionHeadline;

  @NonNull
  public final View secondSectionDivider;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageButton termsConditionsButton;

  @NonNull
  public final View thirdSectionDivider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView tourConditionsRecyclerview;

  @NonNull
  public final ImageView trophyIcon;

  @NonNull
  public final View visitDiv;

  @Bindable
  protected ChallengeDetailsViewModel mViewModel;

  /**
   * Only stores the arguments: the superclass gets the binding component, the root view and the
   * count of observed local sources, and each view reference is copied into the final field of the
   * same name.
   */
  public FragmentChallengeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beginChallengeButton, TextView challengeDescription,
      RecyclerView challengeEventsRecyclerview, ViewPager2 challengeImagePager,
      RecyclerView challengePoisRecyclerview, ProgressBar challengeProgressBar,
      TextView challengeProgressText, CardView challengeScoreContainer,
      TextView challengeSubtitle, ChallengeTagElementBinding challengeTags,
      TextView challengeTitle, TextView challengeValidityPeriod, View completionDiv, View divider,
      TextView eventsSectionHeadline, View fourthSectionDivider, ImageButton leaderboardButton,
      RecyclerView linkedToursRecyclerview, TextView linkedToursSectionHeadline,
      ImageButton mapButton, TextView moreButton, ImageView moreIcon, View participationDiv,
      TextView pointsCompletionHint, TextView pointsCompletionValue, TextView pointsMaxHint,
      TextView pointsMaxValue, TextView pointsParticipationHint,
      TextView pointsParticipationValue, TextView pointsSectionHeadline, TextView pointsVisitHint,
      TextView pointsVisitValue, TextView poisSectionHeadline, View secondSectionDivider,
      View sectionDivider, ImageButton shareButton, ImageButton termsConditionsButton,
      View thirdSectionDivider, MaterialToolbar toolbar, RecyclerView tourConditionsRecyclerview,
      ImageView trophyIcon, View visitDiv) {
    // The local field count tells the superclass how many observed sources to track; the subclass
    // passes 4, one per case of its onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.beginChallengeButton = beginChallengeButton;
    this.challengeDescription = challengeDescription;
    this.challengeEventsRecyclerview = challengeEventsRecyclerview;
    this.challengeImagePager = challengeImagePager;
    this.challengePoisRecyclerview = challengePoisRecyclerview;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeProgressText = challengeProgressText;
    this.challengeScoreContainer = challengeScoreContainer;
    this.challengeSubtitle = challengeSubtitle;
    this.challengeTags = challengeTags;
    this.challengeTitle = challengeTitle;
    this.challengeValidityPeriod = challengeValidityPeriod;
    this.completionDiv = completionDiv;
    this.divider = divider;
    this.eventsSectionHeadline = eventsSectionHeadline;
    this.fourthSectionDivider = fourthSectionDivider;
    this.leaderboardButton = leaderboardButton;
    this.linkedToursRecyclerview = linkedToursRecyclerview;
    this.linkedToursSectionHeadline = linkedToursSectionHeadline;
    this.mapButton = mapButton;
    this.moreButton = moreButton;
    this.moreIcon = moreIcon;
    this.participationDiv = participationDiv;
    this.pointsCompletionHint = pointsCompletionHint;
    this.pointsCompletionValue = pointsCompletionValue;
    this.pointsMaxHint = pointsMaxHint;
    this.pointsMaxValue = pointsMaxValue;
    this.pointsParticipationHint = pointsParticipationHint;
    this.pointsParticipationValue = pointsParticipationValue;
    this.pointsSectionHeadline = pointsSectionHeadline;
    this.pointsVisitHint = pointsVisitHint;
    this.pointsVisitValue = pointsVisitValue;
    this.poisSectionHeadline = poisSectionHeadline;
    this.secondSectionDivider = secondSectionDivider;
    this.sectionDivider = sectionDivider;
    this.shareButton = shareButton;
    this.termsConditionsButton = termsConditionsButton;
    this.thirdSectionDivider = thirdSectionDivider;
    this.toolbar = toolbar;
    this.tourConditionsRecyclerview = tourConditionsRecyclerview;
    this.trophyIcon = trophyIcon;
    this.visitDiv = visitDiv;
  }

  /**
   * The subclass stores the model, marks the view-model bit dirty and requests a rebind; passing
   * null is allowed, and the next pass then writes empty texts, zero values and default
   * visibilities.
   */
  public abstract void setViewModel(@Nullable ChallengeDetailsViewModel viewModel);

  @Nullable
  public ChallengeDetailsViewModel getViewModel() {
    // Returns whatever setViewModel stored last, or null before the first call.
    return mViewModel;
  }

  /**
   * Convenience form that supplies the default binding component and delegates to the
   * four-argument overload.
   */
  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates
    // R.layout.fragment_challenge_details and returns the binding created for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FragmentChallengeDetailsBinding>inflateInternal(inflater, R.layout.fragment_challenge_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentChallengeDetailsBinding>inflateInternal(inflater, R.layout.fragment_challenge_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentChallengeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id and returns a general ViewDataBinding, hence
    // the cast; the view passed in is expected to be the root of fragment_challenge_details.
    return (FragmentChallengeDetailsBinding)bind(component, view, R.layout.fragment_challenge_details);
  }
}
