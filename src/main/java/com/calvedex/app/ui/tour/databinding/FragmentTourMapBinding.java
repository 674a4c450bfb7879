/*
 * Binding for the tour-map screen. It exposes the map view, a back image, two floating action
 * buttons, a recommendation list, a title and a toolbar container as final fields, and stores a
 * TourMapViewModel. Instances come from inflate on R.layout.fragment_tour_map or from bind on an
 * existing root. FragmentTourMapBindingImpl supplies the model setter and wires clicks on three of
 * these views to the model.
 */
package com.calvedex.app.ui.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;
import com.calvedex.app.presentation.tour.TourMapViewModel;
import com.calvedex.app.common.R;

public abstract class FragmentTourMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView tourMap;

  @NonNull
  public final ImageView tourMapBack;

  @NonNull
  public final FloatingActionButton tourMapFocusButton;

  @NonNull
  public final FloatingActionButton tourMapHideButton;

  @NonNull
  public final RecyclerView tourMapRecommendationRecyclerview;

  @NonNull
  public final TextView tourMapTitle;

  @NonNull
  public final ConstraintLayout tourMapToolbar;

  /**
   * FragmentTourMapBindingImpl's click handlers read this field at click time, so replacing the
   * model takes effect on the next click without re-attaching any listener.
   */
  @Bindable
  protected TourMapViewModel mViewModel;

  /**
   * Parameter order matches the casts in FragmentTourMapBindingImpl, which passes a local field
   * count of 0 because it observes no fields.
   */
  public FragmentTourMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView tourMap, ImageView tourMapBack, FloatingActionButton tourMapFocusButton,
      FloatingActionButton tourMapHideButton, RecyclerView tourMapRecommendationRecyclerview,
      TextView tourMapTitle, ConstraintLayout tourMapToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tourMap = tourMap;
    this.tourMapBack = tourMapBack;
    this.tourMapFocusButton = tourMapFocusButton;
    this.tourMapHideButton = tourMapHideButton;
    this.tourMapRecommendationRecyclerview = tourMapRecommendationRecyclerview;
    this.tourMapTitle = tourMapTitle;
    this.tourMapToolbar = tourMapToolbar;
  }

  public abstract void setViewModel(@Nullable TourMapViewModel viewModel);

  @Nullable
  public TourMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Optional-parent inflate with no binding component, routed through the deprecated four-argument
   * overload.
   */
  @NonNull
  public static FragmentTourMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Parentless inflate: it ends in inflateInternal with parent null and attachToParent false.
   */
  @NonNull
  public static FragmentTourMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentTourMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTourMapBinding>inflateInternal(inflater, R.layout.fragment_tour_map, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTourMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTourMapBinding>inflateInternal(inflater, R.layout.fragment_tour_map, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_tour_map root instead of creating one.
   */
  public static FragmentTourMapBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentTourMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to this layout.
    return (FragmentTourMapBinding)bind(component, view, R.layout.fragment_tour_map);
  }
}
