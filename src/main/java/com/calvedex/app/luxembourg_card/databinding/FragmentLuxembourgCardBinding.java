/*
 * Gives code typed access to the fragment_luxembourg_card layout: a ViewPager2, a TabLayout and a
 * Toolbar, plus a LuxembourgCardViewModel slot that a subclass fills through setViewModel. The
 * inflate and bind factories all pass that layout id to ViewDataBinding and return the result as
 * this abstract type. Callers reach the three views through the public fields without looking them
 * up by id.
 */
package com.calvedex.app.luxembourg_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvedex.app.luxembourg_card.R;
import com.calvedex.app.presentation.luxembourg_card.LuxembourgCardViewModel;

public abstract class FragmentLuxembourgCardBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 lbCardFragmentPager;

  @NonNull
  public final TabLayout lbCardTabLayout;

  @NonNull
  public final Toolbar lbCardToolbar;

  /**
   * Returned by getViewModel; null until a subclass stores a model.
   */
  @Bindable
  protected LuxembourgCardViewModel mViewModel;

  /**
   * Each view is stored once here, in pager, tab layout, toolbar order, and the fields are never
   * reassigned.
   */
  public FragmentLuxembourgCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 lbCardFragmentPager, TabLayout lbCardTabLayout, Toolbar lbCardToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbCardFragmentPager = lbCardFragmentPager;
    this.lbCardTabLayout = lbCardTabLayout;
    this.lbCardToolbar = lbCardToolbar;
  }

  public abstract void setViewModel(@Nullable LuxembourgCardViewModel viewModel);

  @Nullable
  public LuxembourgCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false; the caller must add the returned root to a
   * view group.
   */
  @NonNull
  public static FragmentLuxembourgCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuxembourgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLuxembourgCardBinding>inflateInternal(inflater, R.layout.fragment_luxembourg_card, null, false, component);
  }

  /**
   * Same inflation with the caller's parent and attach choice, using the default binding
   * component.
   */
  @NonNull
  public static FragmentLuxembourgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuxembourgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLuxembourgCardBinding>inflateInternal(inflater, R.layout.fragment_luxembourg_card, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_luxembourg_card instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentLuxembourgCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLuxembourgCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLuxembourgCardBinding)bind(component, view, R.layout.fragment_luxembourg_card);
  }
}
