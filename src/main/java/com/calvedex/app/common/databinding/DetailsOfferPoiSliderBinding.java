/*
 * Gives typed access to the single RecyclerView of the details_offer_poi_slider layout. It
 * supplies static factories that inflate that layout or wrap a view already inflated from it.
 * Every factory ends in the four-argument inflate or the two-argument bind, which pass the layout
 * id to ViewDataBinding; the subclass fills the one field in the constructor.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;

/**
 * Binding for details_offer_poi_slider.
 */
public abstract class DetailsOfferPoiSliderBinding extends ViewDataBinding {
  /**
   * Only the list itself; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView poiRecyclerView;

  /**
   * Stores the RecyclerView that the subclass found.
   */
  public DetailsOfferPoiSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView poiRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poiRecyclerView = poiRecyclerView;
  }

  @NonNull
  public static DetailsOfferPoiSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller must add the returned root
    // to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsOfferPoiSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsOfferPoiSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsOfferPoiSliderBinding>inflateInternal(inflater, R.layout.details_offer_poi_slider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsOfferPoiSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsOfferPoiSliderBinding>inflateInternal(inflater, R.layout.details_offer_poi_slider, null, false, component);
  }

  /**
   * Wraps a view inflated from details_offer_poi_slider.
   */
  public static DetailsOfferPoiSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsOfferPoiSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsOfferPoiSliderBinding)bind(component, view, R.layout.details_offer_poi_slider);
  }
}
