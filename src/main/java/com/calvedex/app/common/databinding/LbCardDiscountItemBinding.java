/*
 * Declares the typed views and the view-model slot for the discount item layout, and static
 * factories that inflate that layout or attach to an existing view and return the binding. The
 * overloads without a component first call DataBindingUtil.getDefaultComponent, then delegate with
 * a null component to the deprecated overloads that pass the layout id to ViewDataBinding.
 * setViewModel is abstract; LbCardDiscountItemBindingImpl implements it and drives the views.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.calvedex.app.presentation.poi_detail.LbCardDiscountViewModel;

public abstract class LbCardDiscountItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView discountItemArrow;

  @NonNull
  public final ImageView discountItemIcon;

  @NonNull
  public final TextView discountItemText;

  @Bindable
  protected LbCardDiscountViewModel mViewModel;

  /**
   * The three views arrive already cast from the mapped bindings array; _localFieldCount is how
   * many observable slots the subclass registers.
   */
  public LbCardDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView discountItemArrow, ImageView discountItemIcon, TextView discountItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountItemArrow = discountItemArrow;
    this.discountItemIcon = discountItemIcon;
    this.discountItemText = discountItemText;
  }

  public abstract void setViewModel(@Nullable LbCardDiscountViewModel viewModel);

  @Nullable
  public LbCardDiscountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LbCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // A null component here means the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LbCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.lb_card_discount_item into root according to attachToRoot,
    // as LayoutInflater does, and returns the binding for the new views.
    return ViewDataBinding.<LbCardDiscountItemBinding>inflateInternal(inflater, R.layout.lb_card_discount_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LbCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the returned root is detached and layout parameters from a
    // parent are not applied.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LbCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a view
    // hierarchy itself.
    return ViewDataBinding.<LbCardDiscountItemBinding>inflateInternal(inflater, R.layout.lb_card_discount_item, null, false, bindingComponent);
  }

  @NonNull
  public static LbCardDiscountItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Use this when the layout was already inflated elsewhere; the view must be the root of
    // lb_card_discount_item.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LbCardDiscountItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view to the discount item layout id and casts the result to this type.
    return (LbCardDiscountItemBinding)bind(bindingComponent, view, R.layout.lb_card_discount_item);
  }
}
