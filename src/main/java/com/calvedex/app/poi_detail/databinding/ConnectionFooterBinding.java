/*
 * Declares the data-binding holder for the connection_footer layout: three public views and a
 * protected, bindable ConnectionFooterViewModel. The static inflate and bind methods hand
 * R.layout.connection_footer to ViewDataBinding, which builds the concrete subclass; setViewModel
 * is left abstract for that subclass to implement. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.ConnectionFooterViewModel;

public abstract class ConnectionFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectionFooterButton;

  @NonNull
  public final AppCompatTextView localTransportInfo;

  @NonNull
  public final ImageView localTransportLogo;

  /**
   * Written only by the concrete setViewModel. getViewModel returns it unchanged, so it is null
   * until a model is set.
   */
  @Bindable
  protected ConnectionFooterViewModel mViewModel;

  public ConnectionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectionFooterButton, AppCompatTextView localTransportInfo,
      ImageView localTransportLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionFooterButton = connectionFooterButton;
    this.localTransportInfo = localTransportInfo;
    this.localTransportLogo = localTransportLogo;
  }

  /**
   * Implementations store the model and schedule a rebind; the base class only holds the field.
   */
  public abstract void setViewModel(@Nullable ConnectionFooterViewModel viewModel);

  @Nullable
  public ConnectionFooterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true, root must be non-null and the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectionFooterBinding>inflateInternal(inflater, R.layout.connection_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attach false, the footer is inflated detached, and its XML layout params
    // stay unresolved.
    return ViewDataBinding.<ConnectionFooterBinding>inflateInternal(inflater, R.layout.connection_footer, null, false, component);
  }

  public static ConnectionFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which concrete binding to create for an already
    // inflated view.
    return (ConnectionFooterBinding)bind(component, view, R.layout.connection_footer);
  }
}
