/*
 * Wraps a one-argument callback whose behaviour is fixed at construction by kind, and keeps a
 * target and an extra argument alongside it. When invoked, it casts the incoming value and both
 * stored objects to the types the selected handler expects, and returns that handler's result.
 */
package com.calvedex.app.home;

import com.calvedex.app.common.databinding.FragmentDetailsBinding;
import com.calvedex.app.entities.AppResult;
import com.calvedex.app.entities.offers.Offer;
import com.calvedex.app.offers.OfferDetailsFragment;
import com.calvedex.app.ui.tour.TourDetailFragment;
import com.calvedex.app.ui.tour.databinding.FragmentTourDetailBinding;

import kotlin.jvm.functions.Function1;

public final class DetailFragmentConsumer implements Function1 {
    public final int kind;
    /**
     * For kinds other than 0 this holds the view binding and the argument holds the fragment, the
     * reverse of what the field names suggest.
     */
    public final Object target;
    public final Object argument;

    public DetailFragmentConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Kind 0 handles a categories result, kind 1 binds an Offer, and any other value, such as
        // 2, handles the tour description expanded flag as a Boolean.
        switch (this.kind) {
            case 0:
                return NewsDetailFragment.onCategoriesResult((NewsDetailFragment) this.target, (AppResult) this.argument, (AppResult) value);
            case 1:
                return OfferDetailsFragment.bindOffer((FragmentDetailsBinding) this.target, (OfferDetailsFragment) this.argument, (Offer) value);
            default:
                return TourDetailFragment.onDescriptionExpandedChanged((FragmentTourDetailBinding) this.target, (TourDetailFragment) this.argument, (Boolean) value);
        }
    }
}
