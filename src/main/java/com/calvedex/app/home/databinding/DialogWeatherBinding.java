/*
 * Gives typed access to the dialog_weather layout: a warning popup container with its icon and
 * text, exposed as final fields. The inflate overloads build the tree from R.layout.dialog_weather
 * through inflateInternal. The bind overloads attach to a root that has already been inflated. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;

/**
 * Binding for dialog_weather.
 */
public abstract class DialogWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView weatherWarningIcon;

  @NonNull
  public final ConstraintLayout weatherWarningPopup;

  @NonNull
  public final TextView weatherWarningText;

  /**
   * Parameters arrive in alphabetical order (icon, popup, text), not layout order; the Impl
   * reorders its bindings array to match.
   */
  public DialogWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView weatherWarningIcon,
      ConstraintLayout weatherWarningPopup,
      TextView weatherWarningText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.weatherWarningIcon = weatherWarningIcon;
    this.weatherWarningPopup = weatherWarningPopup;
    this.weatherWarningText = weatherWarningText;
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeatherBinding>inflateInternal(inflater, R.layout.dialog_weather, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a root that is not yet part of any hierarchy.
    return ViewDataBinding.<DialogWeatherBinding>inflateInternal(inflater, R.layout.dialog_weather, null, false, component);
  }

  public static DialogWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_weather inflation for the cast to this type to hold.
    return (DialogWeatherBinding)bind(component, view, R.layout.dialog_weather);
  }
}
