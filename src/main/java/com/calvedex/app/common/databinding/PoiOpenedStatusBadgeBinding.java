/*
 * Declares the badge TextView and three nullable variables, an open flag, a text and a visibility
 * flag, for the opened-status layout, plus static factories that inflate that layout or attach to
 * an existing view. The overloads without a component initialise the default component first, then
 * delegate with a null component. The three setters are abstract, so a variable affects the badge
 * only through a subclass's setter and its binding pass.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class PoiOpenedStatusBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView openedStatusBadge;

  @Bindable
  protected Boolean mOpenedStatusOpen;

  /**
   * The status text; it can be null.
   */
  @Bindable
  protected String mOpenedStatusText;

  /**
   * Boxed like the open flag, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mOpenedStatusVisible;

  /**
   * The badge view arrives already cast from the mapped bindings array.
   */
  public PoiOpenedStatusBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView openedStatusBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openedStatusBadge = openedStatusBadge;
  }

  public abstract void setOpenedStatusOpen(@Nullable Boolean openedStatusOpen);

  @Nullable
  public Boolean getOpenedStatusOpen() {
    return mOpenedStatusOpen;
  }

  public abstract void setOpenedStatusText(@Nullable String openedStatusText);

  @Nullable
  public String getOpenedStatusText() {
    return mOpenedStatusText;
  }

  public abstract void setOpenedStatusVisible(@Nullable Boolean openedStatusVisible);

  @Nullable
  public Boolean getOpenedStatusVisible() {
    return mOpenedStatusVisible;
  }

  @NonNull
  public static PoiOpenedStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // A null component selects the default one.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PoiOpenedStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates poi_opened_status_badge into root according to attachToRoot and returns its
    // binding.
    return ViewDataBinding.<PoiOpenedStatusBadgeBinding>inflateInternal(inflater, R.layout.poi_opened_status_badge, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PoiOpenedStatusBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PoiOpenedStatusBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<PoiOpenedStatusBadgeBinding>inflateInternal(inflater, R.layout.poi_opened_status_badge, null, false, bindingComponent);
  }

  @NonNull
  public static PoiOpenedStatusBadgeBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // For a view that was inflated elsewhere; it must be the root of poi_opened_status_badge.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static PoiOpenedStatusBadgeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds the existing view to the layout id and casts the result to this type.
    return (PoiOpenedStatusBadgeBinding)bind(bindingComponent, view, R.layout.poi_opened_status_badge);
  }
}
