/*
 * Declares the typed binding base for the category_slider_item layout, holding the root constraint
 * layout, its text and two image views. It exposes no bound variables, so callers set the view
 * content directly through these fields. Static bind and inflate overloads delegate to
 * ViewDataBinding with the layout id. The shorter forms fetch the default component but pass null.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.app.common.R;

public abstract class CategorySliderItemBinding extends ViewDataBinding {
    public final ImageView categoryItemLeftImage;
    public final TextView categoryItemText;
    public final ConstraintLayout categorySliderItemRoot;
    public final ImageView mapCategoryItemRightImage;

    public static CategorySliderItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    /**
     * The cast assumes the view came from category_slider_item.
     */
    @Deprecated
    public static CategorySliderItemBinding bind(View view, Object obj) {
        return (CategorySliderItemBinding) ViewDataBinding.bind(obj, view, R.layout.category_slider_item);
    }

    /**
     * The boolean chooses whether the new root is attached to the given parent.
     */
    public static CategorySliderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static CategorySliderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (CategorySliderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_slider_item, viewGroup, z, obj);
    }

    public static CategorySliderItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    /**
     * Inflates with no parent and never attaches the root.
     */
    @Deprecated
    public static CategorySliderItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (CategorySliderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.category_slider_item, (ViewGroup) null, false, obj);
    }

    /**
     * Receives the views already resolved by the subclass from its mapped array; the int goes to
     * ViewDataBinding unchanged.
     */
    public CategorySliderItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ConstraintLayout constraintLayout, ImageView imageView2) {
        super(obj, view, i);
        this.categoryItemLeftImage = imageView;
        this.categoryItemText = textView;
        this.categorySliderItemRoot = constraintLayout;
        this.mapCategoryItemRightImage = imageView2;
    }
}
