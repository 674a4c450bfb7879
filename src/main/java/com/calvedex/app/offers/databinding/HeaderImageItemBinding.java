/*
 * Abstract data binding for the header_image_item layout, which exposes a single ImageView and
 * declares no bindable variables. Every inflate and bind factory resolves to the header_image_item
 * layout resource through ViewDataBinding, and the short forms supply the default binding
 * component.
 */
package com.calvedex.app.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.offers.R;

public abstract class HeaderImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImageItemImage;

  /**
   * The view is stored once here, and the concrete subclass supplies it from its binding slots.
   */
  public HeaderImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImageItemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImageItemImage = headerImageItemImage;
  }

  @NonNull
  public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate forms funnel into inflateInternal through the component-taking
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderImageItemBinding>inflateInternal(inflater, R.layout.header_image_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HeaderImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated view unattached.
    return ViewDataBinding.<HeaderImageItemBinding>inflateInternal(inflater, R.layout.header_image_item, null, false, component);
  }

  @NonNull
  public static HeaderImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from header_image_item, since the layout id decides which
    // binding class is built.
    return (HeaderImageItemBinding)bind(component, view, R.layout.header_image_item);
  }
}
