/*
 * Declares the typed binding for the recommendation_slider layout, holding final references to its
 * progress bar, recycler view, headline and show-all texts and show-all icon. Static factories
 * either inflate the layout or bind a view already inflated from it. The public factories touch
 * DataBindingUtil first and then forward a null component to deprecated overloads. Those overloads
 * hand the work to ViewDataBinding, which builds the concrete binding for the layout id.
 */
package com.calvedex.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.app.common.R;

public abstract class RecommendationSliderBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recommendationRecyclerview;
    public final TextView recommendationsHeadline;
    public final TextView recommendationsShowAll;
    public final ImageView showAllIcon;
    /**
     * Receives views the subclass has already located and cast, and only stores them. The local
     * field count is passed straight to ViewDataBinding.
     */
    public RecommendationSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ProgressBar progressBar, RecyclerView recommendationRecyclerview, TextView recommendationsHeadline,
                                          TextView recommendationsShowAll, ImageView showAllIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recommendationRecyclerview = recommendationRecyclerview;
        this.recommendationsHeadline = recommendationsHeadline;
        this.recommendationsShowAll = recommendationsShowAll;
        this.showAllIcon = showAllIcon;
    }
    public static RecommendationSliderBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component, and attachToRoot only takes effect when root is
        // non-null.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RecommendationSliderBinding inflate(LayoutInflater inflater) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // With no parent, the inflated root stays detached, and the inflater has no parent to
        // build the root's layout parameters from.
        return inflate(inflater, null);
    }
    @Deprecated
    public static RecommendationSliderBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal's generic result is typed by this method's return type, so no explicit
        // cast is needed here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_slider,
                root, attachToRoot, component);
    }
    @Deprecated
    public static RecommendationSliderBinding inflate(LayoutInflater inflater,
                                                      Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_slider,
                null, false, component);
    }
    public static RecommendationSliderBinding bind(View view) {
        // touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // The view passed in must come from the recommendation_slider layout, since bind looks the
        // binding up by that layout id.
        return bind(view, null);
    }
    @Deprecated
    public static RecommendationSliderBinding bind(View view, Object component) {
        // Casts what ViewDataBinding.bind returns for recommendation_slider to this abstract type.
        return (RecommendationSliderBinding) ViewDataBinding.bind(component, view, R.layout.recommendation_slider);
    }
}
