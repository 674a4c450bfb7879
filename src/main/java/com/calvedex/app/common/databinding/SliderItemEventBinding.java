/*
 * Declares the typed view handles of the event slider item layout, together with the static ways
 * to obtain a binding for it: inflating slider_item_event or binding a view already inflated from
 * it. The constructor fills the public fields once and they are final. Each non-deprecated factory
 * first touches DataBindingUtil and then calls its deprecated overload with a null component,
 * which makes the inflateInternal or bind call and casts the result.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SliderItemEventBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.TextView category;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView timeImage;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView title;
    /**
     * _localFieldCount tells the base class how many observable fields to track; the event item
     * implementation passes 0.
     */
    public SliderItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.TextView category
        , android.widget.ImageView image
        , android.widget.ImageView timeImage
        , android.widget.TextView timeText
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.category = category;
        this.image = image;
        this.timeImage = timeImage;
        this.timeText = timeText;
        this.title = title;
    }

    @NonNull
    public static SliderItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static SliderItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates slider_item_event under root and returns the binding created
        // for it; the cast relies on that layout being mapped to this binding type.
        return (SliderItemEventBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvedex.app.common.R.layout.slider_item_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SliderItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // With a null parent the new view is not attached, and its root layout attributes are not
        // resolved against any parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static SliderItemEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SliderItemEventBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.calvedex.app.common.R.layout.slider_item_event, null, false, bindingComponent);
    }
    @NonNull
    public static SliderItemEventBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Binds a view that was already inflated from slider_item_event rather than inflating a
        // new one.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static SliderItemEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SliderItemEventBinding)bind(bindingComponent, view, com.calvedex.app.common.R.layout.slider_item_event);
    }

}
