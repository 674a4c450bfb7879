/*
 * Abstract binding for the description section layout. It exposes the description text plus the
 * image and text for more as final fields, which the generated subclass supplies through the
 * constructor. All inflate and bind paths end in ViewDataBinding with
 * R.layout.details_description. The overloads without a component add DataBindingUtil's default
 * one first.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

/**
 * Binding for details_description.
 */
public abstract class DetailsDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsDescription;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final TextView moreText;

  /**
   * Receives views the subclass has already found and forwards _localFieldCount to
   * ViewDataBinding.
   */
  public DetailsDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailsDescription,
      ImageView moreImage,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsDescription = detailsDescription;
    this.moreImage = moreImage;
    this.moreText = moreText;
  }

  @NonNull
  public static DetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so the returned binding always matches details_description.
    return ViewDataBinding.<DetailsDescriptionBinding>inflateInternal(inflater, R.layout.details_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsDescriptionBinding>inflateInternal(inflater, R.layout.details_description, null, false, component);
  }

  public static DetailsDescriptionBinding bind(@NonNull View view) {
    // For an already inflated view; adds the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind gets the layout id, and the result is cast to this abstract type.
    return (DetailsDescriptionBinding)bind(component, view, R.layout.details_description);
  }
}
