/*
 * Typed access to a check-in dialog layout. The layout shows an element's image and title, an info
 * line, and submit and cancel buttons. Static factories inflate the layout or bind a view already
 * built from it. Overloads without a component argument supply DataBindingUtil's default component
 * and forward to those that take one. Those overloads pass the layout resource to the
 * ViewDataBinding base. The subclass locates the five views and supplies them through the
 * constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.home.R;

public abstract class DialogChallengeElementCheckInBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final ShapeableImageView elementImage;

  @NonNull
  public final TextView elementTitle;

  /**
   * Parameter order follows the field order, not the subclass's slot numbering; for example,
   * buttonCancel comes first but occupies slot 5.
   */
  public DialogChallengeElementCheckInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonCancel, TextView buttonSubmit, TextView dialogInfo,
      ShapeableImageView elementImage, TextView elementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.dialogInfo = dialogInfo;
    this.elementImage = elementImage;
    this.elementTitle = elementTitle;
  }

  @NonNull
  public static DialogChallengeElementCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChallengeElementCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChallengeElementCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only provides layout parameters and does
    // not receive the view.
    return ViewDataBinding.<DialogChallengeElementCheckInBinding>inflateInternal(inflater, R.layout.dialog_challenge_element_check_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChallengeElementCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogChallengeElementCheckInBinding>inflateInternal(inflater, R.layout.dialog_challenge_element_check_in, null, false, component);
  }

  public static DialogChallengeElementCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChallengeElementCheckInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, matched by its
    // resource id.
    return (DialogChallengeElementCheckInBinding)bind(component, view, R.layout.dialog_challenge_element_check_in);
  }
}
