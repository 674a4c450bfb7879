/*
 * Declares the typed binding base for the category_detail_item layout. It holds references to the
 * card's text, image and favourite views plus the bound CategoryDetailIItem. Static bind and
 * inflate entry points delegate to ViewDataBinding with that layout id. The concrete subclass
 * supplies setItem and the binding logic, and the getter only returns the last item stored.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.common.R;
import com.calvedex.app.presentation.category_detail.CategoryDetailIItem;

public abstract class CategoryDetailItemBinding extends ViewDataBinding {
    public final TextView categoryDetailItemAddress;
    public final TextView categoryDetailItemCategory;
    public final ImageView categoryDetailItemFavourite;
    public final ShapeableImageView categoryDetailItemImage;
    public final ImageView categoryDetailItemLocationIcon;
    public final TextView categoryDetailItemTitle;
    public final CardView itemTopInfo;
    /**
     * Written by the subclass's setItem and read by its binding pass and click callbacks; it stays
     * null until an item is set.
     */
    protected CategoryDetailIItem mItem;

    /**
     * The implementation stores the item, sets a dirty bit and queues a rebind, so the views
     * change on the next binding pass, not at once.
     */
    public abstract void setItem(CategoryDetailIItem categoryDetailIItem);

    /**
     * Fetches the default component but passes null as the component to the two-argument overload.
     */
    public static CategoryDetailItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static CategoryDetailItemBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from category_detail_item.
        return (CategoryDetailItemBinding) ViewDataBinding.bind(obj, view, R.layout.category_detail_item);
    }

    /**
     * The boolean chooses whether the inflated root is attached to the given parent, as in
     * LayoutInflater.inflate.
     */
    public static CategoryDetailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static CategoryDetailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CategoryDetailItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_detail_item, viewGroup, z, obj);
    }

    public static CategoryDetailItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static CategoryDetailItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent, so the root is never attached here.
        return (CategoryDetailItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_detail_item, (ViewGroup) null, false, obj);
    }

    /**
     * The views arrive already resolved by the subclass constructor from its mapped-view array,
     * and the int is passed unchanged to ViewDataBinding.
     */
    public CategoryDetailItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, ImageView imageView, ShapeableImageView shapeableImageView, ImageView imageView2, TextView textView3, CardView cardView) {
        super(obj, view, i);
        this.categoryDetailItemAddress = textView;
        this.categoryDetailItemCategory = textView2;
        this.categoryDetailItemFavourite = imageView;
        this.categoryDetailItemImage = shapeableImageView;
        this.categoryDetailItemLocationIcon = imageView2;
        this.categoryDetailItemTitle = textView3;
        this.itemTopInfo = cardView;
    }

    public CategoryDetailIItem getItem() {
        return this.mItem;
    }
}
