/*
 * Base type for the dialog_permission layout: it exposes the prompt text and the accept and deny
 * buttons as final fields. Its static factories either inflate the layout or wrap an already
 * inflated view. The short inflate and bind overloads supply DataBindingUtil's default component
 * and forward to the overloads that take a component, which go through ViewDataBinding to produce
 * the concrete subclass for R.layout.dialog_permission.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_permission.
 */
public abstract class DialogPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogPrompt;

  @NonNull
  public final MaterialButton permissionButtonAccept;

  @NonNull
  public final MaterialButton permissionButtonDeny;

  /**
   * The subclass constructor fills the fields once here, after it has located the views by id.
   */
  public DialogPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogPrompt,
      MaterialButton permissionButtonAccept,
      MaterialButton permissionButtonDeny) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPrompt = dialogPrompt;
    this.permissionButtonAccept = permissionButtonAccept;
    this.permissionButtonDeny = permissionButtonDeny;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the new view is returned unattached, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // component may be null and is passed through unchanged.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogPermissionBinding>inflateInternal(inflater, R.layout.dialog_permission, null, false, component);
  }

  public static DialogPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_permission layout for the cast to hold.
    return (DialogPermissionBinding)bind(component, view, R.layout.dialog_permission);
  }
}
