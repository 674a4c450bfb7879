/*
 * Abstract binding for the challenge_dialog_terms_checkbox layout that exposes a terms TextView
 * and its CheckBox. The static factories inflate the layout, either under an optional parent or
 * detached, or wrap an existing view. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those in turn call
 * ViewDataBinding.inflateInternal or bind with this layout's id to obtain the concrete binding.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;

/**
 * Binding for challenge_dialog_terms_checkbox.
 */
public abstract class ChallengeDialogTermsCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTermsConditions;

  @NonNull
  public final CheckBox dialogTermsConditionsCheckbox;

  /**
   * The two views come from slots 1 and 2 of the concrete subclass's mapped array.
   * _localFieldCount sets how many observable slots the base class reserves.
   */
  public ChallengeDialogTermsCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTermsConditions,
      CheckBox dialogTermsConditionsCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTermsConditions = dialogTermsConditions;
    this.dialogTermsConditionsCheckbox = dialogTermsConditionsCheckbox;
  }

  @NonNull
  public static ChallengeDialogTermsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component so this overload matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeDialogTermsCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogTermsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root, and the binding for that
    // inflated layout is returned either way.
    return ViewDataBinding.<ChallengeDialogTermsCheckboxBinding>inflateInternal(inflater, R.layout.challenge_dialog_terms_checkbox, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogTermsCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params on the layout's root are not applied at inflation time.
    return ViewDataBinding.<ChallengeDialogTermsCheckboxBinding>inflateInternal(inflater, R.layout.challenge_dialog_terms_checkbox, null, false, component);
  }

  public static ChallengeDialogTermsCheckboxBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeDialogTermsCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view whose layout is challenge_dialog_terms_checkbox.
    return (ChallengeDialogTermsCheckboxBinding)bind(component, view, R.layout.challenge_dialog_terms_checkbox);
  }
}
