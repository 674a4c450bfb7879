/*
 * Exposes the settings web page screen's close button, toolbar, web view and progress bar, and
 * holds the SettingsWebItemViewModel the layout binds to. The view model is written through the
 * abstract setViewModel and read back with getViewModel. The inflate and bind overloads resolve
 * R.layout.fragment_settings_webview through DataBinderMapperImpl, whose lookup builds
 * FragmentSettingsWebviewBindingImpl.
 */
package com.calvedex.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.settings.R;
import com.calvedex.app.presentation.settings.SettingsWebItemViewModel;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_settings_webview.
 */
public abstract class FragmentSettingsWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeScreenButton;

  @NonNull
  public final MaterialToolbar settingsToolbar;

  @NonNull
  public final WebView settingsWebview;

  @NonNull
  public final ProgressBar webViewProgressbar;

  /**
   * The field is null until setViewModel runs. The subclass stores the value here, and
   * BR.viewModel names it as a bindable variable.
   */
  @Bindable
  protected SettingsWebItemViewModel mViewModel;

  /**
   * Takes the views already found in the inflated layout and fixes them in final fields.
   */
  protected FragmentSettingsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeScreenButton,
      MaterialToolbar settingsToolbar,
      WebView settingsWebview,
      ProgressBar webViewProgressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeScreenButton = closeScreenButton;
    this.settingsToolbar = settingsToolbar;
    this.settingsWebview = settingsWebview;
    this.webViewProgressbar = webViewProgressbar;
  }

  /**
   * Left abstract, so storing the value and scheduling any rebind is up to the concrete binding.
   */
  public abstract void setViewModel(@Nullable SettingsWebItemViewModel viewModel);

  @Nullable
  public SettingsWebItemViewModel getViewModel() {
    // Returns the stored view model, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent, while false uses the parent only for
    // layout parameters.
    return ViewDataBinding.<FragmentSettingsWebviewBinding>inflateInternal(inflater, R.layout.fragment_settings_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned unattached and the caller must place it.
    return ViewDataBinding.<FragmentSettingsWebviewBinding>inflateInternal(inflater, R.layout.fragment_settings_webview, null, false, component);
  }

  public static FragmentSettingsWebviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, and its tag must still be the layout tag or
    // DataBinderMapperImpl throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentSettingsWebviewBindingImpl for this layout's
    // tag.
    return (FragmentSettingsWebviewBinding)bind(component, view, R.layout.fragment_settings_webview);
  }
}
