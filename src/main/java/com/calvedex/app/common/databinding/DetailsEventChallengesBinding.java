/*
 * Gives typed access to the two views of the details_event_challenges layout, a check-in button
 * and a list of linked challenges, and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Every factory funnels into the four-argument inflate or
 * the two-argument bind, which pass the layout id to ViewDataBinding. The concrete subclass then
 * fills the final fields once, in the constructor.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for details_event_challenges.
 */
public abstract class DetailsEventChallengesBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so callers can hold it for the binding's
   * lifetime.
   */
  @NonNull
  public final MaterialButton checkInChallengeButton;

  @NonNull
  public final RecyclerView linkedChallengesList;

  /**
   * Receives views the subclass has already located; the subclass must pass them in this parameter
   * order, or the casts will not match the fields.
   */
  public DetailsEventChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton checkInChallengeButton,
      RecyclerView linkedChallengesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInChallengeButton = checkInChallengeButton;
    this.linkedChallengesList = linkedChallengesList;
  }

  @NonNull
  public static DetailsEventChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component; with attachToRoot true the inflated tree is added to
    // root, with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsEventChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsEventChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths end here, which ties the result to the details_event_challenges layout
    // id.
    return ViewDataBinding.<DetailsEventChallengesBinding>inflateInternal(inflater, R.layout.details_event_challenges, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsEventChallengesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsEventChallengesBinding>inflateInternal(inflater, R.layout.details_event_challenges, null, false, component);
  }

  /**
   * For a view that already holds this layout, such as one inflated earlier, using the default
   * component.
   */
  public static DetailsEventChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsEventChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsEventChallengesBinding)bind(component, view, R.layout.details_event_challenges);
  }
}
