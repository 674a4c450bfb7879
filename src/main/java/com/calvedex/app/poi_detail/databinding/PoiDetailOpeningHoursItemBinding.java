/*
 * Gives typed access to the opening hours item layout. Its final fields are the divider, expand
 * icon, open-status text, heading text and nested hours list, and it holds the
 * OpeningHoursViewModel that a subclass's setViewModel stores and binds. Every static inflate and
 * bind entry point ends in the data binding library with the poi_detail_opening_hours_item layout,
 * so callers get the concrete subclass through this base type. The overloads without a component
 * argument pass null as the component.
 */
package com.calvedex.app.poi_detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.poi_detail.R;
import com.calvedex.app.presentation.poi_detail.OpeningHoursViewModel;

abstract public class PoiDetailOpeningHoursItemBinding extends ViewDataBinding {
    @NonNull
    public final View openingHoursDivider;
    @NonNull
    public final ImageView openingHoursExpandIcon;
    @NonNull
    public final TextView openingHoursItemOpenStatus;
    @NonNull
    public final TextView openingHoursItemText;
    @NonNull
    public final RecyclerView openingHoursRecyclerView;
    /**
     * Only the subclass's setViewModel writes this, so it stays null until a model is set and
     * getViewModel can return null.
     */
    protected OpeningHoursViewModel mViewModel;
    public PoiDetailOpeningHoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View openingHoursDivider
        , ImageView openingHoursExpandIcon
        , TextView openingHoursItemOpenStatus
        , TextView openingHoursItemText
        , RecyclerView openingHoursRecyclerView
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.openingHoursDivider = openingHoursDivider;
        this.openingHoursExpandIcon = openingHoursExpandIcon;
        this.openingHoursItemOpenStatus = openingHoursItemOpenStatus;
        this.openingHoursItemText = openingHoursItemText;
        this.openingHoursRecyclerView = openingHoursRecyclerView;
    }
    /**
     * Implementations store the model, mark the binding dirty and request a rebind; they do not
     * touch views directly.
     */
    public abstract void setViewModel(@Nullable OpeningHoursViewModel viewModel);
    @Nullable
    public OpeningHoursViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PoiDetailOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is unused
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static PoiDetailOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding cast to this type; with
        // attachToRoot true, the view is also added to root.
        return ViewDataBinding.<PoiDetailOpeningHoursItemBinding>inflateInternal(inflater, R.layout.poi_detail_opening_hours_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PoiDetailOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the value itself is unused
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static PoiDetailOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating with a null parent and false means no container layout params are applied and
        // the view is not attached.
        return ViewDataBinding.<PoiDetailOpeningHoursItemBinding>inflateInternal(inflater, R.layout.poi_detail_opening_hours_item, null, false, bindingComponent);
    }
    public static PoiDetailOpeningHoursItemBinding bind(@NonNull View view) {
        // reads the shared mapper; the value itself is unused
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument bind with a null component.
        return bind(view, null);
    }
    @Deprecated
    public static PoiDetailOpeningHoursItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The lookup is keyed by the layout id, so the cast holds only for a view inflated from
        // poi_detail_opening_hours_item.
        return (PoiDetailOpeningHoursItemBinding)bind(bindingComponent, view, R.layout.poi_detail_opening_hours_item);
    }
}
