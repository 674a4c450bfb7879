/*
 * Gives typed access to the property item layout: a single propertyText field plus the
 * PropertyItemViewModel that a subclass's setViewModel stores and binds. The static inflate and
 * bind overloads all go through the data binding library with the property_item layout and return
 * the concrete subclass as this type. Overloads without a component argument pass null.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.PropertyItemViewModel;

abstract public class PropertyItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView propertyText;
    /**
     * Only the subclass's setViewModel writes this, so getViewModel returns null until a model is
     * set.
     */
    protected PropertyItemViewModel mViewModel;
    public PropertyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView propertyText
    ) {
        // The concrete subclass passes 1 here, the one observed field being the model's text
        // LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.propertyText = propertyText;
    }
    /**
     * Implementations store the model, set a dirty bit and request a rebind instead of writing to
     * propertyText.
     */
    public abstract void setViewModel(@Nullable PropertyItemViewModel viewModel);
    @Nullable
    public PropertyItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is unused
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates property_item and returns its binding cast to this type; with
        // attachToRoot true, the view is added to root.
        return ViewDataBinding.<PropertyItemBinding>inflateInternal(inflater, R.layout.property_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the value itself is unused
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static PropertyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean no container layout params and no attaching.
        return ViewDataBinding.<PropertyItemBinding>inflateInternal(inflater, R.layout.property_item, null, false, bindingComponent);
    }
    public static PropertyItemBinding bind(@NonNull View view) {
        // reads the shared mapper; the value itself is unused
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument bind with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static PropertyItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by layout id, so the cast holds only for a view inflated from
        // property_item.
        return (PropertyItemBinding)bind(bindingComponent, view, R.layout.property_item);
    }
}
