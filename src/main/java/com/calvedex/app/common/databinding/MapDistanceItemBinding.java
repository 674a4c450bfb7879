/*
 * Declares a label, a navigation button and a nullable Float distance for the map distance layout,
 * and static factories that inflate the layout or attach to an existing view. The overloads
 * without a component initialise the default component, then delegate to the deprecated overloads
 * that pass R.layout.map_distance_item to ViewDataBinding. setDistance is abstract;
 * MapDistanceItemBindingImpl turns the value into the label text.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class MapDistanceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView navigationButton;

  /**
   * Boxed so it can be null; the implementation treats null as 0f, which selects the label without
   * a number.
   */
  @Bindable
  protected Float mDistance;

  /**
   * The views come already cast from the mapped bindings array, label first and navigation button
   * second.
   */
  public MapDistanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, ImageView navigationButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.navigationButton = navigationButton;
  }

  public abstract void setDistance(@androidx.annotation.Nullable Float distance);

  @androidx.annotation.Nullable
  public Float getDistance() {
    return mDistance;
  }

  @NonNull
  public static MapDistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // A null component selects the default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MapDistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Inflates map_distance_item into root according to attachToRoot and returns its binding.
    return ViewDataBinding.<MapDistanceItemBinding>inflateInternal(inflater, R.layout.map_distance_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MapDistanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MapDistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // No parent and no attaching: the returned root must be added to a hierarchy by the caller.
    return ViewDataBinding.<MapDistanceItemBinding>inflateInternal(inflater, R.layout.map_distance_item, null, false, bindingComponent);
  }

  @NonNull
  public static MapDistanceItemBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // For a view that was inflated elsewhere; it must be the root of map_distance_item.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static MapDistanceItemBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Binds the existing view to the layout id and casts the result to this type.
    return (MapDistanceItemBinding)bind(bindingComponent, view, R.layout.map_distance_item);
  }
}
