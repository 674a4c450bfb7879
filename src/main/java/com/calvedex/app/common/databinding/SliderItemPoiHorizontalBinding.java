/*
 * Exposes the views of the horizontal POI slider item; the distance item and the open-status badge
 * come as included bindings, and the gradient, image, title and description as plain views. It
 * holds one bindable value, a SliderItem.PoiItem, whose setter is abstract so the implementation
 * can mark it dirty and schedule a rebind, while getItem just returns the stored value. The static
 * inflate and bind overloads produce a binding for slider_item_poi_horizontal, with the
 * non-deprecated ones delegating with a null component to the deprecated ones that make the call.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.presentation.home.SliderItem;

public abstract class SliderItemPoiHorizontalBinding extends ViewDataBinding {
    @NonNull
    public final MapDistanceItemBinding distanceItem;
    @NonNull
    public final ImageView gradient;
    @NonNull
    public final FrameLayout itemImageInfo;
    @NonNull
    public final PoiOpenedStatusBadgeBinding poiOpenedStatusBadgeContainer;
    @NonNull
    public final ImageView recommendationItemImage;
    @NonNull
    public final TextView recommendationItemText;
    @NonNull
    public final TextView recommendationItemTitle;
    /**
     * Notified under the BR.item id and null until setItem is first called.
     */
    @Bindable
    protected SliderItem.PoiItem mItem;
    /**
     * The included layouts arrive as binding objects and the rest as views, in this parameter
     * order.
     */
    public SliderItemPoiHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MapDistanceItemBinding distanceItem
            , ImageView gradient
            , FrameLayout itemImageInfo
            , PoiOpenedStatusBadgeBinding poiOpenedStatusBadgeContainer
            , ImageView recommendationItemImage
            , TextView recommendationItemText
            , TextView recommendationItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceItem = distanceItem;
        this.gradient = gradient;
        this.itemImageInfo = itemImageInfo;
        this.poiOpenedStatusBadgeContainer = poiOpenedStatusBadgeContainer;
        this.recommendationItemImage = recommendationItemImage;
        this.recommendationItemText = recommendationItemText;
        this.recommendationItemTitle = recommendationItemTitle;
    }

    /**
     * The implementation stores the item, sets its dirty flag, notifies BR.item and requests a
     * rebind, so the views change on the next executeBindings rather than inside this call.
     */
    public abstract void setItem(@Nullable SliderItem.PoiItem item);

    @Nullable
    public SliderItem.PoiItem getItem() {
        // Returns the stored value, which can be ahead of what the views show while a rebind is
        // pending.
        return mItem;
    }

    @NonNull
    public static SliderItemPoiHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static SliderItemPoiHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates slider_item_poi_horizontal under root; the cast relies on that layout being
        // mapped to this binding type.
        return (SliderItemPoiHorizontalBinding)inflateInternal(inflater, com.calvedex.app.common.R.layout.slider_item_poi_horizontal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SliderItemPoiHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null parent leaves the view unattached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static SliderItemPoiHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SliderItemPoiHorizontalBinding)inflateInternal(inflater, com.calvedex.app.common.R.layout.slider_item_poi_horizontal, null, false, bindingComponent);
    }
    @NonNull
    public static SliderItemPoiHorizontalBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view that was already inflated from slider_item_poi_horizontal.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static SliderItemPoiHorizontalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SliderItemPoiHorizontalBinding)bind(bindingComponent, view, com.calvedex.app.common.R.layout.slider_item_poi_horizontal);
    }

}
