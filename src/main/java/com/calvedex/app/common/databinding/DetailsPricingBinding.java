/*
 * Gives typed access to the details_pricing layout, which holds a pricesTitle text view and a
 * priceInfoRecyclerView. Callers inflate the layout, either detached or under a parent, or wrap an
 * existing root with bind. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones, which supply the details_pricing resource id and cast
 * the result. Filling the list with price entries, each rendered by a details_price_info_item
 * binding, is not done here.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;

public abstract class DetailsPricingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView priceInfoRecyclerView;

  @NonNull
  public final TextView pricesTitle;

  /**
   * The list and title views come from the subclass's mapping of the inflated layout;
   * _localFieldCount sizes the base class's table of observable-field listeners.
   */
  public DetailsPricingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView priceInfoRecyclerView, TextView pricesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceInfoRecyclerView = priceInfoRecyclerView;
    this.pricesTitle = pricesTitle;
  }

  @NonNull
  public static DetailsPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsPricingBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Null parent and attachToRoot false return a detached root that the caller must attach.
    return (DetailsPricingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_pricing, null, false, bindingComponent);
  }

  @NonNull
  public static DetailsPricingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsPricingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot true adds the new root to root; with false, root only supplies layout
    // parameters.
    return (DetailsPricingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_pricing, root, attachToRoot, bindingComponent);
  }

  public static DetailsPricingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPricingBinding bind(@NonNull View view, Object bindingComponent) {
    // The view must be the root of an inflated details_pricing layout, because the lookup uses
    // that id.
    return (DetailsPricingBinding)bind(bindingComponent, view, R.layout.details_pricing);
  }
}
