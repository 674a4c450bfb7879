/*
 * Declares the typed binding for fragment_travel_story_detail, exposing the back button, the
 * container, a ViewPager2 and a TabLayout. It carries two view model slots, one MainViewModel and
 * one TravelStoryViewModel, each set through an abstract setter that the subclass implements. The
 * static inflate and bind overloads all resolve to R.layout.fragment_travel_story_detail and cast
 * the result to this type.
 */
package com.calvedex.app.ui.travel_stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvedex.app.presentation.main.MainViewModel;
import com.calvedex.app.presentation.travel_stories.TravelStoryViewModel;
import com.calvedex.app.ui.travel_stories.R;

public abstract class FragmentTravelStoryDetailBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ConstraintLayout container;

  public final ViewPager2 travelStoryDetailPager;

  public final TabLayout travelStoryTabLayout;

  /**
   * Returned by getMainViewModel; the subclass writes it in setMainViewModel, and its click
   * handler reads it.
   */
  protected MainViewModel mMainViewModel;

  /**
   * Returned by getViewModel as last stored by the subclass's setViewModel.
   */
  protected TravelStoryViewModel mViewModel;

  public FragmentTravelStoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, ConstraintLayout container,
      ViewPager2 travelStoryDetailPager, TabLayout travelStoryTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    // container is the root view: the Impl passes binding slot 0 for it.
    this.container = container;
    this.travelStoryDetailPager = travelStoryDetailPager;
    this.travelStoryTabLayout = travelStoryTabLayout;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModel(@Nullable TravelStoryViewModel viewModel);

  @Nullable
  public TravelStoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTravelStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as bindingComponent, so the value from getDefaultComponent above goes unused.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTravelStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentTravelStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_travel_story_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTravelStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTravelStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTravelStoryDetailBinding>inflateInternal(inflater, R.layout.fragment_travel_story_detail, null, false, bindingComponent);
  }

  public static FragmentTravelStoryDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // bind wraps a view that is already inflated; its root tag must name this layout, or the
    // mapper throws.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTravelStoryDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTravelStoryDetailBinding)bind(bindingComponent, view, R.layout.fragment_travel_story_detail);
  }
}
