/*
 * Gives typed access to the challenges_slider layout: final fields for its headline, intro text,
 * show-all text and icon, and recycler view, plus a bindable ChallengesSliderViewModel slot. The
 * short factories pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads use the challenges_slider layout id with inflateInternal or bind.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.ChallengesSliderViewModel;

public abstract class ChallengesSliderBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonShowAll;

  @NonNull
  public final TextView challengeIntroText;

  @NonNull
  public final TextView challengesHeadline;

  @NonNull
  public final RecyclerView challengesRecyclerview;

  @NonNull
  public final ImageView showAllIcon;

  /**
   * Holds the view model last passed to setViewModel; it is null until one is set.
   */
  @Bindable
  protected ChallengesSliderViewModel mViewModel;

  /**
   * Only stores the views handed in by the concrete class, which finds them and passes the
   * local-field count.
   */
  public ChallengesSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonShowAll, TextView challengeIntroText, TextView challengesHeadline,
      RecyclerView challengesRecyclerview, ImageView showAllIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShowAll = buttonShowAll;
    this.challengeIntroText = challengeIntroText;
    this.challengesHeadline = challengesHeadline;
    this.challengesRecyclerview = challengesRecyclerview;
    this.showAllIcon = showAllIcon;
  }

  public abstract void setViewModel(@Nullable ChallengesSliderViewModel viewModel);

  @Nullable
  public ChallengesSliderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated slider.
   */
  @NonNull
  public static ChallengesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengesSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengesSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengesSliderBinding>inflateInternal(inflater, R.layout.challenges_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChallengesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengesSliderBinding>inflateInternal(inflater, R.layout.challenges_slider, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChallengesSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's bind result for the challenges_slider layout id.
    return (ChallengesSliderBinding)bind(component, view, R.layout.challenges_slider);
  }
}
