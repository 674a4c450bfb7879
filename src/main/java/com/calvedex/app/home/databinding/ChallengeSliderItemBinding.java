/*
 * Binds the challenge_slider_item layout to a ChallengeItemViewModel.ChallengeItem. It keeps final
 * references to the layout's title, teaser, description, validity period, warning, state text and
 * icon, and image views, plus the current item in a bindable field. Creation goes through static
 * inflate and bind methods that pass the challenge_slider_item layout id to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component when none is
 * given. Storing an item and refreshing the views is left to setViewModel in a concrete subclass.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.ChallengeItemViewModel;

public abstract class ChallengeSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeItemDescription;

  @NonNull
  public final ImageView challengeItemImage;

  /**
   * Holds the image view, so it is a separate reference from challengeItemImage and is passed
   * separately to the constructor.
   */
  @NonNull
  public final FrameLayout challengeItemImageContainer;

  @NonNull
  public final ImageView challengeItemStateIcon;

  @NonNull
  public final TextView challengeItemStateText;

  @NonNull
  public final TextView challengeItemTeaser;

  @NonNull
  public final TextView challengeItemTitle;

  @NonNull
  public final TextView challengeItemValidityPeriod;

  @NonNull
  public final TextView challengeItemWarning;

  /**
   * The bound item is the nested ChallengeItem type, not ChallengeItemViewModel itself. It is null
   * until setViewModel is called and is returned as-is by getViewModel.
   */
  @Bindable
  protected ChallengeItemViewModel.ChallengeItem mViewModel;

  /**
   * _localFieldCount tells the superclass how many observable slots a subclass will register. Each
   * view argument is stored unchanged in the field of the same name.
   */
  public ChallengeSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView challengeItemDescription, ImageView challengeItemImage,
      FrameLayout challengeItemImageContainer, ImageView challengeItemStateIcon,
      TextView challengeItemStateText, TextView challengeItemTeaser, TextView challengeItemTitle,
      TextView challengeItemValidityPeriod, TextView challengeItemWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeItemDescription = challengeItemDescription;
    this.challengeItemImage = challengeItemImage;
    this.challengeItemImageContainer = challengeItemImageContainer;
    this.challengeItemStateIcon = challengeItemStateIcon;
    this.challengeItemStateText = challengeItemStateText;
    this.challengeItemTeaser = challengeItemTeaser;
    this.challengeItemTitle = challengeItemTitle;
    this.challengeItemValidityPeriod = challengeItemValidityPeriod;
    this.challengeItemWarning = challengeItemWarning;
  }

  /**
   * Subclasses decide how the item's values reach the views; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable ChallengeItemViewModel.ChallengeItem viewModel);

  @Nullable
  public ChallengeItemViewModel.ChallengeItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChallengeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML, while root and attachToRoot go straight to the inflater and
    // decide whether the new view joins root.
    return ViewDataBinding.<ChallengeSliderItemBinding>inflateInternal(inflater, R.layout.challenge_slider_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChallengeSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent and with attachToRoot false, the returned root view is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ChallengeSliderItemBinding>inflateInternal(inflater, R.layout.challenge_slider_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from challenge_slider_item, for example a recycled slider page,
   * without inflating again.
   */
  public static ChallengeSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the challenge_slider_item layout id resolving to this binding type.
    return (ChallengeSliderItemBinding)bind(component, view, R.layout.challenge_slider_item);
  }
}
