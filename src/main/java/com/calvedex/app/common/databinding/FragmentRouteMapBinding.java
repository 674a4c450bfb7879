/*
 * Exposes the views of the fragment_route_map layout and a bindable RouteMapViewModel slot. The
 * views are a toolbar layout holding a back image and a title, plus a MapView. setViewModel is
 * left abstract for the subclass, and getViewModel returns the stored field. The public inflate
 * and bind overloads supply the default binding component and delegate to the deprecated
 * overloads, which pass the fragment_route_map layout id to inflateInternal or to the base bind.
 */
package com.calvedex.app.common.databinding;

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

public abstract class FragmentRouteMapBinding extends ViewDataBinding {

    @NonNull
    public final ImageView eventMapBackButton;
    @NonNull
    public final TextView eventMapTitle;
    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView eventsMap;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tourMapToolbar;

    /**
     * Bindable so the base class can report changes to it. Only the subclass's setViewModel
     * assigns it.
     */
    @Bindable
    protected com.calvedex.app.presentation.events.RouteMapViewModel mViewModel;

    /**
     * The parameters are in alphabetical field order. The subclass maps each one from its own
     * slot, so the toolbar comes last here even though it is slot 1.
     */
    public FragmentRouteMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView eventMapBackButton
        , TextView eventMapTitle
        , com.mapbox.mapboxsdk.maps.MapView eventsMap
        , androidx.constraintlayout.widget.ConstraintLayout tourMapToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventMapBackButton = eventMapBackButton;
        this.eventMapTitle = eventMapTitle;
        this.eventsMap = eventsMap;
        this.tourMapToolbar = tourMapToolbar;
    }

    /**
     * Each concrete binding decides whether storing the model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.calvedex.app.presentation.events.RouteMapViewModel ViewModel);

    @Nullable
    public com.calvedex.app.presentation.events.RouteMapViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRouteMapBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fragment_route_map layout id.
        return (FragmentRouteMapBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.calvedex.app.common.R.layout.fragment_route_map, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRouteMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentRouteMapBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.calvedex.app.common.R.layout.fragment_route_map, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRouteMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRouteMapBinding)bind(component, view, com.calvedex.app.common.R.layout.fragment_route_map);
    }
}
