/*
 * Binding for the tours overview layout. It exposes the included toolbar as its own
 * DetailToolbarBinding and the list as a RecyclerView, and holds a ToursOverviewViewModel.
 * Instances come from inflate on R.layout.fragment_tours_overview or from bind on an existing
 * root. FragmentToursOverviewBindingImpl implements setViewModel and passes the model on to the
 * toolbar binding.
 */
package com.calvedex.app.ui.tour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.databinding.DetailToolbarBinding;
import com.calvedex.app.presentation.tour.ToursOverviewViewModel;
import com.calvedex.app.common.R;

public abstract class FragmentToursOverviewBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: it has its own variables and pending work, which the
   * subclass keeps in step with this binding.
   */
  @NonNull
  public final DetailToolbarBinding toursOverviewHeaderContainer;

  @NonNull
  public final RecyclerView toursOverviewRecyclerview;

  /**
   * Null until setViewModel runs; the subclass hands this same object to the toolbar binding.
   */
  @Bindable
  protected ToursOverviewViewModel mViewModel;

  public FragmentToursOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DetailToolbarBinding toursOverviewHeaderContainer,
      RecyclerView toursOverviewRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toursOverviewHeaderContainer = toursOverviewHeaderContainer;
    this.toursOverviewRecyclerview = toursOverviewRecyclerview;
  }

  public abstract void setViewModel(@Nullable ToursOverviewViewModel viewModel);

  @Nullable
  public ToursOverviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Optional-parent inflate with no binding component.
   */
  @NonNull
  public static FragmentToursOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Parentless inflate that ends in inflateInternal with parent null and attachToParent false.
   */
  @NonNull
  public static FragmentToursOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentToursOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentToursOverviewBinding>inflateInternal(inflater, R.layout.fragment_tours_overview, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToursOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToursOverviewBinding>inflateInternal(inflater, R.layout.fragment_tours_overview, null, false, component);
  }

  /**
   * Attaches to an existing fragment_tours_overview root; the cast in the two-argument form
   * assumes the binding found for that view is of this type.
   */
  public static FragmentToursOverviewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentToursOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentToursOverviewBinding)bind(component, view, R.layout.fragment_tours_overview);
  }
}
