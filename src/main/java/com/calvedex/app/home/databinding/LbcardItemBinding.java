/*
 * Declares the abstract data-binding type for the card item layout, exposing its four views as
 * final fields set once by the constructor. Each static inflate and bind overload without a
 * component fills in DataBindingUtil's default component. It then forwards to a deprecated
 * overload that hands R.layout.lbcard_item to ViewDataBinding's inflateInternal or bind, which
 * produce the concrete subclass instance. No binding variables are declared, so the type only
 * offers view references.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.home.R;

public abstract class LbcardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable local fields the superclass tracks; the concrete
   * subclass passes 0.
   */
  public LbcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, ConstraintLayout constraintLayout, ShapeableImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static LbcardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent may return null when no default component has been set, which the
    // component parameter allows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbcardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.lbcard_item under the given root and returns the binding
    // created for that layout, typed by the explicit type argument.
    return ViewDataBinding.<LbcardItemBinding>inflateInternal(inflater, R.layout.lbcard_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<LbcardItemBinding>inflateInternal(inflater, R.layout.lbcard_item, null, false, component);
  }

  @Deprecated
  public static LbcardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout id. The cast assumes the view was inflated
    // from lbcard_item.
    return (LbcardItemBinding)bind(component, view, R.layout.lbcard_item);
  }
}
