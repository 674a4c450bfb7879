/*
 * Gives typed access to the details_overview layout's six views: icon and text pairs for date and
 * address, plus an icon with a RecyclerView of categories. Callers inflate the layout, either
 * detached or under a parent, or wrap an existing root with bind. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding with the details_overview resource id and cast the result. Filling the texts and
 * the category list is left to the caller, since this class holds no data.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;

public abstract class DetailsOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsAddress;

  @NonNull
  public final ImageView detailsAddressIcon;

  @NonNull
  public final RecyclerView detailsCategories;

  @NonNull
  public final ImageView detailsCategoriesIcon;

  @NonNull
  public final TextView detailsDate;

  @NonNull
  public final ImageView detailsDateIcon;

  /**
   * The parameter order here, address, address icon, categories, categories icon, date, date icon,
   * is what the subclass must follow when it passes mapped views.
   */
  public DetailsOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsAddress, ImageView detailsAddressIcon, RecyclerView detailsCategories,
      ImageView detailsCategoriesIcon, TextView detailsDate, ImageView detailsDateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsAddress = detailsAddress;
    this.detailsAddressIcon = detailsAddressIcon;
    this.detailsCategories = detailsCategories;
    this.detailsCategoriesIcon = detailsCategoriesIcon;
    this.detailsDate = detailsDate;
    this.detailsDateIcon = detailsDateIcon;
  }

  @NonNull
  public static DetailsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // The root is returned unattached because the parent is null and attachToRoot is false.
    return (DetailsOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_overview, null, false, bindingComponent);
  }

  @NonNull
  public static DetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return (DetailsOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_overview, root, attachToRoot, bindingComponent);
  }

  public static DetailsOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsOverviewBinding bind(@NonNull View view, Object bindingComponent) {
    // Works only when view is the root of a details_overview inflation, because the lookup uses
    // that layout id.
    return (DetailsOverviewBinding)bind(bindingComponent, view, R.layout.details_overview);
  }
}
