/*
 * Abstract binding for the bookings section layout. It exposes the list, the title, and the image
 * and text for more bookings as final fields, which the generated subclass supplies through the
 * constructor. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.details_bookings. The non-deprecated overloads get there by adding DataBindingUtil's
 * default component.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;

/**
 * Binding for details_bookings.
 */
public abstract class DetailsBookingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bookingsRv;

  @NonNull
  public final TextView bookingsTitle;

  @NonNull
  public final ImageView moreBookingsImage;

  @NonNull
  public final TextView moreBookingsText;

  /**
   * The views arrive already located by the subclass, and _localFieldCount passes straight up to
   * ViewDataBinding for observable tracking.
   */
  public DetailsBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bookingsRv,
      TextView bookingsTitle,
      ImageView moreBookingsImage,
      TextView moreBookingsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingsRv = bookingsRv;
    this.bookingsTitle = bookingsTitle;
    this.moreBookingsImage = moreBookingsImage;
    this.moreBookingsText = moreBookingsText;
  }

  @NonNull
  public static DetailsBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the four-argument form with the default component, so inflateInternal is
    // reached from only the two deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and the layout params of the XML root
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, so the binding built always matches
    // details_bookings.
    return ViewDataBinding.<DetailsBookingsBinding>inflateInternal(inflater, R.layout.details_bookings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsBookingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsBookingsBinding>inflateInternal(inflater, R.layout.details_bookings, null, false, component);
  }

  /**
   * For a view that is already inflated; the default component is added before delegating.
   */
  public static DetailsBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id, and its result is cast to this abstract type.
    return (DetailsBookingsBinding)bind(component, view, R.layout.details_bookings);
  }
}
