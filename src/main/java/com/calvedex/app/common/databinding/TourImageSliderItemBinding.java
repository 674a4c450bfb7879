/*
 * Declares the binding type for the tour_image_slider_item layout: a single ShapeableImageView at
 * its root, plus the current tour.TourItem. The static inflate and bind methods resolve to the
 * layout and a binding component. The concrete subclass implements setItem.
 */
package com.calvedex.app.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The factories cast the library's result, so they rely on this layout being registered with a
 * subclass of this type.
 */
public abstract class TourImageSliderItemBinding extends ViewDataBinding {
    // variables
    protected com.calvedex.app.presentation.tour.TourItem mItem;

    // views
    public final com.google.android.material.imageview.ShapeableImageView tourImageSliderItemImage;

    // methods
    public abstract void setItem(com.calvedex.app.presentation.tour.TourItem Item);
    /**
     * Returns the last item set, or null before setItem is called.
     */
    public com.calvedex.app.presentation.tour.TourItem getItem() {
        return mItem;
    }


    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent().
     */
    public static TourImageSliderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TourImageSliderItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TourImageSliderItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        return (TourImageSliderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvedex.app.common.R.layout.tour_image_slider_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static TourImageSliderItemBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        // With no parent, the returned view is detached and gets no parent layout params.
        return (TourImageSliderItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvedex.app.common.R.layout.tour_image_slider_item, null, false, bindingComponent);
    }

    public static TourImageSliderItemBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TourImageSliderItemBinding bind(android.view.View view, java.lang.Object bindingComponent) {
        // Wraps an already-inflated view of this layout.
        return (TourImageSliderItemBinding)bind(bindingComponent, view, com.calvedex.app.common.R.layout.tour_image_slider_item);
    }

    /**
     * The single view is the layout root, assigned once here.
     */
    public TourImageSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView tourImageSliderItemImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tourImageSliderItemImage = tourImageSliderItemImage;
    }
}
