/*
 * Offers static factories that inflate item_no_reservations or bind an existing instance of it.
 * The layout exposes no views by id and no variables, so the binding carries nothing beyond its
 * root. Every path passes R.layout.item_no_reservations to ViewDataBinding.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.R;

/**
 * Binding for item_no_reservations.
 */
public abstract class ItemNoReservationsBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because no view in the layout has an id to expose.
   */
  protected ItemNoReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNoReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root immediately; false only borrows root's layout
    // params.
    return ViewDataBinding.<ItemNoReservationsBinding>inflateInternal(inflater, R.layout.item_no_reservations, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller receives a detached root and must place it in a
    // container itself.
    return ViewDataBinding.<ItemNoReservationsBinding>inflateInternal(inflater, R.layout.item_no_reservations, null, false, component);
  }

  public static ItemNoReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.item_no_reservations to this type.
    return (ItemNoReservationsBinding)bind(component, view, R.layout.item_no_reservations);
  }
}
