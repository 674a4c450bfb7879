/*
 * Abstract binding for the details title layout, exposing its single TextView. Static factories
 * either inflate R.layout.details_title or bind an existing view. The non-deprecated overloads
 * pass a null component to the deprecated ones, which call the ViewDataBinding helpers.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class DetailsTitleBinding extends ViewDataBinding {
    public final TextView detailsTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the text view arrives already found by
     * the subclass.
     */
    public DetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView detailsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsTitle = detailsTitle;
    }

    public static DetailsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DetailsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params even when attachToRoot is false, and it receives the
        // inflated tree only when attachToRoot is true.
        return ViewDataBinding.<DetailsTitleBinding>inflateInternal(inflater, R.layout.details_title, root, attachToRoot, component);
    }

    public static DetailsTitleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static DetailsTitleBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and attachToRoot false, the caller owns adding the returned root to a
        // view tree.
        return ViewDataBinding.<DetailsTitleBinding>inflateInternal(inflater, R.layout.details_title, null, false, component);
    }

    public static DetailsTitleBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DetailsTitleBinding bind(View view, Object component) {
        // Builds the binding for a view inflated from details_title and narrows it to this type.
        return (DetailsTitleBinding)bind(component, view, R.layout.details_title);
    }
}
