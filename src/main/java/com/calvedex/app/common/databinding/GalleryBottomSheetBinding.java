/*
 * Gives typed access to the gallery_bottom_sheet layout: its title, divider, close icon,
 * RecyclerView and root, plus the nested binding for the included full-screen image layout. It
 * holds one bindable variable, a MainViewModel, which the concrete subclass stores through
 * setViewModel and getViewModel reads back. Overloads without a component argument delegate with
 * DataBindingUtil's default component. Every inflate and bind path ends in ViewDataBinding's
 * helpers for R.layout.gallery_bottom_sheet.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;
import com.calvedex.app.presentation.main.MainViewModel;

public abstract class GalleryBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FullScreenImageBinding fullscreenImageContainer;

  @NonNull
  public final ImageView galleryBottomSheetCloseIcon;

  @NonNull
  public final View galleryBottomSheetDivider;

  @NonNull
  public final ConstraintLayout galleryBottomSheetRoot;

  @NonNull
  public final TextView galleryBottomSheetTitle;

  @NonNull
  public final RecyclerView gallerySheetRecyclerview;

  /**
   * Set only through the subclass's setViewModel, either directly or via setVariable. The value
   * may be null, and then a click in the sheet does nothing.
   */
  @Bindable
  protected MainViewModel mViewModel;

  public GalleryBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenImageBinding fullscreenImageContainer, ImageView galleryBottomSheetCloseIcon,
      View galleryBottomSheetDivider, ConstraintLayout galleryBottomSheetRoot,
      TextView galleryBottomSheetTitle, RecyclerView gallerySheetRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenImageContainer = fullscreenImageContainer;
    this.galleryBottomSheetCloseIcon = galleryBottomSheetCloseIcon;
    this.galleryBottomSheetDivider = galleryBottomSheetDivider;
    this.galleryBottomSheetRoot = galleryBottomSheetRoot;
    this.galleryBottomSheetTitle = galleryBottomSheetTitle;
    this.gallerySheetRecyclerview = gallerySheetRecyclerview;
  }

  /**
   * Implementations store the model in mViewModel, so getViewModel returns the last value set.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, but the sheet is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<GalleryBottomSheetBinding>inflateInternal(inflater, R.layout.gallery_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<GalleryBottomSheetBinding>inflateInternal(inflater, R.layout.gallery_bottom_sheet, null, false, component);
  }

  public static GalleryBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from gallery_bottom_sheet.
    return (GalleryBottomSheetBinding)bind(component, view, R.layout.gallery_bottom_sheet);
  }
}
