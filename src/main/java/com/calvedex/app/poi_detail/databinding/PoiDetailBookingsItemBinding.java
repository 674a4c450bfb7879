/*
 * Abstract data binding for the poi_detail_bookings_item layout, exposing a TabLayout and a
 * ViewPager2 plus a BookingsItemViewModel variable. setViewModel is left to the subclass, which
 * stores the value in mViewModel; getViewModel reads it back. The inflate and bind overloads all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.poi_detail_bookings_item. The overloads without a component pass null.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.BookingsItemViewModel;

public abstract class PoiDetailBookingsItemBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bookingsTabLayout;

  @NonNull
  public final ViewPager2 bookingsViewPager;

  /**
   * The subclass finds both views and passes them in with its local field count.
   */
  public PoiDetailBookingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout bookingsTabLayout, ViewPager2 bookingsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingsTabLayout = bookingsTabLayout;
    this.bookingsViewPager = bookingsViewPager;
  }

  @NonNull
  public static PoiDetailBookingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is discarded; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PoiDetailBookingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PoiDetailBookingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.poi_detail_bookings_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PoiDetailBookingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.poi_detail_bookings_item, null, false, component);
  }

  public static PoiDetailBookingsItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PoiDetailBookingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from poi_detail_bookings_item.
    return (PoiDetailBookingsItemBinding)bind(component, view, R.layout.poi_detail_bookings_item);
  }

  /**
   * The implementation decides whether setting the view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BookingsItemViewModel viewModel);

  @Nullable
  public BookingsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Written by the subclass's setViewModel and read by getViewModel.
   */
  @Nullable
  protected BookingsItemViewModel mViewModel;
}
