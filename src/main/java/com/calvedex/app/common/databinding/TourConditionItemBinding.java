/*
 * Declares the binding type for the tour_condition_item layout: the card container, a warning
 * icon, a title and a message text, plus the current TourConditionViewModel. The static inflate
 * and bind methods resolve to the layout and a binding component. The concrete subclass implements
 * setViewModel and keeps the views up to date.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The factories cast the library's result, so they rely on the layout being registered with a
 * subclass of this type.
 */
public abstract class TourConditionItemBinding extends ViewDataBinding {
    // variables
    protected com.calvedex.app.presentation.tour.TourConditionViewModel mViewModel;

    // views
    public final androidx.cardview.widget.CardView warningContainer;
    /**
     * These references are set once by the constructor and point into the same inflated card.
     */
    public final android.widget.ImageView warningIcon;
    public final android.widget.TextView warningText;
    public final android.widget.TextView warningTitle;

    // methods
    public abstract void setViewModel(com.calvedex.app.presentation.tour.TourConditionViewModel ViewModel);
    /**
     * Returns the last view model passed in, or null if none was set.
     */
    public com.calvedex.app.presentation.tour.TourConditionViewModel getViewModel() {
        return mViewModel;
    }


    /**
     * The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
     */
    public static TourConditionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TourConditionItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TourConditionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // Inflates tour_condition_item into root and attaches it only when attachToRoot is true.
        return (TourConditionItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvedex.app.common.R.layout.tour_condition_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static TourConditionItemBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // A null parent means the returned view is detached and gets no parent layout params.
        return (TourConditionItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvedex.app.common.R.layout.tour_condition_item, null, false, bindingComponent);
    }

    public static TourConditionItemBinding bind(android.view.View view) {
        // Wraps an already-inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TourConditionItemBinding bind(android.view.View view, java.lang.Object bindingComponent) {
        // The cast expects the view's layout to be tour_condition_item.
        return (TourConditionItemBinding)bind(bindingComponent, view, com.calvedex.app.common.R.layout.tour_condition_item);
    }

    /**
     * _localFieldCount is the number of observed fields the library sets up for this binding.
     */
    public TourConditionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView warningContainer
        , android.widget.ImageView warningIcon
        , android.widget.TextView warningText
        , android.widget.TextView warningTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.warningContainer = warningContainer;
        this.warningIcon = warningIcon;
        this.warningText = warningText;
        this.warningTitle = warningTitle;
    }
}
