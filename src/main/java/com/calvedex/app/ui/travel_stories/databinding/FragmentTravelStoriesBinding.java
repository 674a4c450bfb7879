/*
 * Declares the typed binding for fragment_travel_stories: the back button, map view and recycler
 * view it exposes, and a view model slot that the subclass fills through setViewModel. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_travel_stories, and the result is cast to this type.
 */
package com.calvedex.app.ui.travel_stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.mapboxsdk.maps.MapView;
import com.calvedex.app.presentation.travel_stories.TravelStoriesViewModel;
import com.calvedex.app.ui.travel_stories.R;

public abstract class FragmentTravelStoriesBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final MapView travelStoriesMapview;

  public final RecyclerView travelStoriesRecyclerview;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  protected TravelStoriesViewModel mViewModel;

  public FragmentTravelStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, MapView travelStoriesMapview, RecyclerView travelStoriesRecyclerview) {
    // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.travelStoriesMapview = travelStoriesMapview;
    this.travelStoriesRecyclerview = travelStoriesRecyclerview;
  }

  public abstract void setViewModel(@Nullable TravelStoriesViewModel viewModel);

  @Nullable
  public TravelStoriesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTravelStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's value is discarded; the null passed on here is what reaches
    // inflateInternal as bindingComponent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTravelStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTravelStoriesBinding>inflateInternal(inflater, R.layout.fragment_travel_stories, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTravelStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentTravelStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the layout detached, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentTravelStoriesBinding>inflateInternal(inflater, R.layout.fragment_travel_stories, null, false, bindingComponent);
  }

  public static FragmentTravelStoriesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTravelStoriesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_travel_stories; the mapper throws when
    // the root tag doesn't match that layout.
    return (FragmentTravelStoriesBinding)bind(bindingComponent, view, R.layout.fragment_travel_stories);
  }
}
