/*
 * Declares the typed binding for the travel_stories_slider_item layout, exposing seven views: the
 * root ConstraintLayout, a shaped background image, location and sound icons, and the title,
 * subtitle and location texts. The item's view model is held in mViewModel and set through the
 * abstract setViewModel that the subclass implements. Every inflate and bind overload resolves to
 * R.layout.travel_stories_slider_item and casts the result to this type, so the mapper's tag check
 * for that layout governs bind.
 */
package com.calvedex.app.ui.travel_stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.presentation.travel_stories.TravelStoriesSliderItemViewModel;
import com.calvedex.app.ui.travel_stories.R;

public abstract class TravelStoriesSliderItemBinding extends ViewDataBinding {
  public final ShapeableImageView travelStoriesItemBgImage;

  public final ImageView travelStoriesItemLocationIcon;

  public final TextView travelStoriesItemLocations;

  public final ImageView travelStoriesItemSoundImage;

  public final TextView travelStoriesItemSubTitle;

  public final TextView travelStoriesItemTitle;

  public final ConstraintLayout travelStoryRoot;

  /**
   * Returned by getViewModel; the subclass's setter is what stores it.
   */
  protected TravelStoriesSliderItemViewModel mViewModel;

  public TravelStoriesSliderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView travelStoriesItemBgImage,
      ImageView travelStoriesItemLocationIcon, TextView travelStoriesItemLocations,
      ImageView travelStoriesItemSoundImage, TextView travelStoriesItemSubTitle,
      TextView travelStoriesItemTitle, ConstraintLayout travelStoryRoot) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its observer slots
    // for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.travelStoriesItemBgImage = travelStoriesItemBgImage;
    this.travelStoriesItemLocationIcon = travelStoriesItemLocationIcon;
    this.travelStoriesItemLocations = travelStoriesItemLocations;
    this.travelStoriesItemSoundImage = travelStoriesItemSoundImage;
    this.travelStoriesItemSubTitle = travelStoriesItemSubTitle;
    this.travelStoriesItemTitle = travelStoriesItemTitle;
    this.travelStoryRoot = travelStoryRoot;
  }

  public abstract void setViewModel(@Nullable TravelStoriesSliderItemViewModel viewModel);

  @Nullable
  public TravelStoriesSliderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TravelStoriesSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as bindingComponent in place of the discarded default component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TravelStoriesSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<TravelStoriesSliderItemBinding>inflateInternal(inflater, R.layout.travel_stories_slider_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TravelStoriesSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TravelStoriesSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<TravelStoriesSliderItemBinding>inflateInternal(inflater, R.layout.travel_stories_slider_item, null, false, bindingComponent);
  }

  public static TravelStoriesSliderItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // bind wraps a view that is already inflated rather than inflating it again.
    return bind(view, null);
  }

  @Deprecated
  public static TravelStoriesSliderItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws through the mapper when the view's root tag isn't
    // "layout/travel_stories_slider_item_0".
    return (TravelStoriesSliderItemBinding)bind(bindingComponent, view, R.layout.travel_stories_slider_item);
  }
}
