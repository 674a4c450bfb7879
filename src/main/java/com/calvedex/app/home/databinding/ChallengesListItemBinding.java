/*
 * Gives typed access to the challenges_list_item layout: one final field per view or included
 * binding, a bindable ChallengeItem slot, and static factories that inflate the layout or bind an
 * existing view. The short factories pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand the challenges_list_item layout id to inflateInternal or bind,
 * and the concrete binding comes back from there. Callers set the item through setViewModel, which
 * the concrete class implements to schedule a rebind, and read it back with getViewModel.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel;

public abstract class ChallengesListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView challengeItemImage;

  @NonNull
  public final FrameLayout challengeItemImageContainer;

  @NonNull
  public final TextView challengeItemScore;

  @NonNull
  public final ImageView challengeItemStateIcon;

  @NonNull
  public final TextView challengeItemStateText;

  @NonNull
  public final TextView challengeItemSubTitle;

  @NonNull
  public final TextView challengeItemTeaser;

  @NonNull
  public final TextView challengeItemTitle;

  @NonNull
  public final TextView challengeItemValidityPeriod;

  @NonNull
  public final TextView challengeItemWarning;

  @NonNull
  public final ChallengeTagElementBinding challengeTags;

  @NonNull
  public final ImageButton mapButton;

  /**
   * Holds the item last passed to setViewModel. getViewModel returns it as is, so it is null until
   * an item is set.
   */
  @Bindable
  protected ChallengeItemViewModel.ChallengeItem mViewModel;

  /**
   * Only stores what the concrete class hands in: the views it located and the count of observable
   * local fields it tracks. The fields are final, so each is assigned exactly once here.
   */
  public ChallengesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView challengeItemImage, FrameLayout challengeItemImageContainer,
      TextView challengeItemScore, ImageView challengeItemStateIcon,
      TextView challengeItemStateText, TextView challengeItemSubTitle, TextView challengeItemTeaser,
      TextView challengeItemTitle, TextView challengeItemValidityPeriod,
      TextView challengeItemWarning, ChallengeTagElementBinding challengeTags,
      ImageButton mapButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeItemImage = challengeItemImage;
    this.challengeItemImageContainer = challengeItemImageContainer;
    this.challengeItemScore = challengeItemScore;
    this.challengeItemStateIcon = challengeItemStateIcon;
    this.challengeItemStateText = challengeItemStateText;
    this.challengeItemSubTitle = challengeItemSubTitle;
    this.challengeItemTeaser = challengeItemTeaser;
    this.challengeItemTitle = challengeItemTitle;
    this.challengeItemValidityPeriod = challengeItemValidityPeriod;
    this.challengeItemWarning = challengeItemWarning;
    this.challengeTags = challengeTags;
    this.mapButton = mapButton;
  }

  /**
   * The concrete class stores the item, marks it dirty and requests a rebind. Null is accepted and
   * is bound as a missing item.
   */
  public abstract void setViewModel(@Nullable ChallengeItemViewModel.ChallengeItem viewModel);

  @Nullable
  public ChallengeItemViewModel.ChallengeItem getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component. root supplies layout parameters and, when attachToRoot is
   * true, becomes the parent of the inflated row.
   */
  @NonNull
  public static ChallengesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengesListItemBinding>inflateInternal(inflater, R.layout.challenges_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChallengesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengesListItemBinding>inflateInternal(inflater, R.layout.challenges_list_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ChallengesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's bind for the challenges_list_item layout id, so the view
    // is expected to be the root of that layout.
    return (ChallengesListItemBinding)bind(component, view, R.layout.challenges_list_item);
  }
}
