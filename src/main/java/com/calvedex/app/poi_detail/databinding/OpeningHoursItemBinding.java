/*
 * Gives typed access to the opening_hours_item layout: two text views for a title and a time, two
 * ConstraintLayout guidelines that position them, and the OpeningHoursItemViewModel the layout
 * binds to. The inflate and bind helpers hand R.layout.opening_hours_item to ViewDataBinding,
 * which creates the concrete binding. setViewModel is left abstract for that concrete class. A
 * list adapter would typically inflate one of these per row and swap its view model when the row
 * is reused.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.OpeningHoursItemViewModel;

public abstract class OpeningHoursItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView openingHoursTime;

  /**
   * Guidelines position the text views and carry no data. They are exposed only so code can adjust
   * the layout positions.
   */
  @NonNull
  public final Guideline openingHoursTimeGuideline;

  @NonNull
  public final TextView openingHoursTitle;

  @NonNull
  public final Guideline openingHoursTitleGuideline;

  /**
   * Written only through the concrete setViewModel, which also schedules the rebind. getViewModel
   * returns it as is, so it is null until set.
   */
  @Bindable
  protected OpeningHoursItemViewModel mViewModel;

  /**
   * The concrete binding passes its count of observable slots and the views it found. None of the
   * view arguments may be null.
   */
  public OpeningHoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openingHoursTime, Guideline openingHoursTimeGuideline, TextView openingHoursTitle,
      Guideline openingHoursTitleGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openingHoursTime = openingHoursTime;
    this.openingHoursTimeGuideline = openingHoursTimeGuideline;
    this.openingHoursTitle = openingHoursTitle;
    this.openingHoursTitleGuideline = openingHoursTitleGuideline;
  }

  public abstract void setViewModel(@Nullable OpeningHoursItemViewModel viewModel);

  @Nullable
  public OpeningHoursItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing the RecyclerView as root with attachToRoot false gives the row correct layout params
   * without adding it to the list early.
   */
  @NonNull
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpeningHoursItemBinding>inflateInternal(inflater, R.layout.opening_hours_item, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the row's root gets no layout params from a container until it is added
   * to one.
   */
  @NonNull
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpeningHoursItemBinding>inflateInternal(inflater, R.layout.opening_hours_item, null, false, component);
  }

  /**
   * Works only on a view inflated from opening_hours_item, because the layout id selects this
   * binding type.
   */
  public static OpeningHoursItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpeningHoursItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpeningHoursItemBinding)bind(component, view, R.layout.opening_hours_item);
  }
}
