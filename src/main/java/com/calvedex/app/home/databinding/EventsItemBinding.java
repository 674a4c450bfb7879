/*
 * Gives typed access to the events_item layout: its image, text and button, plus an
 * EventsItemViewModel variable. The views are final fields set once by the constructor. The view
 * model lives in mViewModel but is written only through the abstract setViewModel, which the
 * subclass implements to also mark the binding dirty. The inflate and bind overloads all resolve
 * to R.layout.events_item, using the default component when none is given.
 */
package com.calvedex.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.home.R;
import com.calvedex.app.presentation.home.EventsItemViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for events_item.
 */
public abstract class EventsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton eventsItemButton;

  @NonNull
  public final ImageView eventsItemImage;

  @NonNull
  public final TextView eventsItemTextview;

  @Bindable
  protected EventsItemViewModel mViewModel;

  /**
   * Parameters arrive as button, image, text; the Impl maps its bindings slots into this order.
   */
  public EventsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton eventsItemButton,
      ImageView eventsItemImage,
      TextView eventsItemTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsItemButton = eventsItemButton;
    this.eventsItemImage = eventsItemImage;
    this.eventsItemTextview = eventsItemTextview;
  }

  /**
   * The Impl stores the value, flags it dirty and notifies BR.viewModel; null is accepted, and the
   * button then does nothing when clicked.
   */
  public abstract void setViewModel(@Nullable EventsItemViewModel viewModel);

  @Nullable
  public EventsItemViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none has been set yet.
    return mViewModel;
  }

  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the item view to root; for list items that a RecyclerView adds
    // itself, callers pass false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.events_item.
    return ViewDataBinding.<EventsItemBinding>inflateInternal(inflater, R.layout.events_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventsItemBinding>inflateInternal(inflater, R.layout.events_item, null, false, component);
  }

  public static EventsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an events_item inflation.
    return (EventsItemBinding)bind(component, view, R.layout.events_item);
  }
}
