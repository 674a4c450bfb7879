/*
 * Gives the import dialog typed access to its button and text field. The layout has no bindable
 * variable, so the binding only carries views. Callers inflate dialog_import_lb_card through an
 * inflate overload or wrap an inflated view with bind, and every path uses the same layout id.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_import_lb_card.
 */
public abstract class DialogImportLbCardBinding extends ViewDataBinding {
  /**
   * Both view fields are final and non-null, and are set once from the mapped views.
   */
  @NonNull
  public final MaterialButton lbCardImportButton;

  @NonNull
  public final EditText lbCardImportEditText;

  /**
   * Protected, so only the subclass that pulls both views from the mapped array can construct it.
   */
  protected DialogImportLbCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton lbCardImportButton,
      EditText lbCardImportEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbCardImportButton = lbCardImportButton;
    this.lbCardImportEditText = lbCardImportEditText;
  }

  @NonNull
  public static DialogImportLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the container only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated component overloads are where the default-component overloads end up.
    return ViewDataBinding.<DialogImportLbCardBinding>inflateInternal(inflater, R.layout.dialog_import_lb_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportLbCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the dialog's root comes back detached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogImportLbCardBinding>inflateInternal(inflater, R.layout.dialog_import_lb_card, null, false, component);
  }

  public static DialogImportLbCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImportLbCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, and the cast matches it.
    return (DialogImportLbCardBinding)bind(component, view, R.layout.dialog_import_lb_card);
  }
}
