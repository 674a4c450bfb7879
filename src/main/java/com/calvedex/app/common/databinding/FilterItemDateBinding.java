/*
 * Gives typed access to the views of the filter_item_date layout and to its single FilterItemDate
 * variable. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.filter_item_date. The overloads without a component argument
 * take one from DataBindingUtil.getDefaultComponent(). setItem is abstract: a subclass such as
 * FilterItemDateBindingImpl stores the item and turns it into view updates.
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
import com.calvedex.app.presentation.common.FilterItemDate;

public abstract class FilterItemDateBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass setItem; getItem returns the last value set, or null before any call.
   */
  @Bindable
  protected FilterItemDate mItem;

  /**
   * Stores each view reference once. _localFieldCount tells ViewDataBinding how many observable
   * fields the subclass tracks; FilterItemDateBindingImpl passes zero.
   */
  public FilterItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView endDate, TextView endTime, TextView startDate, TextView startTime,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.endDate = endDate;
    this.endTime = endTime;
    this.startDate = startDate;
    this.startTime = startTime;
    this.title = title;
  }

  public abstract void setItem(@Nullable FilterItemDate item);

  @Nullable
  public FilterItemDate getItem() {
    return mItem;
  }

  /**
   * Inflates a fresh filter_item_date layout. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FilterItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *          {@link DataBindingUtil#setDefaultComponent} or {@link DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static FilterItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemDateBinding>inflateInternal(inflater, R.layout.filter_item_date, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *          {@link DataBindingUtil#setDefaultComponent} or {@link DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static FilterItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemDateBinding>inflateInternal(inflater, R.layout.filter_item_date, null, false, component);
  }

  /**
   * view must be the root of an already inflated filter_item_date layout; the result is cast to
   * this type.
   */
  public static FilterItemDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with
   *          {@link DataBindingUtil#setDefaultComponent} or {@link DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  public static FilterItemDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterItemDateBinding)bind(component, view, R.layout.filter_item_date);
  }
}
