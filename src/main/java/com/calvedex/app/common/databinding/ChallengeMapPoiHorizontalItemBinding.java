/*
 * Declares the typed handle for the horizontal POI card layout. It exposes the card's views and
 * two included sub-layout bindings as final fields, and it keeps the item and view-model
 * variables. Static factories either inflate the layout or attach to an existing view. Subclasses
 * implement the two setters, and the getters only return the stored fields. Every inflate and bind
 * overload funnels into one of two ViewDataBinding entry points with the card's layout resource,
 * so the data binding library, not this class, picks the concrete type returned.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.calvedex.app.presentation.home.SliderItem;
import com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel;

@SuppressWarnings("unused")
public abstract class ChallengeMapPoiHorizontalItemBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain View, so callers reach its views through
   * that binding's own fields.
   */
  @NonNull
  public final MapDistanceItemBinding distanceItem;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final PoiOpenedStatusBadgeWithPriceBinding poiOpenedStatusBadgeWithPriceContainer;

  @NonNull
  public final ImageView recommendationItemImage;

  @NonNull
  public final TextView recommendationItemText;

  @NonNull
  public final TextView recommendationItemTitle;

  /**
   * Written only by the subclass setters, and getItem returns it as is, so it stays null until
   * setItem or setVariable has run.
   */
  @Bindable
  protected SliderItem.PoiItem mItem;

  @Bindable
  protected ChallengeElementViewModel mViewModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy by the subclass, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  public ChallengeMapPoiHorizontalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapDistanceItemBinding distanceItem, ImageView gradient,
      PoiOpenedStatusBadgeWithPriceBinding poiOpenedStatusBadgeWithPriceContainer,
      ImageView recommendationItemImage, TextView recommendationItemText,
      TextView recommendationItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceItem = distanceItem;
    this.gradient = gradient;
    this.poiOpenedStatusBadgeWithPriceContainer = poiOpenedStatusBadgeWithPriceContainer;
    this.recommendationItemImage = recommendationItemImage;
    this.recommendationItemText = recommendationItemText;
    this.recommendationItemTitle = recommendationItemTitle;
  }

  public abstract void setItem(@Nullable SliderItem.PoiItem item);

  @Nullable
  public SliderItem.PoiItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable ChallengeElementViewModel viewModel);

  @Nullable
  public ChallengeElementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChallengeMapPoiHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a null component selects the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ChallengeMapPoiHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the (inflater, component) overload, so the view is inflated with no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ChallengeMapPoiHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.challenge_map_poi_horizontal_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeMapPoiHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeMapPoiHorizontalItemBinding>inflateInternal(inflater, R.layout.challenge_map_poi_horizontal_item, null, false, component);
  }

  public static ChallengeMapPoiHorizontalItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ChallengeMapPoiHorizontalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from challenge_map_poi_horizontal_item.
    return (ChallengeMapPoiHorizontalItemBinding)bind(component, view, R.layout.challenge_map_poi_horizontal_item);
  }
}
