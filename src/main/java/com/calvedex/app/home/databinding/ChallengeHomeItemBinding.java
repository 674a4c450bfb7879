/*
 * Declares the binding for the home challenge card: public references to its eight views, with the
 * root ConstraintLayout among them, and a @Bindable HomeChallengeViewModel slot. Static inflate
 * and bind factories create or attach the binding for R.layout.challenge_home_item through
 * ViewDataBinding, while a subclass stores the model and updates the views in setViewModel.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.HomeChallengeViewModel;

public abstract class ChallengeHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout challengeHomeItem;

  @NonNull
  public final ProgressBar challengeProgressBar;

  @NonNull
  public final TextView challengeProgressText;

  @NonNull
  public final CardView itemContainer;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView restrictedIcon;

  @NonNull
  public final ImageView trophyIcon;

  /**
   * Last model handed to setViewModel; null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected HomeChallengeViewModel mViewModel;

  /**
   * The view arguments arrive already cast by the subclass, and _localFieldCount tells the base
   * how many observable slots it will register.
   */
  public ChallengeHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout challengeHomeItem, ProgressBar challengeProgressBar,
      TextView challengeProgressText, CardView itemContainer, TextView itemDistance,
      TextView itemTitle, ImageView restrictedIcon, ImageView trophyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeHomeItem = challengeHomeItem;
    this.challengeProgressBar = challengeProgressBar;
    this.challengeProgressText = challengeProgressText;
    this.itemContainer = itemContainer;
    this.itemDistance = itemDistance;
    this.itemTitle = itemTitle;
    this.restrictedIcon = restrictedIcon;
    this.trophyIcon = trophyIcon;
  }

  /**
   * Implementations record the model in mViewModel and queue a rebind so the card reflects it.
   */
  public abstract void setViewModel(@Nullable HomeChallengeViewModel viewModel);

  @Nullable
  public HomeChallengeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChallengeHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utilities are initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChallengeHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card layout under root and attaches it there only when attachToRoot is true.
    return ViewDataBinding.<ChallengeHomeItemBinding>inflateInternal(inflater, R.layout.challenge_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChallengeHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeHomeItemBinding>inflateInternal(inflater, R.layout.challenge_home_item, null, false, component);
  }

  public static ChallengeHomeItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Reuses a view already inflated from this layout rather than inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ChallengeHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeHomeItemBinding)bind(component, view, R.layout.challenge_home_item);
  }
}
