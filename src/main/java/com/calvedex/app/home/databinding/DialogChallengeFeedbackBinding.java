/*
 * Typed access to a feedback dialog layout. The layout has a title, info text, an icon, name,
 * email and message input fields each wrapped in its own input layout, and submit and cancel
 * buttons. It also holds a ChallengeFeedbackViewModel slot for the layout. Static factories
 * inflate the layout or bind an existing view of it. Overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the overloads that take one, which pass
 * the layout resource to the ViewDataBinding base. A subclass supplies the located views through
 * the constructor and implements setViewModel.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.ChallengeFeedbackViewModel;

public abstract class DialogChallengeFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Each text field pairs with the input layout that wraps it: emailEditText with
   * emailInputLayout, messageEditText with messageInputLayout, and nameEditText with
   * nameInputLayout.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Holds the view model for this binding; it is null until a subclass stores one.
   */
  protected ChallengeFeedbackViewModel mViewModel;

  /**
   * Takes the eleven views in field order, which is alphabetical by name rather than by position
   * in the layout.
   */
  public DialogChallengeFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonCancel, TextView buttonSubmit, TextView dialogInfo,
      TextView dialogTitle, TextInputEditText emailEditText, TextInputLayout emailInputLayout,
      ImageView icon, TextInputEditText messageEditText, TextInputLayout messageInputLayout,
      TextInputEditText nameEditText, TextInputLayout nameInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.dialogInfo = dialogInfo;
    this.dialogTitle = dialogTitle;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.icon = icon;
    this.messageEditText = messageEditText;
    this.messageInputLayout = messageInputLayout;
    this.nameEditText = nameEditText;
    this.nameInputLayout = nameInputLayout;
  }

  /**
   * Subclasses decide how a new view model is stored and applied to the views; passing null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable ChallengeFeedbackViewModel viewModel);

  /**
   * Returns the stored view model, which may be null if none has been set.
   */
  @Nullable
  public ChallengeFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogChallengeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChallengeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChallengeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; the
    // returned binding starts with no view model.
    return ViewDataBinding.<DialogChallengeFeedbackBinding>inflateInternal(inflater, R.layout.dialog_challenge_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChallengeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogChallengeFeedbackBinding>inflateInternal(inflater, R.layout.dialog_challenge_feedback, null, false, component);
  }

  public static DialogChallengeFeedbackBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChallengeFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this feedback layout, matched
    // by the layout resource id.
    return (DialogChallengeFeedbackBinding)bind(component, view, R.layout.dialog_challenge_feedback);
  }
}
