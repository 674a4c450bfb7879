/*
 * Declares the challenges header layout's binding. It exposes the background, the header text and
 * the learn-more button as fields. Its static inflate and bind methods create or attach the
 * binding for the challenges_header_item layout.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;

public abstract class ChallengesHeaderItemBinding extends ViewDataBinding {
  /**
   * The plain view backing the header; it is in slot 1 of the bindings array.
   */
  public final View background;

  public final TextView challengesHeaderText;

  /**
   * A TextView, not a Button; it is in slot 3 of the bindings array.
   */
  public final TextView learnMoreButton;

  public ChallengesHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, TextView challengesHeaderText, TextView learnMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.challengesHeaderText = challengesHeaderText;
    this.learnMoreButton = learnMoreButton;
  }

  public static ChallengesHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the component from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ChallengesHeaderItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ChallengesHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates challenges_header_item and wraps the result in its binding.
    return ViewDataBinding.<ChallengesHeaderItemBinding>inflateInternal(inflater, R.layout.challenges_header_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ChallengesHeaderItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChallengesHeaderItemBinding>inflateInternal(inflater, R.layout.challenges_header_item, null, false, component);
  }

  public static ChallengesHeaderItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ChallengesHeaderItemBinding bind(View view, Object component) {
    // The view must be the root of challenges_header_item, because the result is cast to this
    // binding.
    return (ChallengesHeaderItemBinding)ViewDataBinding.bind(component, view, R.layout.challenges_header_item);
  }
}
