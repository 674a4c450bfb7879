/*
 * Abstract data binding for the offers fragment layout. It holds the views found in that layout,
 * including two nested bindings for the included toolbar and error-state layouts, plus the
 * bindable offers view model. Every static inflate and bind factory resolves to the
 * fragment_offers layout resource through ViewDataBinding, which picks the concrete binding class.
 * The short forms fill in the default binding component. Subclasses must implement setModel so
 * that assigning the model schedules a rebind.
 */
package com.calvedex.app.offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.databinding.DetailToolbarBinding;
import com.calvedex.app.common.databinding.ErrorStateBinding;
import com.calvedex.app.offers.R;
import com.calvedex.app.presentation.offers.OffersViewModel;

public abstract class FragmentOffersBinding extends ViewDataBinding {
  @NonNull
  public final View emptyStateContainer;

  @NonNull
  public final ErrorStateBinding errorStateContainer;

  @NonNull
  public final ProgressBar pbOffers;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final DetailToolbarBinding toolbarContainer;

  /**
   * Read by getModel and assigned only by subclasses through setModel.
   */
  @Bindable
  protected OffersViewModel mModel;

  /**
   * _localFieldCount is the number of observed slots the base class tracks, and the concrete
   * subclass passes its own count.
   */
  public FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyStateContainer, ErrorStateBinding errorStateContainer, ProgressBar pbOffers,
      RecyclerView rvData, DetailToolbarBinding toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateContainer = emptyStateContainer;
    this.errorStateContainer = errorStateContainer;
    this.pbOffers = pbOffers;
    this.rvData = rvData;
    this.toolbarContainer = toolbarContainer;
  }

  public abstract void setModel(@Nullable OffersViewModel model);

  @Nullable
  public OffersViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both non-deprecated
    // inflate overloads end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_offers, because the base bind call
    // selects the class by that layout id.
    return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
  }
}
