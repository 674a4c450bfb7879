/*
 * Abstract binding for the challenge_dialog_title layout that exposes its title TextView. The
 * static factories inflate the layout or attach to an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id to reach the concrete binding.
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
 * Binding for challenge_dialog_title.
 */
public abstract class ChallengeDialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * title is the view the concrete subclass casts from slot 1. _localFieldCount reserves the
   * observable slots.
   */
  public ChallengeDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ChallengeDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true, and returns the layout's
    // binding either way.
    return ViewDataBinding.<ChallengeDialogTitleBinding>inflateInternal(inflater, R.layout.challenge_dialog_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because there is no parent, the layout params on the layout's root are left unapplied.
    return ViewDataBinding.<ChallengeDialogTitleBinding>inflateInternal(inflater, R.layout.challenge_dialog_title, null, false, component);
  }

  public static ChallengeDialogTitleBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeDialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a root view of challenge_dialog_title.
    return (ChallengeDialogTitleBinding)bind(component, view, R.layout.challenge_dialog_title);
  }
}
