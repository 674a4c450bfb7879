/*
 * Abstract binding for the challenge_dialog_subtitle layout that exposes its single TextView. Its
 * static factories either inflate the layout or attach to a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id, so
 * every path resolves the concrete binding that belongs to the layout.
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
 * Binding for challenge_dialog_subtitle.
 */
public abstract class ChallengeDialogSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The concrete
   * subclass passes 0 because nothing here is observed.
   */
  public ChallengeDialogSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogText = dialogText;
  }

  @NonNull
  public static ChallengeDialogSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeDialogSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates challenge_dialog_subtitle under root (attached only if attachToRoot
    // is true) and returns the binding created for that layout.
    return ViewDataBinding.<ChallengeDialogSubtitleBinding>inflateInternal(inflater, R.layout.challenge_dialog_subtitle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeDialogSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params on the layout's root are not applied until the view is
    // added somewhere.
    return ViewDataBinding.<ChallengeDialogSubtitleBinding>inflateInternal(inflater, R.layout.challenge_dialog_subtitle, null, false, component);
  }

  public static ChallengeDialogSubtitleBinding bind(@NonNull View view) {
    // Wraps a view that was inflated without data binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeDialogSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a challenge_dialog_subtitle layout. A view
    // from any other layout yields a binding of a different type.
    return (ChallengeDialogSubtitleBinding)bind(component, view, R.layout.challenge_dialog_subtitle);
  }
}
