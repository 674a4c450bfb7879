/*
 * Gives typed access to the details_price_info_item layout, with title, value and info text views
 * and one bindable item variable. Callers inflate the layout or bind an existing root, then call
 * setItem. The subclass implements setItem, which stores the item in mItem and schedules a rebind.
 * That rebind copies the item's texts into the three views. The overloads without a component
 * argument forward the default component from DataBindingUtil.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.calvedex.app.common.details.DetailsPriceInfoViewItem;

public abstract class DetailsPriceInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView individualPriceInfo;

  @NonNull
  public final TextView individualPriceTitle;

  @NonNull
  public final TextView individualPriceValue;

  /**
   * Holds the item set through setItem; it is null until then, and a null item is a valid state.
   */
  @Bindable
  protected DetailsPriceInfoViewItem mItem;

  /**
   * The three text views are passed in by the subclass after it maps the inflated hierarchy.
   */
  public DetailsPriceInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView individualPriceInfo, TextView individualPriceTitle, TextView individualPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.individualPriceInfo = individualPriceInfo;
    this.individualPriceTitle = individualPriceTitle;
    this.individualPriceValue = individualPriceValue;
  }

  /**
   * Implementations must store item in mItem and mark the binding dirty, so the next pass
   * refreshes all three texts and their visibility.
   */
  public abstract void setItem(@Nullable DetailsPriceInfoViewItem item);

  @Nullable
  public DetailsPriceInfoViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static DetailsPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // hierarchy.
    return (DetailsPriceInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_price_info_item, null, false, bindingComponent);
  }

  @NonNull
  public static DetailsPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsPriceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // attachToRoot true adds the new root to root; otherwise root only shapes the layout
    // parameters.
    return (DetailsPriceInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_price_info_item, root, attachToRoot, bindingComponent);
  }

  public static DetailsPriceInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsPriceInfoItemBinding bind(@NonNull View view, Object bindingComponent) {
    // The view must be the root of a details_price_info_item inflation, since the lookup uses that
    // layout id.
    return (DetailsPriceInfoItemBinding)bind(bindingComponent, view, R.layout.details_price_info_item);
  }
}
