/*
 * Binds the single_item_event_separator layout, which declares no variables and exposes only its
 * distance TextView for callers to fill in directly. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads go through
 * ViewDataBinding.bind.
 */
package com.calvedex.app.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.events.R;

@SuppressWarnings("unchecked")
public abstract class SingleItemEventSeparatorBinding extends ViewDataBinding {
  /**
   * The text is written directly by the caller, because no view model feeds this layout.
   */
  @NonNull
  public final TextView distance;

  /**
   * Stores the distance view that the subclass found during mapping.
   */
  public SingleItemEventSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
  }

  @NonNull
  public static SingleItemEventSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload with a null component, so the view is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static SingleItemEventSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static SingleItemEventSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // When attachToParent is false, the parent only supplies layout parameters.
    return (SingleItemEventSeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_item_event_separator, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SingleItemEventSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (SingleItemEventSeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.single_item_event_separator, null, false, bindingComponent);
  }

  public static SingleItemEventSeparatorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static SingleItemEventSeparatorBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view already inflated from this layout. The layout id selects the binding class.
    return (SingleItemEventSeparatorBinding)bind(bindingComponent, view, R.layout.single_item_event_separator);
  }
}
