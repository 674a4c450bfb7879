/*
 * Gives typed access to the dialog_challenge_participation layout, whose only named view is a
 * RecyclerView. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_challenge_participation. Every bind overload ends in the library bind with the
 * same layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for dialog_challenge_participation.
 */
public abstract class DialogChallengeParticipationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogContent;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  public DialogChallengeParticipationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dialogContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContent = dialogContent;
  }

  @NonNull
  public static DialogChallengeParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Follows LayoutInflater rules: attachToRoot true adds the new view to root, while false only
    // uses root to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChallengeParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout parameters until
    // someone adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChallengeParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChallengeParticipationBinding>inflateInternal(inflater, R.layout.dialog_challenge_participation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChallengeParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChallengeParticipationBinding>inflateInternal(inflater, R.layout.dialog_challenge_participation, null, false, component);
  }

  public static DialogChallengeParticipationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChallengeParticipationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_challenge_participation inflation for the cast to this
    // type to hold.
    return (DialogChallengeParticipationBinding)bind(component, view, R.layout.dialog_challenge_participation);
  }
}
