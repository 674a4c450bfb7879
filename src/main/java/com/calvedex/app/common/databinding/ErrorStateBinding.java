/*
 * Base type for error_state. It exposes the layout's one id-bearing view, furtherInfoButton, as a
 * final field that the subclass constructor sets. It holds no variables. The static inflate
 * overloads create a new view tree for R.layout.error_state and the bind overloads wrap an
 * existing one, with the shorter forms filling in DataBindingUtil's default component.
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
import com.google.android.material.button.MaterialButton;

/**
 * Binding for error_state.
 */
public abstract class ErrorStateBinding extends ViewDataBinding {
  /**
   * Nothing in the binding sets a listener on this button, so clicks do nothing until a caller
   * adds one.
   */
  @NonNull
  public final MaterialButton furtherInfoButton;

  public ErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton furtherInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.furtherInfoButton = furtherInfoButton;
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorStateBinding>inflateInternal(inflater, R.layout.error_state, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ErrorStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root view is inflated without container layout params.
    return ViewDataBinding.<ErrorStateBinding>inflateInternal(inflater, R.layout.error_state, null, false, component);
  }

  public static ErrorStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorStateBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated error_state layout.
    return (ErrorStateBinding)bind(component, view, R.layout.error_state);
  }
}
