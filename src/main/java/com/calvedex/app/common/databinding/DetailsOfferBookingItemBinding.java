/*
 * Gives typed access to the details_offer_booking_item layout: date and time text, a purchase
 * button, and the root ConstraintLayout. Unlike in the other bindings, the root here is exposed as
 * a public field. Static factories inflate the layout or wrap an existing view, all ending in the
 * four-argument inflate or the two-argument bind. Those pass the layout id to ViewDataBinding
 * before the subclass fills the fields.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for details_offer_booking_item.
 */
public abstract class DetailsOfferBookingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  /**
   * The view at index 0 of the mapped array, which is the layout's root, so callers can reach it
   * as a ConstraintLayout without a cast.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialButton purchaseButton;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow alphabetical order: date, layoutRoot, purchaseButton, time.
   */
  public DetailsOfferBookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      ConstraintLayout layoutRoot,
      MaterialButton purchaseButton,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.layoutRoot = layoutRoot;
    this.purchaseButton = purchaseButton;
    this.time = time;
  }

  @NonNull
  public static DetailsOfferBookingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsOfferBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsOfferBookingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsOfferBookingItemBinding>inflateInternal(inflater, R.layout.details_offer_booking_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsOfferBookingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsOfferBookingItemBinding>inflateInternal(inflater, R.layout.details_offer_booking_item, null, false, component);
  }

  /**
   * Wraps a view inflated from details_offer_booking_item.
   */
  public static DetailsOfferBookingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsOfferBookingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsOfferBookingItemBinding)bind(component, view, R.layout.details_offer_booking_item);
  }
}
