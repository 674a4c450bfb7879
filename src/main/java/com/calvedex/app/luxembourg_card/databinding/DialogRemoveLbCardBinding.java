/*
 * Gives typed access to the approve and decline buttons of dialog_remove_lb_card, plus static ways
 * to create the binding. Inflating goes through inflateInternal with the id
 * R.layout.dialog_remove_lb_card, and wrapping an existing view goes through ViewDataBinding.bind.
 * Either way, the subclass matching that layout supplies the two button instances to the protected
 * constructor, which stores them in final fields.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.luxembourg_card.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_remove_lb_card.
 */
public abstract class DialogRemoveLbCardBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the non-null promise rests on the layout always
   * containing a view with this id.
   */
  @NonNull
  public final MaterialButton removeLbCardApproveButton;

  @NonNull
  public final MaterialButton removeLbCardDeclineButton;

  protected DialogRemoveLbCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton removeLbCardApproveButton,
      MaterialButton removeLbCardDeclineButton) {
    // The base constructor runs first, so the button fields are still unassigned while it
    // executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.removeLbCardApproveButton = removeLbCardApproveButton;
    this.removeLbCardDeclineButton = removeLbCardDeclineButton;
  }

  @NonNull
  public static DialogRemoveLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and a null root leaves the view without any.
    return ViewDataBinding.<DialogRemoveLbCardBinding>inflateInternal(inflater, R.layout.dialog_remove_lb_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRemoveLbCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRemoveLbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemoveLbCardBinding>inflateInternal(inflater, R.layout.dialog_remove_lb_card, null, false, component);
  }

  public static DialogRemoveLbCardBinding bind(@NonNull View view) {
    // Lets code that inflated the layout by other means still get the typed button fields, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRemoveLbCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRemoveLbCardBinding)bind(component, view, R.layout.dialog_remove_lb_card);
  }
}
