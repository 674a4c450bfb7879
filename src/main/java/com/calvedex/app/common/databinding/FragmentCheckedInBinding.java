/*
 * Declares view handles for the checked-in layout (message, title, dismiss button, icon) with
 * static factories that inflate fragment_checked_in or bind an existing view. The inflate
 * overloads funnel into ViewDataBinding.inflateInternal, and the bind overloads into
 * ViewDataBinding.bind with a cast. No view model slot is declared.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class FragmentCheckedInBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkedInMessage;

  @NonNull
  public final TextView checkedInTitle;

  @NonNull
  public final TextView dismissButton;

  @NonNull
  public final ImageView icon;

  /**
   * The views are passed in already cast, in the order the subclass pulls them from its bindings
   * array.
   */
  public FragmentCheckedInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkedInMessage, TextView checkedInTitle, TextView dismissButton,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedInMessage = checkedInMessage;
    this.checkedInTitle = checkedInTitle;
    this.dismissButton = dismissButton;
    this.icon = icon;
  }

  @NonNull
  public static FragmentCheckedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCheckedInBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_checked_in and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checked_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_checked_in, null, false, component);
  }

  public static FragmentCheckedInBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCheckedInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view did not come from fragment_checked_in.
    return (FragmentCheckedInBinding)bind(component, view, R.layout.fragment_checked_in);
  }
}
