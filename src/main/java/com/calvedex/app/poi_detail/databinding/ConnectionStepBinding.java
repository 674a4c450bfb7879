/*
 * Declares the abstract binding for the connection_step layout: it holds the arrow, line label and
 * type icon views plus the current ConnectionStepViewModel, and offers static inflate and bind
 * entry points. Each entry point ends in inflateInternal or bind with R.layout.connection_step and
 * casts the result, so the concrete subclass is chosen from that layout id.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.R;

public abstract class ConnectionStepBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView connectionStepArrow;
    @NonNull
    public final android.widget.TextView connectionStepBusLine;
    @NonNull
    public final android.widget.ImageView connectionStepType;
/**
 * Set only through setViewModel in the subclass; getViewModel returns it and it may be null.
 */
protected com.calvedex.app.presentation.poi_detail.ConnectionStepViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view arguments come from the subclass's mapped views.
     */
    public ConnectionStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView connectionStepArrow
        , android.widget.TextView connectionStepBusLine
        , android.widget.ImageView connectionStepType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectionStepArrow = connectionStepArrow;
        this.connectionStepBusLine = connectionStepBusLine;
        this.connectionStepType = connectionStepType;
    }
    public abstract void setViewModel( @Nullable com.calvedex.app.presentation.poi_detail.ConnectionStepViewModel ViewModel);
    @Nullable
    public com.calvedex.app.presentation.poi_detail.ConnectionStepViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ConnectionStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default binding component is passed. The layout id decides which binding class is created,
        // which is what the cast relies on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConnectionStepBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component with no parent, so the inflated view is returned
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so no parent layout parameters are applied
        // to the root view.
        return (ConnectionStepBinding)inflateInternal(inflater, R.layout.connection_step, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ConnectionStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConnectionStepBinding)inflateInternal(inflater, R.layout.connection_step, root, attachToRoot, component);
    }
    /**
     * Wraps an already inflated view; the cast holds only if that view was inflated from
     * connection_step.
     */
    public static ConnectionStepBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConnectionStepBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ConnectionStepBinding)bind(component, view, R.layout.connection_step);
    }
}
