/*
 * Exposes the three views of the fragment_map_offer layout: a MapView and two
 * FloatingActionButtons, minus and plus. It declares no bindable variable, so callers drive these
 * views directly. The public inflate and bind overloads supply the default binding component and
 * delegate to the deprecated overloads. Those overloads pass this layout's id to inflateInternal
 * or to the base bind.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMapOfferBinding extends ViewDataBinding {

    @NonNull
    public final com.mapbox.mapboxsdk.maps.MapView mapview;
    @NonNull
    public final FloatingActionButton minusButton;
    @NonNull
    public final FloatingActionButton plusButton;

    /**
     * The parameters run mapview, minusButton, plusButton, which is not the order of the views'
     * ids in the subclass's map. The subclass passes each view from its own slot.
     */
    public FragmentMapOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.mapbox.mapboxsdk.maps.MapView mapview
        , FloatingActionButton minusButton
        , FloatingActionButton plusButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapview = mapview;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
    }

    @NonNull
    public static FragmentMapOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMapOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMapOfferBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with the fragment_map_offer layout id.
        return (FragmentMapOfferBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.calvedex.app.common.R.layout.fragment_map_offer, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMapOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMapOfferBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.calvedex.app.common.R.layout.fragment_map_offer, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentMapOfferBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMapOfferBinding)bind(component, view, com.calvedex.app.common.R.layout.fragment_map_offer);
    }
}
