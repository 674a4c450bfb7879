/*
 * Declares the single label of the order category layout, with no bindable variables, and static
 * factories that inflate the layout or attach to an existing view and return the binding. The
 * overloads without a component initialise the default component, then delegate with a null
 * component to the deprecated overloads that pass R.layout.order_category_item to ViewDataBinding.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class OrderCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * The label arrives already cast from the mapped bindings array, where it is also the layout
   * root.
   */
  public OrderCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  @NonNull
  public static OrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // A null component selects the default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static OrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates order_category_item into root according to attachToRoot and returns its binding.
    return ViewDataBinding.<OrderCategoryItemBinding>inflateInternal(inflater, R.layout.order_category_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static OrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller must add the returned label to a hierarchy.
    return ViewDataBinding.<OrderCategoryItemBinding>inflateInternal(inflater, R.layout.order_category_item, null, false, bindingComponent);
  }

  @NonNull
  public static OrderCategoryItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // For a view that was inflated elsewhere; it must be the root of order_category_item.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static OrderCategoryItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the existing view to the layout id and casts the result to this type.
    return (OrderCategoryItemBinding)bind(bindingComponent, view, R.layout.order_category_item);
  }
}
