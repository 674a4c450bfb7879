/*
 * Gives typed access to the details_offer_pricing_hint layout and its single pricingHintIcon image
 * view. The inflate overloads either create the layout detached or under a parent, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin, which calls into
 * ViewDataBinding with this layout's resource id and casts the result to this type.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class DetailsOfferPricingHintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pricingHintIcon;

  /**
   * The icon view is supplied by the concrete subclass after it has mapped the inflated hierarchy;
   * _localFieldCount tells the base class how many observable fields need listener slots.
   */
  public DetailsOfferPricingHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pricingHintIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pricingHintIcon = pricingHintIcon;
  }

  @NonNull
  public static DetailsOfferPricingHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsOfferPricingHintBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add
    // binding.getRoot() to a hierarchy itself.
    return (DetailsOfferPricingHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_offer_pricing_hint, null, false, bindingComponent);
  }

  @NonNull
  public static DetailsOfferPricingHintBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsOfferPricingHintBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return (DetailsOfferPricingHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_offer_pricing_hint, root, attachToRoot, bindingComponent);
  }

  public static DetailsOfferPricingHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsOfferPricingHintBinding bind(@NonNull View view, Object bindingComponent) {
    // The view must be the root of an inflated details_offer_pricing_hint layout, because the
    // lookup is keyed by that layout id.
    return (DetailsOfferPricingHintBinding)bind(bindingComponent, view, R.layout.details_offer_pricing_hint);
  }
}
