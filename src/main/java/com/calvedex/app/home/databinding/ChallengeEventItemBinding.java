/*
 * Declares the binding for the challenge event list item: public references to seven of its views
 * and a @Bindable view model slot, plus static inflate and bind factories. The factories create or
 * attach the binding for R.layout.challenge_event_item through ViewDataBinding, and a subclass
 * stores the model and refreshes the views in setViewModel.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel;

public abstract class ChallengeEventItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventCategory;

  @NonNull
  public final ShapeableImageView eventImage;

  @NonNull
  public final FrameLayout eventItemImageContainer;

  @NonNull
  public final ImageView eventItemStateIcon;

  @NonNull
  public final TextView poiItemDistance;

  @NonNull
  public final ImageView poiNavigationButton;

  @NonNull
  public final TextView tvEventTitle;

  /**
   * Holds the model last passed to setViewModel; it stays null until then, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected ChallengeElementViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * are the views that subclass mapped from the inflated layout.
   */
  public ChallengeEventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventCategory, ShapeableImageView eventImage,
      FrameLayout eventItemImageContainer, ImageView eventItemStateIcon, TextView poiItemDistance,
      ImageView poiNavigationButton, TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventCategory = eventCategory;
    this.eventImage = eventImage;
    this.eventItemImageContainer = eventItemImageContainer;
    this.eventItemStateIcon = eventItemStateIcon;
    this.poiItemDistance = poiItemDistance;
    this.poiNavigationButton = poiNavigationButton;
    this.tvEventTitle = tvEventTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule the views to be refreshed from it.
   */
  public abstract void setViewModel(@Nullable ChallengeElementViewModel viewModel);

  @Nullable
  public ChallengeElementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChallengeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the data binding utilities are initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ChallengeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ChallengeEventItemBinding>inflateInternal(inflater, R.layout.challenge_event_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ChallengeEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeEventItemBinding>inflateInternal(inflater, R.layout.challenge_event_item, null, false, component);
  }

  public static ChallengeEventItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ChallengeEventItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeEventItemBinding)bind(component, view, R.layout.challenge_event_item);
  }
}
