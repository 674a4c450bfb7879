/*
 * Declares the view handle and a bindable LbCardDiscountsViewModel slot for the
 * fragment_lb_card_discounts layout, and leaves setViewModel to the concrete subclass. The public
 * inflate and bind overloads only supply the default binding component and delegate to the
 * deprecated overloads. Those overloads do the work: inflate goes through
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through the base bind method
 * with the same id.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLbCardDiscountsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView discountsRecyclerView;

    /**
     * Marked bindable so the base class can report changes to it. Only the subclass's setViewModel
     * assigns it.
     */
    @Bindable
    protected com.calvedex.app.presentation.poi_detail.LbCardDiscountsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass needs. The RecyclerView
     * arrives already found from the inflated root.
     */
    public FragmentLbCardDiscountsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView discountsRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountsRecyclerView = discountsRecyclerView;
    }

    public abstract void setViewModel(@Nullable com.calvedex.app.presentation.poi_detail.LbCardDiscountsViewModel ViewModel);

    @Nullable
    public com.calvedex.app.presentation.poi_detail.LbCardDiscountsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLbCardDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLbCardDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLbCardDiscountsBinding bind(@NonNull View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLbCardDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, which fixes the layout id passed to inflateInternal.
        return (FragmentLbCardDiscountsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.calvedex.app.common.R.layout.fragment_lb_card_discounts, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLbCardDiscountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentLbCardDiscountsBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.calvedex.app.common.R.layout.fragment_lb_card_discounts, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentLbCardDiscountsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLbCardDiscountsBinding)bind(component, view, com.calvedex.app.common.R.layout.fragment_lb_card_discounts);
    }
}
