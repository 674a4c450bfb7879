/*
 * Declares the typed binding for the single_list_item layout. It keeps final references to the
 * item's views, including discountInfo, the binding of an included discount badge layout. Static
 * factories either inflate the layout or bind an existing view. The public factories touch
 * DataBindingUtil and forward a null component to deprecated overloads that hand off to
 * ViewDataBinding. A caller therefore receives this abstract type without naming a concrete class.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvedex.app.common.R;

public abstract class SingleListItemBinding extends ViewDataBinding {
    public final TextView category;
    /**
     * Unlike the other fields, discountInfo is a nested binding, so the badge's views are reached
     * through it rather than directly.
     */
    public final DiscountBadgeBinding discountInfo;
    public final ImageView favoriteIcon;
    public final ShapeableImageView image;
    public final CardView itemTopInfo;
    public final TextView location;
    public final ImageView locationIcon;
    /**
     * This root is a view field of the binding. It is separate from the root parameter of the
     * inflate methods, which is the parent ViewGroup.
     */
    public final ConstraintLayout root;
    /**
     * In this layout time is a TextView, and the image is held by timeIcon.
     */
    public final TextView time;
    public final ImageView timeIcon;
    public final TextView title;
    /**
     * Stores the views and the included binding as given, and this type declares no variables.
     */
    public SingleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView category, DiscountBadgeBinding discountInfo, ImageView favoriteIcon,
                                    ShapeableImageView image, CardView itemTopInfo, TextView location,
                                    ImageView locationIcon, ConstraintLayout root, TextView time, ImageView timeIcon,
                                    TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.category = category;
        this.discountInfo = discountInfo;
        this.favoriteIcon = favoriteIcon;
        this.image = image;
        this.itemTopInfo = itemTopInfo;
        this.location = location;
        this.locationIcon = locationIcon;
        this.root = root;
        this.time = time;
        this.timeIcon = timeIcon;
        this.title = title;
    }
    public static SingleListItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component, and attachToRoot only takes effect when root is non-null.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static SingleListItemBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the inflated root stays detached.
        return inflate(inflater, null);
    }
    @Deprecated
    public static SingleListItemBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal finds the binding for the single_list_item layout id, and its generic
        // result is typed by this method's return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.single_list_item,
                root, attachToRoot, component);
    }
    @Deprecated
    public static SingleListItemBinding inflate(LayoutInflater inflater,
                                                Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.single_list_item,
                null, false, component);
    }
    public static SingleListItemBinding bind(View view) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static SingleListItemBinding bind(View view, Object component) {
        // Casts what ViewDataBinding.bind returns for single_list_item to this type.
        return (SingleListItemBinding) ViewDataBinding.bind(component, view, R.layout.single_list_item);
    }
}
