/*
 * Declares the data-binding holder for the connection_header layout: a refresh TextView, a title
 * TextView and a protected, bindable ConnectionHeaderViewModel. Static inflate and bind pass
 * R.layout.connection_header to ViewDataBinding, which builds the concrete subclass that
 * implements setViewModel. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.ConnectionHeaderViewModel;

public abstract class ConnectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectionHeaderRefresh;

  @NonNull
  public final TextView connectionHeaderTitle;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected ConnectionHeaderViewModel mViewModel;

  public ConnectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectionHeaderRefresh, TextView connectionHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionHeaderRefresh = connectionHeaderRefresh;
    this.connectionHeaderTitle = connectionHeaderTitle;
  }

  /**
   * Left abstract so the concrete binding can mark itself dirty and schedule a rebind along with
   * storing the model.
   */
  public abstract void setViewModel(@Nullable ConnectionHeaderViewModel viewModel);

  @Nullable
  public ConnectionHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, and the inflated header is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectionHeaderBinding>inflateInternal(inflater, R.layout.connection_header, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, so the header's layout params are resolved only once a container adds
    // it.
    return ViewDataBinding.<ConnectionHeaderBinding>inflateInternal(inflater, R.layout.connection_header, null, false, component);
  }

  public static ConnectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding the library creates for this view.
    return (ConnectionHeaderBinding)bind(component, view, R.layout.connection_header);
  }
}
