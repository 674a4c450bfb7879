/*
 * Holds the typed views and the view model for the travel story page layout, and offers static
 * inflate and bind factories for it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.travel_story_page. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass must supply setViewModel and the actual
 * binding work. This class only keeps the views handed to its constructor and returns mViewModel
 * from getViewModel.
 */
package com.calvedex.app.ui.travel_stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.presentation.travel_stories.TravelStoryPageViewModel;
import com.calvedex.app.ui.travel_stories.R;

public abstract class TravelStoryPageBinding extends ViewDataBinding {

    public final ImageView travelStoryBgImage;

    public final ImageView travelStoryGradient;

    public final TextView travelStoryPageDescription;

    public final ImageView travelStoryPageSoundImage;

    public final TextView travelStoryPageTitle;

    public final RecyclerView travelStoryRecommendationRecyclerview;

    @Bindable
    protected TravelStoryPageViewModel mViewModel;

    /**
     * The view arguments must arrive in the declared order. _localFieldCount tells the base class
     * how many observable fields the subclass watches.
     */
    public TravelStoryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView travelStoryBgImage, ImageView travelStoryGradient, TextView travelStoryPageDescription,
        ImageView travelStoryPageSoundImage, TextView travelStoryPageTitle,
        RecyclerView travelStoryRecommendationRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.travelStoryBgImage = travelStoryBgImage;
        this.travelStoryGradient = travelStoryGradient;
        this.travelStoryPageDescription = travelStoryPageDescription;
        this.travelStoryPageSoundImage = travelStoryPageSoundImage;
        this.travelStoryPageTitle = travelStoryPageTitle;
        this.travelStoryRecommendationRecyclerview = travelStoryRecommendationRecyclerview;
    }

    public abstract void setViewModel(
        @Nullable TravelStoryPageViewModel viewModel);

    @Nullable
    public TravelStoryPageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot true the inflated page is added to root,
     * otherwise root only supplies layout parameters.
     */
    public static TravelStoryPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelStoryPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<TravelStoryPageBinding>inflateInternal(inflater, R.layout.travel_story_page, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the page is returned detached for the caller
     * to add.
     */
    public static TravelStoryPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelStoryPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TravelStoryPageBinding>inflateInternal(inflater, R.layout.travel_story_page, null, false, component);
    }

    /**
     * For a view already inflated from travel_story_page; the result is cast to this binding type.
     */
    public static TravelStoryPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelStoryPageBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (TravelStoryPageBinding)bind(component, view, R.layout.travel_story_page);
    }
}
