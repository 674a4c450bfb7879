/*
 * Adapts a Kotlin one-argument function to one of two fragment callbacks chosen by a mode fixed at
 * construction. Mode 0 forwards a Boolean to GuidedToursFragment, and every other mode forwards an
 * Event to EventsFragment.
 */
package com.calvedex.app.common.booking;

import com.calvedex.app.common.BaseFragment;
import com.calvedex.app.entities.events.Event;
import com.calvedex.app.events.EventsFragment;

import kotlin.jvm.functions.Function1;

public final class BookingCallbackFunction implements Function1 {
    public final int mode;
    public final BaseFragment fragment;

    public BookingCallbackFunction(BaseFragment baseFragment, int mode) {
        this.mode = mode;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fragment and the argument are cast only when invoked, so a mode that does not match
        // the fragment's type throws ClassCastException at that point.
        switch (this.mode) {
            case 0:
                return GuidedToursFragment.onShowDialogCommand((GuidedToursFragment) this.fragment, (Boolean) obj);
            default:
                return EventsFragment.onEventClicked((EventsFragment) this.fragment, (Event) obj);
        }
    }
}
