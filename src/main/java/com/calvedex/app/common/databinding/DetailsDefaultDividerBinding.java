/*
 * Abstract binding for the divider layout. It exposes no views, only the inflate and bind entry
 * points, which all resolve against R.layout.details_default_divider through ViewDataBinding. The
 * overloads without a component add DataBindingUtil's default one and delegate to the deprecated
 * forms.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

/**
 * Binding for details_default_divider.
 */
public abstract class DetailsDefaultDividerBinding extends ViewDataBinding {
  /**
   * The constructor has no view parameters because the layout has no views with ids; only the
   * local field count passes up.
   */
  public DetailsDefaultDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsDefaultDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards, so this path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsDefaultDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the view is not attached, and the root's XML layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsDefaultDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path builds a divider binding.
    return ViewDataBinding.<DetailsDefaultDividerBinding>inflateInternal(inflater, R.layout.details_default_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsDefaultDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsDefaultDividerBinding>inflateInternal(inflater, R.layout.details_default_divider, null, false, component);
  }

  public static DetailsDefaultDividerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsDefaultDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with the layout id and casts the result to this abstract type.
    return (DetailsDefaultDividerBinding)bind(component, view, R.layout.details_default_divider);
  }
}
