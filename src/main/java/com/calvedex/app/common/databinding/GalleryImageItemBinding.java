/*
 * Gives typed access to the gallery_image_item layout: a single ShapeableImageView, plus a
 * PoiDetailViewModel as its one bindable variable. The concrete subclass stores the model through
 * setViewModel, and getViewModel returns it. The inflate and bind overloads without a component
 * argument forward DataBindingUtil's default component. Every path finishes in ViewDataBinding's
 * helpers for R.layout.gallery_image_item.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.poi_detail.PoiDetailViewModel;

public abstract class GalleryImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView galleryImageItemImage;

  /**
   * Holds whatever setViewModel last stored, possibly null.
   */
  @Bindable
  protected PoiDetailViewModel mViewModel;

  /**
   * The image view is located by the subclass before this constructor runs, and the local field
   * count it passes reserves no observable slots.
   */
  public GalleryImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView galleryImageItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.galleryImageItemImage = galleryImageItemImage;
  }

  public abstract void setViewModel(@Nullable PoiDetailViewModel viewModel);

  @Nullable
  public PoiDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params. The item joins root only when attachToRoot is true,
    // which adapter code usually leaves false.
    return ViewDataBinding.<GalleryImageItemBinding>inflateInternal(inflater, R.layout.gallery_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no parent-derived layout params.
    return ViewDataBinding.<GalleryImageItemBinding>inflateInternal(inflater, R.layout.gallery_image_item, null, false, component);
  }

  public static GalleryImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from gallery_image_item.
    return (GalleryImageItemBinding)bind(component, view, R.layout.gallery_image_item);
  }
}
