/*
 * Declares the abstract data-binding type for a velo item, holding an image view, a text view and
 * one binding variable, a VeloSummerItemViewModel in mViewModel. Each inflate or bind overload
 * without a component fills in DataBindingUtil's default component. It then forwards to a
 * deprecated overload that passes R.layout.velo_item to ViewDataBinding's inflateInternal or bind.
 * setViewModel is abstract so the concrete class can flag the change and request a rebind.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.VeloSummerItemViewModel;

public abstract class VeloItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView eventsItemImage;

  @NonNull
  public final TextView eventsItemTextview;

  /**
   * The view fields are final and set once here; _localFieldCount is passed straight to the
   * superclass, and the concrete subclass uses 0.
   */
  public VeloItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView eventsItemImage, TextView eventsItemTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsItemImage = eventsItemImage;
    this.eventsItemTextview = eventsItemTextview;
  }

  /**
   * Implementations must store the value in mViewModel, since getViewModel and the click handler
   * read it from there.
   */
  public abstract void setViewModel(@Nullable VeloSummerItemViewModel viewModel);

  @Nullable
  public VeloSummerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VeloItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may return null, which the nullable component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeloItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VeloItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VeloItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.velo_item under the given root and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<VeloItemBinding>inflateInternal(inflater, R.layout.velo_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VeloItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VeloItemBinding>inflateInternal(inflater, R.layout.velo_item, null, false, component);
  }

  @Deprecated
  public static VeloItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the view under this layout id; the cast assumes the view is a
    // velo_item root.
    return (VeloItemBinding)bind(component, view, R.layout.velo_item);
  }

  /**
   * Null until setViewModel runs; while it stays null, clicks on the item do nothing.
   */
  @Nullable
  protected VeloSummerItemViewModel mViewModel;
}
