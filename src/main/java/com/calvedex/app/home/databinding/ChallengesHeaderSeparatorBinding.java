/*
 * Declares the binding for the challenges header separator layout. It exposes the separator view
 * as a field. Its static inflate and bind methods create or attach the binding for
 * challenges_header_separator.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;

public abstract class ChallengesHeaderSeparatorBinding extends ViewDataBinding {
  /**
   * Slot 1 of the bindings array, found through its id.
   */
  public final View headerSeparator;

  public ChallengesHeaderSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSeparator = headerSeparator;
  }

  public static ChallengesHeaderSeparatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ChallengesHeaderSeparatorBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChallengesHeaderSeparatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates challenges_header_separator; attachToRoot has the same meaning as in
    // LayoutInflater.
    return ViewDataBinding.<ChallengesHeaderSeparatorBinding>inflateInternal(inflater, R.layout.challenges_header_separator, root, attachToRoot, component);
  }

  @Deprecated
  public static ChallengesHeaderSeparatorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChallengesHeaderSeparatorBinding>inflateInternal(inflater, R.layout.challenges_header_separator, null, false, component);
  }

  public static ChallengesHeaderSeparatorBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChallengesHeaderSeparatorBinding bind(View view,
      Object component) {
    // The view must be the root of challenges_header_separator, because the result is cast to this
    // binding.
    return (ChallengesHeaderSeparatorBinding)ViewDataBinding.bind(component, view, R.layout.challenges_header_separator);
  }
}
