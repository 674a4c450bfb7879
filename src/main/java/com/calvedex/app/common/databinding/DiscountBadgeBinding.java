/*
 * Base type for discount_badge, a layout with no id-bearing views and one bindable Integer
 * variable, discount. Subclasses implement setDiscount to store the value in mDiscount and
 * schedule a rebind, while getDiscount simply reads that field. The static inflate and bind
 * methods create or attach the concrete binding for R.layout.discount_badge, and the short forms
 * use the default component.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import java.lang.Integer;

/**
 * Binding for discount_badge.
 */
public abstract class DiscountBadgeBinding extends ViewDataBinding {
  /**
   * A nullable Integer: null is a valid value, and it stays null until setDiscount is first
   * called.
   */
  @Bindable
  protected Integer mDiscount;

  public DiscountBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Callers set the value through this method rather than the field, so that the change is flagged
   * and a rebind is scheduled.
   */
  public abstract void setDiscount(@Nullable Integer discount);

  @Nullable
  public Integer getDiscount() {
    return mDiscount;
  }

  @NonNull
  public static DiscountBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscountBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DiscountBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountBadgeBinding>inflateInternal(inflater, R.layout.discount_badge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DiscountBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiscountBadgeBinding>inflateInternal(inflater, R.layout.discount_badge, null, false, component);
  }

  public static DiscountBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated discount_badge layout.
    return (DiscountBadgeBinding)bind(component, view, R.layout.discount_badge);
  }
}
