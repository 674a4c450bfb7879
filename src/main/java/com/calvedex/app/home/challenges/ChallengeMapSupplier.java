/*
 * Defers navigation from the challenge map to a given Poi until invoked, holding the fragment and
 * the element from construction.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.entities.common.ChallengeElement;
import com.calvedex.app.entities.pois.Poi;

import kotlin.jvm.functions.Function0;

public final class ChallengeMapSupplier implements Function0 {
    public final ChallengeMapFragment fragment;
    public final ChallengeElement element;

    /**
     * The Poi is stored in a ChallengeElement field, so it must itself be a ChallengeElement, and
     * navigateToPoiElement receives it under that wider type.
     */
    public ChallengeMapSupplier(ChallengeMapFragment challengeMapFragment, Poi poi) {
        this.fragment = challengeMapFragment;
        this.element = poi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ChallengeMapFragment.navigateToPoiElement(this.fragment, this.element);
    }
}
