/*
 * Typed access to a congratulations dialog layout. The layout holds an animation view, title and
 * info text, and share and skip buttons. Static factories inflate the layout or bind a view
 * already built from it. Overloads without a component argument fill in DataBindingUtil's default
 * component and forward; the overloads that take a component pass the layout resource to the
 * ViewDataBinding base. The subclass finds the five views and hands them to the constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.calvedex.app.home.R;

public abstract class DialogChallengeCongratulationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final LottieAnimationView challengeCompletionAnimation;

  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Parameters come in field order, which differs from the order in which the subclass numbers the
   * views; for example, buttonShare arrives first but sits in slot 4.
   */
  public DialogChallengeCongratulationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonShare, TextView buttonSkip,
      LottieAnimationView challengeCompletionAnimation, TextView dialogInfo, TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShare = buttonShare;
    this.buttonSkip = buttonSkip;
    this.challengeCompletionAnimation = challengeCompletionAnimation;
    this.dialogInfo = dialogInfo;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogChallengeCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that want the dialog sized by a parent but not added to it pass that parent with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChallengeCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChallengeCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource passed here is what ties this class to the congratulations dialog.
    return ViewDataBinding.<DialogChallengeCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_challenge_congratulations, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChallengeCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<DialogChallengeCongratulationsBinding>inflateInternal(inflater, R.layout.dialog_challenge_congratulations, null, false, component);
  }

  public static DialogChallengeCongratulationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChallengeCongratulationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, matched by the
    // layout resource id.
    return (DialogChallengeCongratulationsBinding)bind(component, view, R.layout.dialog_challenge_congratulations);
  }
}
