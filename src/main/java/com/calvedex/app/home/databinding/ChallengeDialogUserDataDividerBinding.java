/*
 * Abstract binding for the challenge_dialog_user_data_divider layout that exposes a single
 * dividerText TextView. The static factories either inflate the layout, optionally under a parent,
 * or wrap a view that already exists. Component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id, so each path ends at the binding
 * for this layout.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;

/**
 * Binding for challenge_dialog_user_data_divider.
 */
public abstract class ChallengeDialogUserDataDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dividerText;

  /**
   * dividerText is cast by the concrete subclass from slot 1. _localFieldCount sets how many
   * observable slots ViewDataBinding keeps.
   */
  public ChallengeDialogUserDataDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dividerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerText = dividerText;
  }

  @NonNull
  public static ChallengeDialogUserDataDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeDialogUserDataDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogUserDataDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated root joins root only if attachToRoot is true. The returned binding is the same
    // type either way.
    return ViewDataBinding.<ChallengeDialogUserDataDividerBinding>inflateInternal(inflater, R.layout.challenge_dialog_user_data_divider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogUserDataDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params declared on the layout's root are not applied at
    // inflation.
    return ViewDataBinding.<ChallengeDialogUserDataDividerBinding>inflateInternal(inflater, R.layout.challenge_dialog_user_data_divider, null, false, component);
  }

  public static ChallengeDialogUserDataDividerBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeDialogUserDataDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of challenge_dialog_user_data_divider.
    return (ChallengeDialogUserDataDividerBinding)bind(component, view, R.layout.challenge_dialog_user_data_divider);
  }
}
