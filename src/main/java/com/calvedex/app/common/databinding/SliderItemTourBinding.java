/*
 * Declares the binding type for the slider_item_tour layout: public final references to its eight
 * views, plus the current SliderItem.TourItem. The static inflate and bind methods resolve to the
 * layout and a binding component, and leave setItem to the concrete subclass. The view references
 * are assigned once in the constructor, and the item is stored in mItem.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The static factories only return an instance of this type when slider_item_tour is the layout
 * being inflated or bound.
 */
public abstract class SliderItemTourBinding extends ViewDataBinding {
    // variables
    protected com.calvedex.app.presentation.home.SliderItem.TourItem mItem;

    // views
    public final android.widget.TextView description;
    /**
     * The concrete constructor fills these fields from mapped slots, so each one refers to a view
     * inside the same inflated root.
     */
    public final android.widget.TextView downwards;
    public final android.widget.TextView duration;
    public final android.widget.TextView hardness;
    public final android.widget.ImageView image;
    public final android.widget.TextView range;
    public final android.widget.TextView title;
    public final android.widget.TextView upwards;

    // methods
    public abstract void setItem(com.calvedex.app.presentation.home.SliderItem.TourItem Item);
    /**
     * Returns the last item passed to setItem, or null before any item is set.
     */
    public com.calvedex.app.presentation.home.SliderItem.TourItem getItem() {
        return mItem;
    }


    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
     * component-taking versions.
     */
    public static SliderItemTourBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SliderItemTourBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SliderItemTourBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        // The cast expects the layout's registered binding class to extend this type.
        return (SliderItemTourBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvedex.app.common.R.layout.slider_item_tour, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static SliderItemTourBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned detached and no parent
        // layout params are applied.
        return (SliderItemTourBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvedex.app.common.R.layout.slider_item_tour, null, false, bindingComponent);
    }

    public static SliderItemTourBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SliderItemTourBinding bind(android.view.View view, java.lang.Object bindingComponent) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return (SliderItemTourBinding)bind(bindingComponent, view, com.calvedex.app.common.R.layout.slider_item_tour);
    }

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields to track for this layout.
     */
    public SliderItemTourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView description
        , android.widget.TextView downwards
        , android.widget.TextView duration
        , android.widget.TextView hardness
        , android.widget.ImageView image
        , android.widget.TextView range
        , android.widget.TextView title
        , android.widget.TextView upwards
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.downwards = downwards;
        this.duration = duration;
        this.hardness = hardness;
        this.image = image;
        this.range = range;
        this.title = title;
        this.upwards = upwards;
    }
}
