/*
 * Binds the details_event_loading_item layout without exposing any child view, so callers reach
 * only its root, through the base class. The static factories either inflate the layout or wrap an
 * existing view. Every path ends in the four-argument inflate or the two-argument bind, which hand
 * the layout id to ViewDataBinding, and the subclass completes construction.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

/**
 * Binding for details_event_loading_item.
 */
public abstract class DetailsEventLoadingItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the subclass supplies only the root.
   */
  public DetailsEventLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DetailsEventLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsEventLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsEventLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsEventLoadingItemBinding>inflateInternal(inflater, R.layout.details_event_loading_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsEventLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsEventLoadingItemBinding>inflateInternal(inflater, R.layout.details_event_loading_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DetailsEventLoadingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsEventLoadingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsEventLoadingItemBinding)bind(component, view, R.layout.details_event_loading_item);
  }
}
