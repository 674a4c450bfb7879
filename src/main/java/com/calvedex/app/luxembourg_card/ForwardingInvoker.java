/*
 * Sends its single argument to one of three static handlers and returns that handler's result.
 * Kind picks both the handler and the cast of target. Kind 0 submits a list to a DetailsAdapter,
 * kind 1 handles a back press for OffersFragment, and any other kind calls
 * TourMapFragment.initSliderAndPois.
 */
package com.calvedex.app.luxembourg_card;

import com.calvedex.app.offers.OffersFragment;
import com.calvedex.app.ui.tour.TourMapFragment;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Forwards to one of several callbacks, chosen by {@code kind}.
 */
public final class ForwardingInvoker implements Function1 {
    public final int kind;
    public final Object target;

    public ForwardingInvoker(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0: {
                return CardDetailsFragment.submitNonEmptyList((DetailsAdapter) this.target, (List) p0);
            }
            case 1: {
                return OffersFragment.handleBackPressed((OffersFragment) this.target, (OnBackPressedCallback) p0);
            }
            // Every kind other than 0 and 1, including negative ones, lands here.
            default: {
                return TourMapFragment.initSliderAndPois((TourMapFragment) this.target, (List) p0);
            }
        }
    }
}
