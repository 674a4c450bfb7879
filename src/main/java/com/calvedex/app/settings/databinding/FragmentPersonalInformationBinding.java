/*
 * Exposes fifteen views of the personal information screen as final fields: name, e-mail and
 * pseudonym rows with their backgrounds and dividers, plus the close, logout, pseudonym removal
 * and data removal controls. It declares no bindable variable, so callers read and write these
 * views directly, for example by setting emailValue's text. The static inflate and bind overloads
 * all resolve R.layout.fragment_personal_information through the binding library and
 * DataBinderMapperImpl, which builds FragmentPersonalInformationBindingImpl.
 */
package com.calvedex.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.settings.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_personal_information.
 */
public abstract class FragmentPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeScreenButton;

  @NonNull
  public final View dataBackground;

  @NonNull
  public final View dataDivider1;

  @NonNull
  public final View dataDivider2;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailValue;

  @NonNull
  public final TextView fullNameLabel;

  @NonNull
  public final TextView fullNameValue;

  @NonNull
  public final MaterialButton logoutDataButton;

  @NonNull
  public final View pseudonymBackground;

  @NonNull
  public final View pseudonymDivider;

  @NonNull
  public final TextView pseudonymLabel;

  @NonNull
  public final TextView pseudonymValue;

  @NonNull
  public final MaterialButton removePseudonymButton;

  @NonNull
  public final MaterialButton requestDataRemovalButton;

  /**
   * The parameters are in alphabetical order of field name, not slot order.
   * FragmentPersonalInformationBindingImpl must pass its bindings array entries in this same
   * order.
   */
  protected FragmentPersonalInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeScreenButton,
      View dataBackground,
      View dataDivider1,
      View dataDivider2,
      TextView emailLabel,
      TextView emailValue,
      TextView fullNameLabel,
      TextView fullNameValue,
      MaterialButton logoutDataButton,
      View pseudonymBackground,
      View pseudonymDivider,
      TextView pseudonymLabel,
      TextView pseudonymValue,
      MaterialButton removePseudonymButton,
      MaterialButton requestDataRemovalButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeScreenButton = closeScreenButton;
    this.dataBackground = dataBackground;
    this.dataDivider1 = dataDivider1;
    this.dataDivider2 = dataDivider2;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.fullNameLabel = fullNameLabel;
    this.fullNameValue = fullNameValue;
    this.logoutDataButton = logoutDataButton;
    this.pseudonymBackground = pseudonymBackground;
    this.pseudonymDivider = pseudonymDivider;
    this.pseudonymLabel = pseudonymLabel;
    this.pseudonymValue = pseudonymValue;
    this.removePseudonymButton = removePseudonymButton;
    this.requestDataRemovalButton = requestDataRemovalButton;
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent, while false uses the parent only for
    // layout parameters.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and the caller must place it.
    return ViewDataBinding.<FragmentPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_personal_information, null, false, component);
  }

  public static FragmentPersonalInformationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. Its tag must still be the layout tag, or
    // DataBinderMapperImpl throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns FragmentPersonalInformationBindingImpl for this
    // layout.
    return (FragmentPersonalInformationBinding)bind(component, view, R.layout.fragment_personal_information);
  }
}
