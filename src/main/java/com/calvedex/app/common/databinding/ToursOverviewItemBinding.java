/*
 * Describes a tour overview list row as a data binding. It holds typed references to the views of
 * the tours_overview_item layout and to the TourItem currently bound to them. Its static factories
 * either inflate that layout or wrap a view that is already inflated. Every inflate and bind
 * overload ends in the base ViewDataBinding helpers with R.layout.tours_overview_item. Callers
 * create a binding and then hand it a TourItem through setItem, which a subclass implements;
 * getItem returns whatever was last stored.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.tour.TourItem;

@SuppressWarnings("unchecked")
public abstract class ToursOverviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView downwards;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView hardness;

  @NonNull
  public final ImageView overview;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView stages;

  @NonNull
  public final TextView title;

  @NonNull
  public final Barrier tourDescriptionBarrier;

  @NonNull
  public final RecyclerView toursOverviewImageRecyclerview;

  @NonNull
  public final ShapeableImageView toursOverviewMapImage;

  @NonNull
  public final TextView upwards;

  /**
   * Protected so the subclass's setItem can store the bound item here; it stays null until an item
   * is set, and getItem then returns null.
   */
  protected TourItem mItem;

  public ToursOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView downwards, TextView duration, ImageView favoriteIcon,
      TextView hardness, ImageView overview, TextView range, TextView stages, TextView title,
      Barrier tourDescriptionBarrier, RecyclerView toursOverviewImageRecyclerview,
      ShapeableImageView toursOverviewMapImage, TextView upwards) {
    // The local field count tells the base class how many observable sources this binding may
    // register and track.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.downwards = downwards;
    this.duration = duration;
    this.favoriteIcon = favoriteIcon;
    this.hardness = hardness;
    this.overview = overview;
    this.range = range;
    this.stages = stages;
    this.title = title;
    this.tourDescriptionBarrier = tourDescriptionBarrier;
    this.toursOverviewImageRecyclerview = toursOverviewImageRecyclerview;
    this.toursOverviewMapImage = toursOverviewMapImage;
    this.upwards = upwards;
  }

  public abstract void setItem(@Nullable TourItem item);

  @Nullable
  public TourItem getItem() {
    return mItem;
  }

  public static ToursOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload without a component passes the default binding component; root and attachToRoot
    // go through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToursOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates tours_overview_item and returns the binding the base helper creates for it, so it
    // is tied to this exact layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tours_overview_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToursOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToursOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the inflated root is not added to any view
    // group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tours_overview_item, null, false, component);
  }

  public static ToursOverviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToursOverviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tours_overview_item layout, and the base result is
    // cast to this type.
    return (ToursOverviewItemBinding)bind(component, view, R.layout.tours_overview_item);
  }
}
