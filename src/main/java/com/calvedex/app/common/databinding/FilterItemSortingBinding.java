/*
 * Abstract binding for the filter_item_sorting layout. It exposes the title, the radio group and
 * three radio buttons as final fields and holds a bindable FilterItemSorting view model. A
 * concrete subclass supplies setViewModel. The static inflate and bind methods create or attach
 * the binding through either the default component or a given one.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.calvedex.app.presentation.common.FilterItemSorting;

public abstract class FilterItemSortingBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton filterItemSortingAlphabetically;

  @NonNull
  public final RadioButton filterItemSortingChronologically;

  @NonNull
  public final RadioButton filterItemSortingNearest;

  @NonNull
  public final RadioGroup filterItemSortingRadioGroup;

  @NonNull
  public final TextView filterItemSortingTitle;

  /**
   * Set by the subclass's setViewModel; the getter returns whatever was set last, possibly null.
   */
  @Bindable
  protected FilterItemSorting mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields the subclass
   * tracks. The views arrive already looked up by the subclass.
   */
  public FilterItemSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton filterItemSortingAlphabetically, RadioButton filterItemSortingChronologically,
      RadioButton filterItemSortingNearest, RadioGroup filterItemSortingRadioGroup,
      TextView filterItemSortingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemSortingAlphabetically = filterItemSortingAlphabetically;
    this.filterItemSortingChronologically = filterItemSortingChronologically;
    this.filterItemSortingNearest = filterItemSortingNearest;
    this.filterItemSortingRadioGroup = filterItemSortingRadioGroup;
    this.filterItemSortingTitle = filterItemSortingTitle;
  }

  public abstract void setViewModel(@Nullable FilterItemSorting viewModel);

  @Nullable
  public FilterItemSorting getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater, so with
   * attachToRoot false the root only supplies layout parameters.
   */
  public static FilterItemSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FilterItemSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate variants pass this layout id to inflateInternal. The two-argument one
   * passes no root and does not attach.
   */
  @Deprecated
  public static FilterItemSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterItemSortingBinding>inflateInternal(inflater, R.layout.filter_item_sorting, root, attachToRoot, component);
  }

  @Deprecated
  public static FilterItemSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterItemSortingBinding>inflateInternal(inflater, R.layout.filter_item_sorting, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated; the view is expected to be the root of
   * filter_item_sorting.
   */
  public static FilterItemSortingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemSortingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterItemSortingBinding)bind(component, view, R.layout.filter_item_sorting);
  }
}
