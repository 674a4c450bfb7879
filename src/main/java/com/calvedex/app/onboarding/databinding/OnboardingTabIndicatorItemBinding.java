/*
 * Typed holder for the onboarding tab indicator item layout, whose single view is the indicator
 * image. The inflate overloads pass the layout id and an optional component to
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. In each case the library
 * constructs the concrete subclass, which fills the indicator field once. The binding offers no
 * variable setters.
 */
package com.calvedex.app.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.onboarding.R;

/**
 * Binding for onboarding_tab_indicator_item.
 */
public abstract class OnboardingTabIndicatorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicator;

  /**
   * The indicator is final and non-null, fixed when the subclass passes it in.
   */
  protected OnboardingTabIndicatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
  }

  @NonNull
  public static OnboardingTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return ViewDataBinding.<OnboardingTabIndicatorItemBinding>inflateInternal(inflater, R.layout.onboarding_tab_indicator_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingTabIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingTabIndicatorItemBinding>inflateInternal(inflater, R.layout.onboarding_tab_indicator_item, null, false, component);
  }

  public static OnboardingTabIndicatorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingTabIndicatorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout, and casts the binding it gets back to this type.
    return (OnboardingTabIndicatorItemBinding)bind(component, view, R.layout.onboarding_tab_indicator_item);
  }
}
