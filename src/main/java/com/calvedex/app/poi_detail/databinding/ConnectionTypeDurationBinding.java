/*
 * Declares the abstract binding for the connection_type_duration layout, holding the duration text
 * view, the transport icon view and the current ConnectionTypeDurationViewModel. Static inflate
 * and bind overloads lead to inflateInternal or bind with R.layout.connection_type_duration and
 * cast the result to this type.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.R;

public abstract class ConnectionTypeDurationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView connectionTypeDuration;
    @NonNull
    public final android.widget.ImageView connectionTypeIcon;
/**
 * Assigned by the subclass's setViewModel and null until one is set; getViewModel returns it.
 */
protected com.calvedex.app.presentation.poi_detail.ConnectionTypeDurationViewModel mViewModel;

    /**
     * The two views are passed in by the subclass from its mapped views, and _localFieldCount is
     * the number of observable fields it registers.
     */
    public ConnectionTypeDurationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView connectionTypeDuration
        , android.widget.ImageView connectionTypeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionTypeDuration = connectionTypeDuration;
        this.connectionTypeIcon = connectionTypeIcon;
    }
    public abstract void setViewModel( @Nullable com.calvedex.app.presentation.poi_detail.ConnectionTypeDurationViewModel ViewModel);
    @Nullable
    public com.calvedex.app.presentation.poi_detail.ConnectionTypeDurationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConnectionTypeDurationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reads DataBindingUtil's mapper so the class is initialized
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload that inflates
        // R.layout.connection_type_duration into the given parent.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ConnectionTypeDurationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent, so the root view is returned unattached and without parent
        // layout parameters.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ConnectionTypeDurationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ConnectionTypeDurationBinding)inflateInternal(inflater, R.layout.connection_type_duration, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ConnectionTypeDurationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConnectionTypeDurationBinding)inflateInternal(inflater, R.layout.connection_type_duration, root, attachToRoot, component);
    }
    public static ConnectionTypeDurationBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        // The cast in the delegate holds only if the view was inflated from
        // connection_type_duration.
        return bind(view, null);
    }
    @Deprecated
    public static ConnectionTypeDurationBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ConnectionTypeDurationBinding)bind(component, view, R.layout.connection_type_duration);
    }
}
