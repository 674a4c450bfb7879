/*
 * Declares the data-binding holder for the connection_item layout: seven public views and a
 * protected, bindable ConnectionItemViewModel. The views include two RecyclerViews, a divider
 * typed as plain View, three TextViews and an ImageView. The static inflate and bind methods give
 * R.layout.connection_item to ViewDataBinding, which creates the concrete subclass that implements
 * setViewModel. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.ConnectionItemViewModel;

public abstract class ConnectionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectionItemDetails;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View connectionItemDivider;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView.
   */
  @NonNull
  public final RecyclerView connectionItemRecyclerview;

  @NonNull
  public final TextView connectionItemTime;

  @NonNull
  public final TextView connectionItemTimeLeft;

  @NonNull
  public final ImageView connectionItemType;

  @NonNull
  public final RecyclerView connectionTypeDurationsRecyclerview;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ConnectionItemViewModel mViewModel;

  /**
   * Public so that the concrete subclass can pass in the views it maps; _localFieldCount tells
   * ViewDataBinding how many observable fields it tracks.
   */
  public ConnectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectionItemDetails, View connectionItemDivider,
      RecyclerView connectionItemRecyclerview, TextView connectionItemTime,
      TextView connectionItemTimeLeft, ImageView connectionItemType,
      RecyclerView connectionTypeDurationsRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionItemDetails = connectionItemDetails;
    this.connectionItemDivider = connectionItemDivider;
    this.connectionItemRecyclerview = connectionItemRecyclerview;
    this.connectionItemTime = connectionItemTime;
    this.connectionItemTimeLeft = connectionItemTimeLeft;
    this.connectionItemType = connectionItemType;
    this.connectionTypeDurationsRecyclerview = connectionTypeDurationsRecyclerview;
  }

  /**
   * Abstract, so storing the model and scheduling a rebind are up to the concrete binding.
   */
  public abstract void setViewModel(@Nullable ConnectionItemViewModel viewModel);

  @Nullable
  public ConnectionItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, and the inflated item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectionItemBinding>inflateInternal(inflater, R.layout.connection_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no root, so the item's XML layout params are left unresolved until a
    // container adds it.
    return ViewDataBinding.<ConnectionItemBinding>inflateInternal(inflater, R.layout.connection_item, null, false, component);
  }

  public static ConnectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding library which concrete binding to create for an already
    // inflated view.
    return (ConnectionItemBinding)bind(component, view, R.layout.connection_item);
  }
}
