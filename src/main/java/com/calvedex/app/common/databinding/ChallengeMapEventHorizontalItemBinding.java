/*
 * Declares the typed binding base for challenge_map_event_horizontal_item, a card showing an event
 * title, text, image overlays and an included distance row. It holds two bound variables, a
 * SliderItem.EventDetailItem and a ChallengeElementViewModel, whose setters the subclass
 * implements. Static bind and inflate overloads resolve to ViewDataBinding with this layout id,
 * and the short forms fetch the default component yet pass null.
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
import com.calvedex.app.presentation.home.SliderItem;
import com.calvedex.app.presentation.home.challenges.ChallengeElementViewModel;

public abstract class ChallengeMapEventHorizontalItemBinding extends ViewDataBinding {
    /**
     * Binding of the included map_distance_item layout; its views are reached through this nested
     * binding.
     */
    public final MapDistanceItemBinding distanceItem;
    public final ImageView gradient;
    public final ImageView itemImageInfo;
    public final TextView recommendationItemText;
    public final TextView recommendationItemTitle;
    /**
     * The last item set. The subclass reads it for the texts, the width, the distance and clicks.
     */
    protected SliderItem.EventDetailItem mItem;
    /**
     * Stored by setViewModel; the subclass shown never reads it during binding.
     */
    protected ChallengeElementViewModel mViewModel;

    /**
     * The implementation marks the item dirty and queues a rebind.
     */
    public abstract void setItem(SliderItem.EventDetailItem eventDetailItem);

    public abstract void setViewModel(ChallengeElementViewModel challengeElementViewModel);

    public static ChallengeMapEventHorizontalItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static ChallengeMapEventHorizontalItemBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from this layout.
        return (ChallengeMapEventHorizontalItemBinding) ViewDataBinding.bind(obj, view, R.layout.challenge_map_event_horizontal_item);
    }

    public static ChallengeMapEventHorizontalItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    @Deprecated
    public static ChallengeMapEventHorizontalItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean decides whether the root is attached to the parent.
        return (ChallengeMapEventHorizontalItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_map_event_horizontal_item, viewGroup, z, obj);
    }

    public static ChallengeMapEventHorizontalItemBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ChallengeMapEventHorizontalItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ChallengeMapEventHorizontalItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.challenge_map_event_horizontal_item, (ViewGroup) null, false, obj);
    }

    /**
     * The included binding and views are passed in already resolved from the subclass's slot
     * array.
     */
    public ChallengeMapEventHorizontalItemBinding(Object obj, View view, int i, MapDistanceItemBinding mapDistanceItemBinding, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.distanceItem = mapDistanceItemBinding;
        this.gradient = imageView;
        this.itemImageInfo = imageView2;
        this.recommendationItemText = textView;
        this.recommendationItemTitle = textView2;
    }

    public SliderItem.EventDetailItem getItem() {
        return this.mItem;
    }

    public ChallengeElementViewModel getViewModel() {
        return this.mViewModel;
    }
}
