/*
 * Binds the challenge_poi_item layout to a ChallengeElementViewModel. It holds final references to
 * the layout's title, description, distance, image and navigation views, plus the nested binding
 * of the included opening-status badge, and keeps the current view model in a bindable field. The
 * static inflate and bind methods all funnel into ViewDataBinding.inflateInternal or bind with the
 * challenge_poi_item layout id. The overloads without a component pass DataBindingUtil's default
 * one. Storing a view model and pushing its values into the views is left to the subclass's
 * setViewModel.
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

import com.calvedex.app.common.databinding.PoiOpenedStatusBadgeWithPriceBinding;
import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel;

public abstract class ChallengePoiItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView poiItemDescription;

  @NonNull
  public final TextView poiItemDistance;

  @NonNull
  public final ImageView poiItemImage;

  @NonNull
  public final FrameLayout poiItemImageContainer;

  @NonNull
  public final ImageView poiItemStateIcon;

  @NonNull
  public final TextView poiItemTitle;

  @NonNull
  public final ImageView poiNavigationButton;

  /**
   * Unlike the other fields, this is a child binding for an included layout rather than a view, so
   * it carries its own setters and pending-binding state.
   */
  @NonNull
  public final PoiOpenedStatusBadgeWithPriceBinding poiOpenedStatusBadgeWithPriceContainer;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ChallengeElementViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observable slots tracked by the superclass, and
   * ChallengePoiItemBindingImpl passes 4. The view arguments are stored unchanged in the matching
   * final fields.
   */
  public ChallengePoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView poiItemDescription, TextView poiItemDistance, ImageView poiItemImage,
      FrameLayout poiItemImageContainer, ImageView poiItemStateIcon, TextView poiItemTitle,
      ImageView poiNavigationButton,
      PoiOpenedStatusBadgeWithPriceBinding poiOpenedStatusBadgeWithPriceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiItemDescription = poiItemDescription;
    this.poiItemDistance = poiItemDistance;
    this.poiItemImage = poiItemImage;
    this.poiItemImageContainer = poiItemImageContainer;
    this.poiItemStateIcon = poiItemStateIcon;
    this.poiItemTitle = poiItemTitle;
    this.poiNavigationButton = poiNavigationButton;
    this.poiOpenedStatusBadgeWithPriceContainer = poiOpenedStatusBadgeWithPriceContainer;
  }

  /**
   * ChallengePoiItemBindingImpl stores the model, marks it dirty and schedules a rebind rather
   * than updating views at once. Null is accepted, and the next pass then writes null texts and
   * hides the visited icon.
   */
  public abstract void setViewModel(@Nullable ChallengeElementViewModel viewModel);

  @Nullable
  public ChallengeElementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChallengePoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengePoiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengePoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, while root and attachToRoot are handed straight
    // to the inflater.
    return ViewDataBinding.<ChallengePoiItemBinding>inflateInternal(inflater, R.layout.challenge_poi_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChallengePoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, so the caller
    // must add it to a container.
    return ViewDataBinding.<ChallengePoiItemBinding>inflateInternal(inflater, R.layout.challenge_poi_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from challenge_poi_item, such as a recycled list item,
   * without inflating anything.
   */
  public static ChallengePoiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengePoiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the challenge_poi_item layout id resolving to this binding type.
    return (ChallengePoiItemBinding)bind(component, view, R.layout.challenge_poi_item);
  }
}
