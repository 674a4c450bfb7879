/*
 * Declares the typed view handles and the view model slot for the booking layout, plus static
 * factories that inflate fragment_booking or bind an existing view to it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id, and every bind overload ends in
 * ViewDataBinding.bind, whose result is cast to this type. The subclass supplies setViewModel and
 * the binding logic.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.poi_detail.BookingViewModel;

public abstract class FragmentBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookingButton;

  @NonNull
  public final ShapeableImageView bookingImage;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel.
   */
  protected BookingViewModel mViewModel;

  public FragmentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookingButton, ShapeableImageView bookingImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingButton = bookingButton;
    this.bookingImage = bookingImage;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_booking and returns the binding attached to the
    // inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
  }

  public static FragmentBookingBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_booking.
    return (FragmentBookingBinding)bind(component, view, R.layout.fragment_booking);
  }
}
