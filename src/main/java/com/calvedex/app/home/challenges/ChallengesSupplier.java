/*
 * Returns the result of one of two fragment actions chosen by kind, with the stored fragment
 * narrowed by a cast to ChallengesFragment or OfferDetailsFragment.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.offers.OfferDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class ChallengesSupplier implements Function0 {
    public final int kind;
    public final BaseFragment target;

    public ChallengesSupplier(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.target = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 navigates to onboarding. Every other value toggles the full bookings on the offer
        // details screen.
        switch (this.kind) {
            case 0:
                return ChallengesFragment.navigateToOnboarding((ChallengesFragment) this.target);
            default:
                return OfferDetailsFragment.toggleFullBookings((OfferDetailsFragment) this.target);
        }
    }
}
