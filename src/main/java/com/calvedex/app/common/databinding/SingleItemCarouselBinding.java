/*
 * Declares the typed binding for the single_item_carousel layout, which exposes only the hashtag
 * text view. Static factories either inflate the layout or bind an existing view. The public
 * factories touch DataBindingUtil and forward a null component to deprecated overloads that call
 * into ViewDataBinding.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class SingleItemCarouselBinding extends ViewDataBinding {
    public final TextView hashtagText;
    /**
     * Stores the TextView the subclass located, and nothing is bound to it here.
     */
    public SingleItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView hashtagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hashtagText = hashtagText;
    }
    public static SingleItemCarouselBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SingleItemCarouselBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the inflated root stays detached.
        return inflate(inflater, null);
    }
    @Deprecated
    public static SingleItemCarouselBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal finds the binding for this layout id, and attachToRoot matters only when
        // root is non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.single_item_carousel,
                root, attachToRoot, component);
    }
    @Deprecated
    public static SingleItemCarouselBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.single_item_carousel,
                null, false, component);
    }
    public static SingleItemCarouselBinding bind(View view) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static SingleItemCarouselBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind for single_item_carousel to this type.
        return (SingleItemCarouselBinding) ViewDataBinding.bind(component, view, R.layout.single_item_carousel);
    }
}
