/*
 * Defers navigation from the challenge map to an event detail until invoked, like
 * ChallengeMapSupplier but calling navigateToEventElement.
 */
package com.calvedex.app.home.challenges;

import com.calvedex.app.entities.common.ChallengeElement;
import com.calvedex.app.entities.events.EventDetail;

import kotlin.jvm.functions.Function0;

public final class EventMapSupplier implements Function0 {
    public final ChallengeMapFragment fragment;
    public final ChallengeElement element;

    /**
     * The EventDetail is kept as a ChallengeElement, so it must be one; the field type widens it
     * for the navigation call.
     */
    public EventMapSupplier(ChallengeMapFragment challengeMapFragment, EventDetail eventDetail) {
        this.fragment = challengeMapFragment;
        this.element = eventDetail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ChallengeMapFragment.navigateToEventElement(this.fragment, this.element);
    }
}
