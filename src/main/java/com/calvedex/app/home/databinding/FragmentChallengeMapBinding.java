/*
 * Gives typed access to the fragment_challenge_map layout: a toolbar and title, a map view, a
 * recommendation list, and the image buttons mapHideButton and mapFocusButton. It also holds a
 * ChallengeMapViewModel variable. The views are final fields assigned once in the constructor. The
 * view model changes only through the abstract setViewModel. Instances come from inflate on
 * R.layout.fragment_challenge_map or from bind on an existing root, with
 * DataBindingUtil.getDefaultComponent() filled in when no component is given.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.challenges.ChallengeMapViewModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Binding for fragment_challenge_map.
 */
public abstract class FragmentChallengeMapBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeMapTitle;

  /**
   * Its navigation icon is wired by the Impl to the view model's back action.
   */
  @NonNull
  public final MaterialToolbar challengeMapToolbar;

  @NonNull
  public final ImageButton mapFocusButton;

  @NonNull
  public final ImageButton mapHideButton;

  @NonNull
  public final RecyclerView mapRecommendationRecyclerview;

  /**
   * The binding only keeps the reference and never calls methods on the map itself.
   */
  @NonNull
  public final MapView mapview;

  @Bindable
  protected ChallengeMapViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order; the Impl picks the matching bindings slots for
   * each.
   */
  public FragmentChallengeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView challengeMapTitle,
      MaterialToolbar challengeMapToolbar,
      ImageButton mapFocusButton,
      ImageButton mapHideButton,
      RecyclerView mapRecommendationRecyclerview,
      MapView mapview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeMapTitle = challengeMapTitle;
    this.challengeMapToolbar = challengeMapToolbar;
    this.mapFocusButton = mapFocusButton;
    this.mapHideButton = mapHideButton;
    this.mapRecommendationRecyclerview = mapRecommendationRecyclerview;
    this.mapview = mapview;
  }

  /**
   * The Impl stores the value and schedules a pass; with null, all three click handlers do
   * nothing.
   */
  public abstract void setViewModel(@Nullable ChallengeMapViewModel viewModel);

  @Nullable
  public ChallengeMapViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentChallengeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false is the usual choice for a fragment, since the fragment host adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.fragment_challenge_map.
    return ViewDataBinding.<FragmentChallengeMapBinding>inflateInternal(inflater, R.layout.fragment_challenge_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives a detached root with no container layout parameters.
    return ViewDataBinding.<FragmentChallengeMapBinding>inflateInternal(inflater, R.layout.fragment_challenge_map, null, false, component);
  }

  public static FragmentChallengeMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_challenge_map inflation.
    return (FragmentChallengeMapBinding)bind(component, view, R.layout.fragment_challenge_map);
  }
}
