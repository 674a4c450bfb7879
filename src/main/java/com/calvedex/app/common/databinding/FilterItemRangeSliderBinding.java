/*
 * Gives typed access to the views of the filter_item_range_slider layout, including a Material
 * RangeSlider, and to one FilterItemRangeSlider variable. All static inflate and bind overloads
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.filter_item_range_slider. Where no component is passed, they take one from
 * DataBindingUtil.getDefaultComponent(). A subclass such as FilterItemRangeSliderBindingImpl
 * implements setItem and pushes the item's title, unit, active bounds and slider values into these
 * views.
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

import com.google.android.material.slider.RangeSlider;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.common.FilterItemRangeSlider;

public abstract class FilterItemRangeSliderBinding extends ViewDataBinding {
  /**
   * Located by id only; FilterItemRangeSliderBindingImpl assigns it no value or listener.
   */
  @NonNull
  public final ImageView filterItemResetButton;

  @NonNull
  public final View filterItemSearchbarDivider;

  @NonNull
  public final TextView filterItemSearchbarEndText;

  /**
   * Two-thumb slider whose values come from the item's range values list.
   */
  @NonNull
  public final RangeSlider filterItemSearchbarRangeslider;

  @NonNull
  public final TextView filterItemSearchbarStartText;

  @NonNull
  public final TextView filterItemSearchbarTitle;

  @NonNull
  public final TextView filterItemSearchbarUnitText;

  /**
   * Root view of the layout, which is bindings slot 0 in FilterItemRangeSliderBindingImpl.
   */
  @NonNull
  public final ConstraintLayout sliderHolder;

  /**
   * The last item passed to setItem, or null before any call.
   */
  @Bindable
  protected FilterItemRangeSlider mItem;

  /**
   * FilterItemRangeSliderBindingImpl passes 3 for _localFieldCount: the active minimum, active
   * maximum and range values LiveData.
   */
  public FilterItemRangeSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView filterItemResetButton, View filterItemSearchbarDivider,
      TextView filterItemSearchbarEndText, RangeSlider filterItemSearchbarRangeslider,
      TextView filterItemSearchbarStartText, TextView filterItemSearchbarTitle,
      TextView filterItemSearchbarUnitText, ConstraintLayout sliderHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemResetButton = filterItemResetButton;
    this.filterItemSearchbarDivider = filterItemSearchbarDivider;
    this.filterItemSearchbarEndText = filterItemSearchbarEndText;
    this.filterItemSearchbarRangeslider = filterItemSearchbarRangeslider;
    this.filterItemSearchbarStartText = filterItemSearchbarStartText;
    this.filterItemSearchbarTitle = filterItemSearchbarTitle;
    this.filterItemSearchbarUnitText = filterItemSearchbarUnitText;
    this.sliderHolder = sliderHolder;
  }

  public abstract void setItem(@Nullable FilterItemRangeSlider item);

  @Nullable
  public FilterItemRangeSlider getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned root view is
   * not added to it.
   */
  @NonNull
  public static FilterItemRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so no layout parameters are applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FilterItemRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *          {@link DataBindingUtil#setDefaultComponent} or {@link DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static FilterItemRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemRangeSliderBinding>inflateInternal(inflater, R.layout.filter_item_range_slider, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *          {@link DataBindingUtil#setDefaultComponent} or {@link DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  @NonNull
  public static FilterItemRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemRangeSliderBinding>inflateInternal(inflater, R.layout.filter_item_range_slider, null, false, component);
  }

  /**
   * view must be the root of an inflated filter_item_range_slider layout; the result is cast to
   * this type.
   */
  public static FilterItemRangeSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with
   *          {@link DataBindingUtil#setDefaultComponent} or {@link DataBindingUtil#getDefaultComponent}
   */
  @Deprecated
  public static FilterItemRangeSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterItemRangeSliderBinding)bind(component, view, R.layout.filter_item_range_slider);
  }
}
