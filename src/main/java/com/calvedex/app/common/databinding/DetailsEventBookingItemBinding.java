/*
 * Abstract binding for one booking row of an event. It exposes the calendar button, date, purchase
 * button and time as final fields, which the generated subclass supplies through the constructor.
 * Every inflate and bind overload reaches ViewDataBinding with
 * R.layout.details_event_booking_item. The overloads without a component add DataBindingUtil's
 * default one and forward.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for details_event_booking_item.
 */
public abstract class DetailsEventBookingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton calendarButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final TextView time;

  /**
   * Parameters are in name order, so they need not match where each view sits in the layout; the
   * subclass maps each slot to its parameter.
   */
  public DetailsEventBookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton calendarButton,
      TextView date,
      MaterialButton purchaseButton,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarButton = calendarButton;
    this.date = date;
    this.purchaseButton = purchaseButton;
    this.time = time;
  }

  @NonNull
  public static DetailsEventBookingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload, which calls inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsEventBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and its root layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsEventBookingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so every path builds a booking item binding.
    return ViewDataBinding.<DetailsEventBookingItemBinding>inflateInternal(inflater, R.layout.details_event_booking_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsEventBookingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsEventBookingItemBinding>inflateInternal(inflater, R.layout.details_event_booking_item, null, false, component);
  }

  public static DetailsEventBookingItemBinding bind(@NonNull View view) {
    // For a row view that is already inflated; adds the default component first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsEventBookingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with the layout id and casts the result to this abstract type.
    return (DetailsEventBookingItemBinding)bind(component, view, R.layout.details_event_booking_item);
  }
}
