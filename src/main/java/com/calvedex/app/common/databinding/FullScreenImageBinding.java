package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class FullScreenImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fullscreenImage;

  @NonNull
  public final ConstraintLayout fullscreenImageContainerRoot;

  @NonNull
  public final TextView fullscreenImageCopyright;

  /**
   * The three views arrive already located by the concrete subclass. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve, and the subclass passes 0 because this
   * layout has no variables.
   */
  public FullScreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fullscreenImage, ConstraintLayout fullscreenImageContainerRoot,
      TextView fullscreenImageCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullscreenImage = fullscreenImage;
    this.fullscreenImageContainerRoot = fullscreenImageContainerRoot;
    this.fullscreenImageCopyright = fullscreenImageCopyright;
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout params, and the
    // returned binding's root is not added to it.
    return ViewDataBinding.<FullScreenImageBinding>inflateInternal(inflater, R.layout.full_screen_image, root, attachToRoot, component);
  }

  @NonNull
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent and no parent-derived layout params;
    // the caller must add it to a container itself.
    return ViewDataBinding.<FullScreenImageBinding>inflateInternal(inflater, R.layout.full_screen_image, null, false, component);
  }

  public static FullScreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullScreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from full_screen_image, whose layout id
    // selects this binding type.
    return (FullScreenImageBinding)bind(component, view, R.layout.full_screen_image);
  }
}
