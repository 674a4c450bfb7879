/*
 * Typed handle for the detail toolbar layout. It holds the app bar, toolbar, filter icon and its
 * container, a RecyclerView and the included search bar binding as final fields, plus the search
 * view-model variable. The subclass implements setViewModel, and getViewModel only returns the
 * stored field, which is null until set. The static inflate and bind overloads all end in a
 * ViewDataBinding call with the detail_toolbar layout resource and differ only in parent,
 * attachment and binding component.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.common.ActionBarSearchViewModel;

@SuppressWarnings("unused")
public abstract class DetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout detailHeaderContainer;

  @NonNull
  public final LinearLayout detailHeaderFilterContainer;

  @NonNull
  public final AppCompatImageView detailHeaderFilterIcon;

  @NonNull
  public final RecyclerView detailHeaderRecyclerview;

  /**
   * Binding of the included search layout: its views are reached through its own fields, and the
   * subclass sets its variables.
   */
  @NonNull
  public final FragmentActionbarSearchBinding detailHeaderSearchContainer;

  @NonNull
  public final MaterialToolbar detailToolbar;

  /**
   * On each rebind the subclass also passes this value on to the included search binding.
   */
  @Bindable
  protected ActionBarSearchViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the views arrive already
   * resolved from the inflated hierarchy.
   */
  public DetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout detailHeaderContainer, LinearLayout detailHeaderFilterContainer,
      AppCompatImageView detailHeaderFilterIcon, RecyclerView detailHeaderRecyclerview,
      FragmentActionbarSearchBinding detailHeaderSearchContainer,
      MaterialToolbar detailToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailHeaderContainer = detailHeaderContainer;
    this.detailHeaderFilterContainer = detailHeaderFilterContainer;
    this.detailHeaderFilterIcon = detailHeaderFilterIcon;
    this.detailHeaderRecyclerview = detailHeaderRecyclerview;
    this.detailHeaderSearchContainer = detailHeaderSearchContainer;
    this.detailToolbar = detailToolbar;
  }

  public abstract void setViewModel(@Nullable ActionBarSearchViewModel viewModel);

  @Nullable
  public ActionBarSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component selects the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The null resolves to the (inflater, component) overload, so the view has no parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.detail_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailToolbarBinding>inflateInternal(inflater, R.layout.detail_toolbar, null, false, component);
  }

  public static DetailToolbarBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the detail_toolbar layout.
    return (DetailToolbarBinding)bind(component, view, R.layout.detail_toolbar);
  }
}
