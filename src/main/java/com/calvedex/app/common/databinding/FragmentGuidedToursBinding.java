/*
 * Declares handles for the guided-tours layout (a button and a description text) and a
 * GuidedToursViewModel slot. Static factories inflate fragment_guided_tours or bind an existing
 * view, through ViewDataBinding.inflateInternal and ViewDataBinding.bind. The subclass supplies
 * setViewModel and the logic that pushes values into the views.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.calvedex.app.presentation.poi_detail.GuidedToursViewModel;

public abstract class FragmentGuidedToursBinding extends ViewDataBinding {
  @NonNull
  public final TextView guidedTourButton;

  @NonNull
  public final TextView guidedTourDescription;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as is, so it may be
   * null.
   */
  protected GuidedToursViewModel mViewModel;

  public FragmentGuidedToursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guidedTourButton, TextView guidedTourDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidedTourButton = guidedTourButton;
    this.guidedTourDescription = guidedTourDescription;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable GuidedToursViewModel viewModel);

  @Nullable
  public GuidedToursViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuidedToursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentGuidedToursBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGuidedToursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_guided_tours and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guided_tours, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGuidedToursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guided_tours, null, false, component);
  }

  public static FragmentGuidedToursBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGuidedToursBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_guided_tours.
    return (FragmentGuidedToursBinding)bind(component, view, R.layout.fragment_guided_tours);
  }
}
