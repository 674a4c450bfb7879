/*
 * Binds the fragment_events screen to an EventsViewModel. It exposes the empty-state view, the
 * progress bar, the RecyclerView, and two included layouts as their own nested bindings: the
 * toolbar and the error state. The inflate overloads go through ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads go through ViewDataBinding.bind. Either route yields
 * the concrete binding for the fragment layout. The model is stored in a protected field that the
 * subclass reads when it passes the model on to the toolbar.
 */
package com.calvedex.app.events.databinding;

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
import com.calvedex.app.events.R;
import com.calvedex.app.presentation.events.EventsViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final View emptyStateContainer;

  /**
   * Nested binding for the included error_state layout. Its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final ErrorStateBinding errorStateContainer;

  @NonNull
  public final ProgressBar pbEvents;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Nested binding for the included detail_toolbar layout. It receives the screen model during
   * rebinding.
   */
  @NonNull
  public final DetailToolbarBinding toolbarContainer;

  /**
   * Set through setModel in the subclass and returned by getModel. Null until a model is given.
   */
  @Bindable
  protected EventsViewModel mModel;

  public FragmentEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyStateContainer, ErrorStateBinding errorStateContainer, ProgressBar pbEvents,
      RecyclerView rvData, DetailToolbarBinding toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStateContainer = emptyStateContainer;
    this.errorStateContainer = errorStateContainer;
    this.pbEvents = pbEvents;
    this.rvData = rvData;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Implementations store the model and request a rebind, so the toolbar receives it on the next
   * binding pass.
   */
  public abstract void setModel(@Nullable EventsViewModel model);

  @Nullable
  public EventsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // Resolves the layout id from the events module's resources.
    return (FragmentEventsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (FragmentEventsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events, null, false, bindingComponent);
  }

  public static FragmentEventsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEventsBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds an existing view inflated from fragment_events instead of inflating a new one.
    return (FragmentEventsBinding)bind(bindingComponent, view, R.layout.fragment_events);
  }
}
