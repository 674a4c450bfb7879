/*
 * Typed access to a dialog layout whose only named view is a RecyclerView, plus static factories
 * that inflate that layout or bind a view already built from it. Overloads without a component
 * argument pass DataBindingUtil's default component to the ones that take it. Those overloads hand
 * the layout resource to the ViewDataBinding base. The subclass finds the RecyclerView and
 * provides it through the constructor.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.home.R;

public abstract class DialogChallengeCompletionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogContent;

  /**
   * _localFieldCount goes straight to the base; the subclass passes 0 because nothing observable
   * is bound.
   */
  public DialogChallengeCompletionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
  }

  @NonNull
  public static DialogChallengeCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChallengeCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChallengeCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // does not receive the view.
    return ViewDataBinding.<DialogChallengeCompletionBinding>inflateInternal(inflater, R.layout.dialog_challenge_completion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChallengeCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChallengeCompletionBinding>inflateInternal(inflater, R.layout.dialog_challenge_completion, null, false, component);
  }

  public static DialogChallengeCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChallengeCompletionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or builds the binding for a view already inflated from this layout, matched by its
    // resource id.
    return (DialogChallengeCompletionBinding)bind(component, view, R.layout.dialog_challenge_completion);
  }
}
