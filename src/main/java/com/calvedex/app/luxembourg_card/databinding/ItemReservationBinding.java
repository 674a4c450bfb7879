/*
 * Exposes the cancel button and five text views of item_reservation, plus a
 * LuxembourgCardViewModel slot declared as a layout variable. Static factories inflate the layout
 * or bind an existing instance through ViewDataBinding using R.layout.item_reservation. The
 * concrete subclass passes the located views to the protected constructor and implements
 * setViewModel. getViewModel reads back the protected field that setViewModel writes.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.R;
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_reservation.
 */
public abstract class ItemReservationBinding extends ViewDataBinding {
  /**
   * Constructor parameters follow this field order (alphabetical), not the order views appear in
   * the layout, so the subclass must pass views in this sequence.
   */
  @NonNull
  public final MaterialButton cancelReservationButton;

  @NonNull
  public final TextView reservationCount;

  @NonNull
  public final TextView reservationDate;

  @NonNull
  public final TextView reservationNumber;

  @NonNull
  public final TextView reservationTime;

  @NonNull
  public final TextView reservationTitle;

  /**
   * Protected so the subclass's setViewModel can write it; it stays null until a view model is
   * set.
   */
  @Bindable
  protected LuxembourgCardViewModel mViewModel;

  /**
   * Six views are stored; the base class receives only the component, root and local field count.
   */
  protected ItemReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelReservationButton,
      TextView reservationCount,
      TextView reservationDate,
      TextView reservationNumber,
      TextView reservationTime,
      TextView reservationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelReservationButton = cancelReservationButton;
    this.reservationCount = reservationCount;
    this.reservationDate = reservationDate;
    this.reservationNumber = reservationNumber;
    this.reservationTime = reservationTime;
    this.reservationTitle = reservationTitle;
  }

  /**
   * Abstract so the concrete subclass decides how the value is stored; a setVariable call with the
   * view model id also routes here.
   */
  public abstract void setViewModel(@Nullable LuxembourgCardViewModel viewModel);

  @Nullable
  public LuxembourgCardViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overload that the three-argument one forwards to with the default
    // component.
    return ViewDataBinding.<ItemReservationBinding>inflateInternal(inflater, R.layout.item_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root without layout params.
    return ViewDataBinding.<ItemReservationBinding>inflateInternal(inflater, R.layout.item_reservation, null, false, component);
  }

  public static ItemReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that ViewDataBinding.bind returns for R.layout.item_reservation
    // to this type.
    return (ItemReservationBinding)bind(component, view, R.layout.item_reservation);
  }
}
