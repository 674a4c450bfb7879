/*
 * Exposes the views of the vertical POI slider item, where the discount badge and the open-status
 * badge are included bindings available as public fields, and the top info frame, image, title and
 * description are plain views. It holds one bindable SliderItem.PoiItem that a subclass supplies
 * through the abstract setItem, while getItem returns the stored value. The static overloads
 * either inflate slider_item_poi_vertical or bind an existing view from it, with the plain ones
 * delegating with a null component to the deprecated ones that make the call.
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

public abstract class SliderItemPoiVerticalBinding extends ViewDataBinding {
    @NonNull
    public final DiscountBadgeBinding discountInfo;
    @NonNull
    public final FrameLayout itemTopInfo;
    @NonNull
    public final PoiOpenedStatusBadgeBinding poiOpenedStatusBadgeContainer;
    @NonNull
    public final ImageView recommendationItemImage;
    @NonNull
    public final TextView recommendationItemText;
    @NonNull
    public final TextView recommendationItemTitle;
    /**
     * Notified under the BR.item id and null until a subclass stores an item.
     */
    @Bindable
    protected SliderItem.PoiItem mItem;
    /**
     * The included badges arrive as binding objects and the other views as views, in this
     * parameter order.
     */
    public SliderItemPoiVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DiscountBadgeBinding discountInfo
            , FrameLayout itemTopInfo
            , PoiOpenedStatusBadgeBinding poiOpenedStatusBadgeContainer
            , ImageView recommendationItemImage
            , TextView recommendationItemText
            , TextView recommendationItemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountInfo = discountInfo;
        this.itemTopInfo = itemTopInfo;
        this.poiOpenedStatusBadgeContainer = poiOpenedStatusBadgeContainer;
        this.recommendationItemImage = recommendationItemImage;
        this.recommendationItemText = recommendationItemText;
        this.recommendationItemTitle = recommendationItemTitle;
    }

    /**
     * Abstract here, so how a new item reaches the views is decided by the implementation.
     */
    public abstract void setItem(@Nullable SliderItem.PoiItem item);

    @Nullable
    public SliderItem.PoiItem getItem() {
        // Returns only what the implementation last stored in mItem.
        return mItem;
    }

    @NonNull
    public static SliderItemPoiVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static SliderItemPoiVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates slider_item_poi_vertical under root; the cast relies on that layout being
        // mapped to this binding type.
        return (SliderItemPoiVerticalBinding)inflateInternal(inflater, com.calvedex.app.common.R.layout.slider_item_poi_vertical, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SliderItemPoiVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null parent leaves the new view unattached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static SliderItemPoiVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SliderItemPoiVerticalBinding)inflateInternal(inflater, com.calvedex.app.common.R.layout.slider_item_poi_vertical, null, false, bindingComponent);
    }
    @NonNull
    public static SliderItemPoiVerticalBinding bind(@NonNull android.view.View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view that was already inflated from slider_item_poi_vertical instead of
        // inflating a new one.
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static SliderItemPoiVerticalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds with the given component to the slider_item_poi_vertical layout and casts the
        // result to this type.
        return (SliderItemPoiVerticalBinding)bind(bindingComponent, view, com.calvedex.app.common.R.layout.slider_item_poi_vertical);
    }

}
