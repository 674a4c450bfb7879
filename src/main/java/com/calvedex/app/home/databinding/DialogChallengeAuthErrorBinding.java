/*
 * Typed access to a dialog layout that holds three text views, with static factories that either
 * inflate that layout or attach to a view already built from it. Each inflate and bind overload
 * without a component argument fills in DataBindingUtil's default component and forwards to the
 * overload that takes one. That overload hands the layout resource to the ViewDataBinding base.
 * The concrete subclass locates the views and passes them in through the constructor.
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

public abstract class DialogChallengeAuthErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView okayButton;

  /**
   * The parameters come in the same order as the fields, which is not the order in which the
   * subclass numbers the views, so the subclass reorders its slots when calling this.
   */
  public DialogChallengeAuthErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogInfo, TextView dialogTitle, TextView okayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogInfo = dialogInfo;
    this.dialogTitle = dialogTitle;
    this.okayButton = okayButton;
  }

  @NonNull
  public static DialogChallengeAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChallengeAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChallengeAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given with attachToRoot false, the parent only supplies layout parameters
    // and the new view is not added to it.
    return ViewDataBinding.<DialogChallengeAuthErrorBinding>inflateInternal(inflater, R.layout.dialog_challenge_auth_error, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChallengeAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogChallengeAuthErrorBinding>inflateInternal(inflater, R.layout.dialog_challenge_auth_error, null, false, component);
  }

  public static DialogChallengeAuthErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChallengeAuthErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, matched by the
    // layout resource id.
    return (DialogChallengeAuthErrorBinding)bind(component, view, R.layout.dialog_challenge_auth_error);
  }
}
