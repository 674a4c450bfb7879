/*
 * Exposes the four views of the data removal dialog as final fields and offers static ways to get
 * a binding, either by inflating the layout (with or without a parent) or by wrapping a view
 * already inflated. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.dialog_data_removal. That call routes through DataBinderMapperImpl, which builds
 * DialogDataRemovalBindingImpl.
 */
package com.calvedex.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.settings.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_data_removal.
 */
public abstract class DialogDataRemovalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass in views already found in the inflated layout, and the final fields keep them
   * for the life of the binding.
   */
  protected DialogDataRemovalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton,
      MaterialButton confirmButton,
      TextView description,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static DialogDataRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent, while false uses the parent only for
    // layout parameters.
    return ViewDataBinding.<DialogDataRemovalBinding>inflateInternal(inflater, R.layout.dialog_data_removal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDataRemovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached nowhere and the caller must
    // add it.
    return ViewDataBinding.<DialogDataRemovalBinding>inflateInternal(inflater, R.layout.dialog_data_removal, null, false, component);
  }

  public static DialogDataRemovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDataRemovalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns a DialogDataRemovalBindingImpl for this
    // layout, and a view with the wrong tag makes that lookup throw instead.
    return (DialogDataRemovalBinding)bind(component, view, R.layout.dialog_data_removal);
  }
}
