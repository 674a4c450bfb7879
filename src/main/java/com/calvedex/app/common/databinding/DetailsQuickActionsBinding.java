/*
 * Abstract holder for the four action icons of the quick actions layout, with static factories
 * that inflate that layout or attach to an existing view. Each public factory forwards to its
 * deprecated twin with a null component. That twin calls ViewDataBinding using
 * R.layout.details_quick_actions, and the data binding library then supplies the concrete
 * subclass.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class DetailsQuickActionsBinding extends ViewDataBinding {
    public final ImageView favouriteIv;
    public final ImageView linkIv;
    public final ImageView navigationIv;
    public final ImageView phoneIv;

    /**
     * Fields are final and set once. The views arrive already resolved by the subclass, and
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public DetailsQuickActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView favouriteIv, ImageView linkIv, ImageView navigationIv, ImageView phoneIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.favouriteIv = favouriteIv;
        this.linkIv = linkIv;
        this.navigationIv = navigationIv;
        this.phoneIv = phoneIv;
    }

    public static DetailsQuickActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DetailsQuickActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout params, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.<DetailsQuickActionsBinding>inflateInternal(inflater, R.layout.details_quick_actions, root, attachToRoot, component);
    }

    public static DetailsQuickActionsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DetailsQuickActionsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view has no parent layout params until it is added
        // somewhere.
        return ViewDataBinding.<DetailsQuickActionsBinding>inflateInternal(inflater, R.layout.details_quick_actions, null, false, component);
    }

    public static DetailsQuickActionsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DetailsQuickActionsBinding bind(View view, Object component) {
        // Builds the binding for a view inflated from details_quick_actions and narrows the
        // general binding to this type.
        return (DetailsQuickActionsBinding)bind(component, view, R.layout.details_quick_actions);
    }
}
