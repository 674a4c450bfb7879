/*
 * Exposes the settings screen's close button, toolbar and two switches, and holds the
 * SettingsViewModel the layout binds to. The view model is set through the abstract setViewModel,
 * which FragmentSettingsBindingImpl implements to store it and schedule a rebind. The inflate and
 * bind overloads resolve R.layout.fragment_settings through DataBinderMapperImpl.
 */
package com.calvedex.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.settings.R;
import com.calvedex.app.presentation.settings.SettingsViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_settings.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeScreenButton;

  @NonNull
  public final MaterialToolbar settingsToolbar;

  @NonNull
  public final SwitchCompat settingsUseProdApiInDebugSwitch;

  @NonNull
  public final SwitchCompat settingsUserDataSwitch;

  @Bindable
  protected SettingsViewModel mViewModel;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeScreenButton,
      MaterialToolbar settingsToolbar,
      SwitchCompat settingsUseProdApiInDebugSwitch,
      SwitchCompat settingsUserDataSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeScreenButton = closeScreenButton;
    this.settingsToolbar = settingsToolbar;
    this.settingsUseProdApiInDebugSwitch = settingsUseProdApiInDebugSwitch;
    this.settingsUserDataSwitch = settingsUserDataSwitch;
  }

  /**
   * The debug switch's visibility and the click handler only reach the view model after this is
   * called, and until then both treat it as absent.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, null included, and triggers no binding.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and the caller must place it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns FragmentSettingsBindingImpl for this layout.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
