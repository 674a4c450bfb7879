/*
 * Abstract binding for the filter_item_standard layout. It exposes a chip group, a divider and a
 * title, and holds a bindable FilterItemStandard item that the subclass sets through setItem. The
 * static inflate and bind methods create or attach the binding through either the default
 * component or a given one.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.common.FilterItemStandard;

public abstract class FilterItemStandardBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup filterItemChipGroup;

  @NonNull
  public final View filterItemStandardDivider;

  @NonNull
  public final TextView filterItemStandardTitle;

  /**
   * Written by the subclass's setItem; the getter returns the last item set, possibly null.
   */
  @Bindable
  protected FilterItemStandard mItem;

  /**
   * The views are looked up by the subclass and stored here; _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields.
   */
  public FilterItemStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup filterItemChipGroup, View filterItemStandardDivider,
      TextView filterItemStandardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemChipGroup = filterItemChipGroup;
    this.filterItemStandardDivider = filterItemStandardDivider;
    this.filterItemStandardTitle = filterItemStandardTitle;
  }

  public abstract void setItem(@Nullable FilterItemStandard item);

  @Nullable
  public FilterItemStandard getItem() {
    return mItem;
  }

  /**
   * Uses the default component; the attachToRoot rules follow LayoutInflater.
   */
  public static FilterItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FilterItemStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate variants pass this layout id to inflateInternal; the two-argument one
   * uses no root and does not attach.
   */
  @Deprecated
  public static FilterItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemStandardBinding>inflateInternal(inflater, R.layout.filter_item_standard, root, attachToRoot, component);
  }

  @Deprecated
  public static FilterItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemStandardBinding>inflateInternal(inflater, R.layout.filter_item_standard, null, false, component);
  }

  /**
   * Attaches a binding to an already inflated view, which is expected to be the root of
   * filter_item_standard.
   */
  public static FilterItemStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemStandardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterItemStandardBinding)bind(component, view, R.layout.filter_item_standard);
  }
}
