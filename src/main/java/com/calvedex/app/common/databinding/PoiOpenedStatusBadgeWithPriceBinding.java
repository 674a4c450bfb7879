/*
 * Declares the typed handle for the badge-with-price layout. It holds final references to the
 * price TextView, the separator ImageView and the nested badge binding, plus protected fields for
 * five bound values with getters and abstract setters that a subclass implements. The static
 * inflate and bind methods obtain an instance for poi_opened_status_badge_with_price, either by
 * inflating that layout or by wrapping a view already inflated from it.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class PoiOpenedStatusBadgeWithPriceBinding extends ViewDataBinding
{
    /**
     * The field is protected so the implementing subclass can store the value in its setter. Each
     * getter only returns the value last stored.
     */
    protected Boolean mOpenedStatusOpen;

    public abstract void setPriceVisible(Boolean value);
    public abstract void setOpenedStatusVisible(Boolean value);

    public Boolean getOpenedStatusOpen() {
        return mOpenedStatusOpen;
    }

    public abstract void setFormattedMinPrice(String value);

    protected Boolean mPriceVisible;

    public Boolean getPriceVisible() {
        return mPriceVisible;
    }

    protected String mOpenedStatusText;

    public abstract void setOpenedStatusText(String value);
    protected Boolean mOpenedStatusVisible;

    public String getOpenedStatusText() {
        return mOpenedStatusText;
    }

    public Boolean getOpenedStatusVisible() {
        return mOpenedStatusVisible;
    }

    public abstract void setOpenedStatusOpen(Boolean value);

    protected String mFormattedMinPrice;

    public String getFormattedMinPrice() {
        return mFormattedMinPrice;
    }

    public final TextView minPrice;
    /**
     * This member is a child binding, not a view, because the layout includes another bound
     * layout. Values reach it only through its own setters.
     */
    public final PoiOpenedStatusBadgeBinding openedStatusBadge;
    public final ImageView separator;

    /**
     * localFieldCount tells the base class how many observed slots to reserve. The subclass passes
     * 1, for the nested badge.
     */
    public PoiOpenedStatusBadgeWithPriceBinding(Object bindingComponent, View root, int localFieldCount,
        TextView minPrice, PoiOpenedStatusBadgeBinding openedStatusBadge, ImageView separator) {
        super(bindingComponent, root, localFieldCount);
        this.minPrice = minPrice;
        this.openedStatusBadge = openedStatusBadge;
        this.separator = separator;
    }

    public static PoiOpenedStatusBadgeWithPriceBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a container.
        return inflate(inflater, null);
    }

    @Deprecated
    public static PoiOpenedStatusBadgeWithPriceBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.poi_opened_status_badge_with_price, null, false, component);
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout params.
     */
    public static PoiOpenedStatusBadgeWithPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PoiOpenedStatusBadgeWithPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.poi_opened_status_badge_with_price, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout; the cast assumes the view came from it.
     */
    public static PoiOpenedStatusBadgeWithPriceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static PoiOpenedStatusBadgeWithPriceBinding bind(View view, Object component) {
        return (PoiOpenedStatusBadgeWithPriceBinding) ViewDataBinding.bind(component, view, R.layout.poi_opened_status_badge_with_price);
    }
}
