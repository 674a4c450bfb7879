/*
 * Declares the data binding handle for the fragment_map_view layout. Public fields expose the two
 * floating buttons, the included toolbar binding, the recommendation list and the map view, and
 * mViewModel holds the bound DiscoverMapViewModel. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_map_view, and the result is cast
 * to this type. Subclasses implement setViewModel to store the model and pass it on to the views.
 */
package com.calvedex.app.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.calvedex.app.common.databinding.DetailToolbarBinding;
import com.calvedex.app.map.R;
import com.calvedex.app.presentation.home.DiscoverMapViewModel;

abstract public class FragmentMapViewBinding extends ViewDataBinding {
  public final FloatingActionButton mapFocusButton;

  /**
   * Holds the binding of the included toolbar layout rather than a View, so callers reach the
   * toolbar's own fields through it.
   */
  public final DetailToolbarBinding mapHeaderContainer;

  public final FloatingActionButton mapHideButton;

  public final RecyclerView mapRecommendationRecyclerview;

  public final MapView mapview;

  /**
   * Set by setViewModel in the subclass; getViewModel returns null until that call has been made.
   */
  protected DiscoverMapViewModel mViewModel;

  public FragmentMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton mapFocusButton, DetailToolbarBinding mapHeaderContainer,
      FloatingActionButton mapHideButton, RecyclerView mapRecommendationRecyclerview,
      MapView mapview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapFocusButton = mapFocusButton;
    this.mapHeaderContainer = mapHeaderContainer;
    this.mapHideButton = mapHideButton;
    this.mapRecommendationRecyclerview = mapRecommendationRecyclerview;
    this.mapview = mapview;
  }

  public abstract void setViewModel(DiscoverMapViewModel viewModel);

  public DiscoverMapViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentMapViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized; the default component is null
    DataBindingUtil.getDefaultComponent();
    // Passing a null component means the new binding gets no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentMapViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the mapper registered for R.layout.fragment_map_view produces a
    // FragmentMapViewBinding.
    return (FragmentMapViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_view, root, attachToRoot, component);
  }

  public static FragmentMapViewBinding inflate(LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized; the default component is null
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentMapViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a parent.
    return (FragmentMapViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_view, null, false, component);
  }

  public static FragmentMapViewBinding bind(View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized; the default component is null
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMapViewBinding bind(View view, Object component) {
    // The view must be the root of an already inflated fragment_map_view for the cast to hold.
    return (FragmentMapViewBinding)bind(component, view, R.layout.fragment_map_view);
  }
}
