/*
 * Gives typed access to the header_image_item layout, whose only exposed view is an ImageView,
 * plus a HeaderImageItemViewModel as its one bindable variable. The concrete subclass stores the
 * model through setViewModel, and getViewModel returns it. Overloads without a component argument
 * forward DataBindingUtil's default component. Every inflate and bind call ends in
 * ViewDataBinding's helpers for R.layout.header_image_item.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;
import com.calvedex.app.presentation.poi_detail.HeaderImageItemViewModel;

public abstract class HeaderImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImageItemImage;

  /**
   * Set through the subclass's setViewModel, which also schedules a rebind. A null value makes
   * clicks on the image do nothing.
   */
  @Bindable
  protected HeaderImageItemViewModel mViewModel;

  /**
   * The subclass passes the root view itself as headerImageItemImage, because the layout consists
   * of that one ImageView.
   */
  public HeaderImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImageItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImageItemImage = headerImageItemImage;
  }

  public abstract void setViewModel(@Nullable HeaderImageItemViewModel viewModel);

  @Nullable
  public HeaderImageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the image is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<HeaderImageItemBinding>inflateInternal(inflater, R.layout.header_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the result.
    return ViewDataBinding.<HeaderImageItemBinding>inflateInternal(inflater, R.layout.header_image_item, null, false, component);
  }

  public static HeaderImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from header_image_item.
    return (HeaderImageItemBinding)bind(component, view, R.layout.header_image_item);
  }
}
