/*
 * Gives typed access to the details_offer_reservation_item layout, which holds a bookingsTabLayout
 * and a bookingsViewPager. Callers get an instance by inflating the layout, either detached or
 * under a parent, or by binding a root that is already inflated. The overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated variants. Those variants
 * pass this layout's resource id to ViewDataBinding and cast the result. Any pairing of the tabs
 * with the pager is left to the caller.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calvedex.app.common.R;

public abstract class DetailsOfferReservationItemBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout bookingsTabLayout;

  @NonNull
  public final ViewPager2 bookingsViewPager;

  /**
   * Both views come from the subclass's mapping of the inflated hierarchy; _localFieldCount sizes
   * the base class's observable-field listener table.
   */
  public DetailsOfferReservationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout bookingsTabLayout, ViewPager2 bookingsViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingsTabLayout = bookingsTabLayout;
    this.bookingsViewPager = bookingsViewPager;
  }

  @NonNull
  public static DetailsOfferReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsOfferReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Called with a null parent and no attach, so the returned root is detached until the caller
    // adds it to a view group.
    return (DetailsOfferReservationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_offer_reservation_item, null, false, bindingComponent);
  }

  @NonNull
  public static DetailsOfferReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsOfferReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // If attachToRoot is true the new root is added to root; in either case root supplies the
    // layout parameters used during inflation.
    return (DetailsOfferReservationItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.details_offer_reservation_item, root, attachToRoot, bindingComponent);
  }

  public static DetailsOfferReservationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsOfferReservationItemBinding bind(@NonNull View view, Object bindingComponent
      ) {
    // The lookup is keyed by details_offer_reservation_item, so the view passed in must be the
    // root of that layout.
    return (DetailsOfferReservationItemBinding)bind(bindingComponent, view, R.layout.details_offer_reservation_item);
  }
}
