/*
 * Base type for filter_bottom_sheet. It exposes the sheet's RecyclerView and root
 * ConstraintLayout, and holds one bindable variable, a FilterViewModel. The apply button gets no
 * public field. The concrete subclass fills the view fields in its constructor and implements
 * setViewModel, while getViewModel reads the protected field. The static inflate methods create
 * the layout and bind wraps an inflated one, with the short forms delegating with
 * DataBindingUtil's default component.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;
import com.calvedex.app.presentation.filter.FilterViewModel;

/**
 * Binding for filter_bottom_sheet.
 */
public abstract class FilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterbottomSheetRecyclerview;

  /**
   * The subclass fills this with the layout's root view, not a child.
   */
  @NonNull
  public final ConstraintLayout filterbottomSheetRoot;

  /**
   * Protected and nullable; the subclass's apply-button handler reads it on each click, so it may
   * be set after inflation.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  public FilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterbottomSheetRecyclerview,
      ConstraintLayout filterbottomSheetRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterbottomSheetRecyclerview = filterbottomSheetRecyclerview;
    this.filterbottomSheetRoot = filterbottomSheetRoot;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false returns the view unattached, with root only supplying layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterBottomSheetBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilterBottomSheetBinding>inflateInternal(inflater, R.layout.filter_bottom_sheet, null, false, component);
  }

  public static FilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated filter_bottom_sheet layout.
    return (FilterBottomSheetBinding)bind(component, view, R.layout.filter_bottom_sheet);
  }
}
