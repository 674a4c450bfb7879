/*
 * Exposes the two interactive views of the dialog_purchase_success layout as final fields, along
 * with static factories that either inflate that layout or wrap a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the id
 * R.layout.dialog_purchase_success. Both bind overloads end in ViewDataBinding.bind. In each case
 * the concrete subclass for that layout locates the views and hands them to the protected
 * constructor.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_purchase_success.
 */
public abstract class DialogPurchaseSuccessBinding extends ViewDataBinding {
  /**
   * Assigned exactly once, in the constructor, from the view found in the layout; the annotation
   * promises callers it is never null after construction.
   */
  @NonNull
  public final TextView lbCardDaysActive;

  @NonNull
  public final MaterialButton purchaseSuccessButton;

  protected DialogPurchaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lbCardDaysActive,
      MaterialButton purchaseSuccessButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbCardDaysActive = lbCardDaysActive;
    this.purchaseSuccessButton = purchaseSuccessButton;
  }

  @NonNull
  public static DialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without one follow the same path as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPurchaseSuccessBinding>inflateInternal(inflater, R.layout.dialog_purchase_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPurchaseSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from any container; the caller must add it somewhere itself.
    return ViewDataBinding.<DialogPurchaseSuccessBinding>inflateInternal(inflater, R.layout.dialog_purchase_success, null, false, component);
  }

  public static DialogPurchaseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPurchaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that bind returns for R.layout.dialog_purchase_success to this
    // type, so callers get the typed fields.
    return (DialogPurchaseSuccessBinding)bind(component, view, R.layout.dialog_purchase_success);
  }
}
