/*
 * Abstract data binding for the payment_item layout, exposing its RecyclerView and its prices
 * title TextView. Every static inflate and bind overload ends up in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.payment_item. The
 * overloads without a component pass null. No binding variables are declared.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.poi_detail.R;

public abstract class PaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView paymentInfoRecyclerview;

  @NonNull
  public final TextView pricesTitle;

  /**
   * The subclass locates the views and passes them in; PaymentItemBindingImpl passes 0 as the
   * local field count.
   */
  public PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView paymentInfoRecyclerview, TextView pricesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentInfoRecyclerview = paymentInfoRecyclerview;
    this.pricesTitle = pricesTitle;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component returned here is discarded; null is what goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This call resolves to the (LayoutInflater, Object) overload, so the layout gets no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.payment_item, null, false, component);
  }

  public static PaymentItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view that was inflated from payment_item.
    return (PaymentItemBinding)bind(component, view, R.layout.payment_item);
  }
}
