/*
 * Abstract binding for the challenge_dialog_text_field layout that exposes an EditText and a
 * Material TextInputLayout. Its static factories inflate the layout or wrap an existing view. The
 * overloads that take no component route DataBindingUtil.getDefaultComponent() into the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id. This binding
 * type is also the one the share-opinion layout receives for its included text field.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for challenge_dialog_text_field.
 */
public abstract class ChallengeDialogTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout textLayout;

  /**
   * Stores the views that the concrete subclass casts from slots 1 (editText) and 2 (textLayout).
   */
  public ChallengeDialogTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      TextInputLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.textLayout = textLayout;
  }

  @NonNull
  public static ChallengeDialogTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeDialogTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, attaching it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<ChallengeDialogTextFieldBinding>inflateInternal(inflater, R.layout.challenge_dialog_text_field, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogTextFieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout params on the layout's root are not applied during inflation.
    return ViewDataBinding.<ChallengeDialogTextFieldBinding>inflateInternal(inflater, R.layout.challenge_dialog_text_field, null, false, component);
  }

  public static ChallengeDialogTextFieldBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeDialogTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view is the root of a challenge_dialog_text_field layout.
    return (ChallengeDialogTextFieldBinding)bind(component, view, R.layout.challenge_dialog_text_field);
  }
}
