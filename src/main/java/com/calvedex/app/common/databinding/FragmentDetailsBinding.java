/*
 * Declares handles for the details layout, a NestedScrollView and a RecyclerView inside it, with
 * static factories that inflate fragment_details or bind an existing view. The inflate overloads
 * end in ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind with
 * a cast.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView detailsContentHolder;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  /**
   * The subclass passes the scroll view, which is the root, and the recycler view, already cast.
   */
  public FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView detailsContentHolder, RecyclerView detailsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsContentHolder = detailsContentHolder;
    this.detailsRecyclerView = detailsRecyclerView;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_details and returns its binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from fragment_details.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
