/*
 * Gives typed access to the details_header layout's back button and its ViewPager2 header image.
 * It also supplies static factories that inflate that layout or wrap a view already inflated from
 * it. All factories end in the four-argument inflate or the two-argument bind, which pass the
 * layout id to ViewDataBinding; the subclass then fills both final fields in the constructor.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

/**
 * Binding for details_header.
 */
public abstract class DetailsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton detailsBackButton;

  /**
   * A pager rather than a single image view; this binding sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager2 detailsHeaderImage;

  /**
   * View parameters come in alphabetical order: the back button first, the pager second.
   */
  public DetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton detailsBackButton,
      ViewPager2 detailsHeaderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBackButton = detailsBackButton;
    this.detailsHeaderImage = detailsHeaderImage;
  }

  @NonNull
  public static DetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsHeaderBinding>inflateInternal(inflater, R.layout.details_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsHeaderBinding>inflateInternal(inflater, R.layout.details_header, null, false, component);
  }

  /**
   * Uses the default component to wrap a view built from details_header.
   */
  public static DetailsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsHeaderBinding)bind(component, view, R.layout.details_header);
  }
}
