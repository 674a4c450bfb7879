/*
 * Gives typed access to the views of the filter_item_simple_slider layout, including a
 * single-value Material Slider, and to one FilterItemSimpleSlider variable. Every inflate and bind
 * overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.filter_item_simple_slider. Where no component is passed, it takes
 * DataBindingUtil.getDefaultComponent(). Unlike the range slider binding, it exposes an end text
 * view but no start text view. setItem is abstract, so a concrete subclass must supply it.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.common.FilterItemSimpleSlider;

public abstract class FilterItemSimpleSliderBinding extends ViewDataBinding {
  /**
   * Located alongside the other views; this class writes nothing to it.
   */
  @NonNull
  public final ImageView filterItemResetButton;

  @NonNull
  public final View filterItemSearchbarDivider;

  @NonNull
  public final TextView filterItemSearchbarEndText;

  /**
   * Single-value slider, taking the place of the RangeSlider in the range layout.
   */
  @NonNull
  public final Slider filterItemSearchbarSimpleslider;

  @NonNull
  public final TextView filterItemSearchbarTitle;

  @NonNull
  public final TextView filterItemSearchbarUnitText;

  @NonNull
  public final ConstraintLayout sliderHolder;

  /**
   * Read back by getItem; null until a subclass stores an item.
   */
  @Bindable
  protected FilterItemSimpleSlider mItem;

  /**
   * Assigns each final view field exactly once. _localFieldCount is passed straight to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  public FilterItemSimpleSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filterItemResetButton, View filterItemSearchbarDivider,
      TextView filterItemSearchbarEndText, Slider filterItemSearchbarSimpleslider,
      TextView filterItemSearchbarTitle, TextView filterItemSearchbarUnitText,
      ConstraintLayout sliderHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemResetButton = filterItemResetButton;
    this.filterItemSearchbarDivider = filterItemSearchbarDivider;
    this.filterItemSearchbarEndText = filterItemSearchbarEndText;
    this.filterItemSearchbarSimpleslider = filterItemSearchbarSimpleslider;
    this.filterItemSearchbarTitle = filterItemSearchbarTitle;
    this.filterItemSearchbarUnitText = filterItemSearchbarUnitText;
    this.sliderHolder = sliderHolder;
  }

  public abstract void setItem(@Nullable FilterItemSimpleSlider item);

  @Nullable
  public FilterItemSimpleSlider getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FilterItemSimpleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so the root view gets layout parameters only once it is
   * added somewhere.
   */
  @NonNull
  public static FilterItemSimpleSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *          {@link DataBindingUtil#setDefaultComponent} or {@link DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static FilterItemSimpleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemSimpleSliderBinding>inflateInternal(inflater, R.layout.filter_item_simple_slider, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *          {@link DataBindingUtil#setDefaultComponent} or {@link DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static FilterItemSimpleSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemSimpleSliderBinding>inflateInternal(inflater, R.layout.filter_item_simple_slider, null, false, component);
  }

  /**
   * view must be the root of an inflated filter_item_simple_slider layout; the result is cast to
   * this type.
   */
  public static FilterItemSimpleSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with
   *          {@link DataBindingUtil#setDefaultComponent} or {@link DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  public static FilterItemSimpleSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterItemSimpleSliderBinding)bind(component, view, R.layout.filter_item_simple_slider);
  }
}
