/*
 * Exposes the seven views of the details_event_location_item layout: a title, a description,
 * company and address text with their headings, and a container that hosts a map fragment. Static
 * factories either inflate the layout or wrap a view already built from it. All of them pass
 * through the four-argument inflate or the two-argument bind, which hand the layout id to
 * ViewDataBinding. The concrete subclass finds the views and passes them to the constructor, which
 * stores each in a final field.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.calvedex.app.common.R;

/**
 * Binding for details_event_location_item.
 */
public abstract class DetailsEventLocationItemBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, not in layout order, and the constructor takes them in the
   * same alphabetical order.
   */
  @NonNull
  public final TextView eventLocationAddress;

  @NonNull
  public final TextView eventLocationAddressHeading;

  @NonNull
  public final TextView eventLocationCompany;

  @NonNull
  public final TextView eventLocationCompanyHeading;

  @NonNull
  public final TextView eventLocationDescription;

  /**
   * Only the container view is held; this binding adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView eventLocationMapFragment;

  @NonNull
  public final TextView eventLocationTitle;

  /**
   * Each parameter is assigned to the field of the same name. A subclass that passes views in the
   * wrong order would silently put, say, the title into eventLocationAddress, since both are
   * TextViews and the cast still succeeds.
   */
  public DetailsEventLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventLocationAddress,
      TextView eventLocationAddressHeading,
      TextView eventLocationCompany,
      TextView eventLocationCompanyHeading,
      TextView eventLocationDescription,
      FragmentContainerView eventLocationMapFragment,
      TextView eventLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLocationAddress = eventLocationAddress;
    this.eventLocationAddressHeading = eventLocationAddressHeading;
    this.eventLocationCompany = eventLocationCompany;
    this.eventLocationCompanyHeading = eventLocationCompanyHeading;
    this.eventLocationDescription = eventLocationDescription;
    this.eventLocationMapFragment = eventLocationMapFragment;
    this.eventLocationTitle = eventLocationTitle;
  }

  @NonNull
  public static DetailsEventLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DetailsEventLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsEventLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Takes the component explicitly; the shorter overloads pass the library's default component.
    return ViewDataBinding.<DetailsEventLocationItemBinding>inflateInternal(inflater, R.layout.details_event_location_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DetailsEventLocationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsEventLocationItemBinding>inflateInternal(inflater, R.layout.details_event_location_item, null, false, component);
  }

  /**
   * Expects a view inflated from details_event_location_item and returns its binding cast to this
   * type.
   */
  public static DetailsEventLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsEventLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsEventLocationItemBinding)bind(component, view, R.layout.details_event_location_item);
  }
}
