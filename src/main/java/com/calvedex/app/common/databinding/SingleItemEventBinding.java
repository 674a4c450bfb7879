/*
 * Declares the typed binding for the single_item_event layout. It holds final references to eleven
 * views of an event list item, from the image and title to the distance and favourite icons. It
 * also keeps a protected EventByGeoDistance item, which subclasses store through setItem and
 * callers read with getItem. Static factories either inflate the layout or bind an existing view.
 * The public factories touch DataBindingUtil and pass a null component to the deprecated overloads
 * that delegate to ViewDataBinding.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.common.R;
import com.calvedex.app.entities.events.EventsModel;

public abstract class SingleItemEventBinding extends ViewDataBinding {
    public final TextView category;
    public final TextView distance;
    public final ImageView distanceImage;
    public final ImageView favoriteIcon;
    public final ShapeableImageView image;
    public final ConstraintLayout itemRoot;
    public final TextView location;
    public final ImageView locationImage;
    /**
     * Here time is an ImageView, and the time text is held by timeText.
     */
    public final ImageView time;
    public final TextView timeText;
    public final TextView title;
    /**
     * Holds the item a subclass stores through setItem, and it stays null until one is stored.
     */
    protected EventsModel.EventByGeoDistance mItem;
    /**
     * Views arrive already cast by the subclass, with parameters in alphabetical order rather than
     * in slot order.
     */
    public SingleItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView category, TextView distance, ImageView distanceImage, ImageView favoriteIcon, ShapeableImageView image,
                                     ConstraintLayout itemRoot, TextView location, ImageView locationImage, ImageView time,
                                     TextView timeText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.distance = distance;
        this.distanceImage = distanceImage;
        this.favoriteIcon = favoriteIcon;
        this.image = image;
        this.itemRoot = itemRoot;
        this.location = location;
        this.locationImage = locationImage;
        this.time = time;
        this.timeText = timeText;
        this.title = title;
    }
    /**
     * Each subclass decides whether storing the item also marks the binding dirty or schedules a
     * rebind.
     */
    public abstract void setItem(EventsModel.EventByGeoDistance item);
    /**
     * Returns mItem as stored, which is null before any setItem call.
     */
    public EventsModel.EventByGeoDistance getItem() {
        return mItem;
    }
    public static SingleItemEventBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SingleItemEventBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the inflated root stays detached.
        return inflate(inflater, null);
    }
    @Deprecated
    public static SingleItemEventBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal finds the binding for the single_item_event layout id, and attachToRoot
        // matters only with a non-null root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.single_item_event,
                root, attachToRoot, component);
    }
    @Deprecated
    public static SingleItemEventBinding inflate(LayoutInflater inflater,
                                                 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.single_item_event,
                null, false, component);
    }
    public static SingleItemEventBinding bind(View view) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static SingleItemEventBinding bind(View view, Object component) {
        // Casts what ViewDataBinding.bind returns for single_item_event to this type.
        return (SingleItemEventBinding) ViewDataBinding.bind(component, view, R.layout.single_item_event);
    }
}
