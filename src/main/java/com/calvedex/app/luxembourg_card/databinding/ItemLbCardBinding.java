/*
 * Holds the days-active text view and the remove image view of item_lb_card, and provides static
 * factories to inflate that layout or bind an existing instance of it. All paths pass
 * R.layout.item_lb_card to ViewDataBinding, which hands the located views to the protected
 * constructor of the concrete subclass.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.R;

/**
 * Binding for item_lb_card.
 */
public abstract class ItemLbCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView lbCardDetailDaysActive;

  /**
   * An ImageView rather than a button; it is the only non-text view this binding exposes.
   */
  @NonNull
  public final ImageView lbCardRemove;

  protected ItemLbCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lbCardDetailDaysActive,
      ImageView lbCardRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbCardDetailDaysActive = lbCardDetailDaysActive;
    this.lbCardRemove = lbCardRemove;
  }

  @NonNull
  public static ItemLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with false gives the inflated view the parent's layout params while
    // leaving attachment to the caller.
    return ViewDataBinding.<ItemLbCardBinding>inflateInternal(inflater, R.layout.item_lb_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLbCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument form with a null parent and false, so the returned view
    // carries no layout params from any container.
    return ViewDataBinding.<ItemLbCardBinding>inflateInternal(inflater, R.layout.item_lb_card, null, false, component);
  }

  public static ItemLbCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLbCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on ViewDataBinding.bind to produce the binding for R.layout.item_lb_card, then
    // narrows the result to this type.
    return (ItemLbCardBinding)bind(component, view, R.layout.item_lb_card);
  }
}
