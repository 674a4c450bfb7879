/*
 * Declares the abstract data-binding type for an offers item, with three view fields and one
 * binding variable, an OffersItemCallback held in mCallback. Every inflate or bind overload
 * without a component uses DataBindingUtil's default component. It then forwards to a deprecated
 * overload that passes R.layout.offers_item to ViewDataBinding's inflateInternal or bind.
 * setCallback is left abstract so the concrete class can record the change and schedule a rebind,
 * while getCallback just returns the stored value.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.OffersItemCallback;

public abstract class OffersItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount tells the superclass how many observable fields to track; the concrete
   * subclass passes 0.
   */
  public OffersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ShapeableImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.title = title;
  }

  /**
   * The implementation must store the value in mCallback, because getCallback and the click
   * handler both read it.
   */
  public abstract void setCallback(@Nullable OffersItemCallback callback);

  @Nullable
  public OffersItemCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static OffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, which the nullable component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OffersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.offers_item and returns the binding built for it, typed by the explicit
    // type argument.
    return ViewDataBinding.<OffersItemBinding>inflateInternal(inflater, R.layout.offers_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OffersItemBinding>inflateInternal(inflater, R.layout.offers_item, null, false, component);
  }

  @Deprecated
  public static OffersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view under this layout id; the cast assumes the view is an
    // offers_item root.
    return (OffersItemBinding)bind(component, view, R.layout.offers_item);
  }

  /**
   * Null until setCallback runs; while it stays null, clicks do nothing.
   */
  @Nullable
  protected OffersItemCallback mCallback;
}
