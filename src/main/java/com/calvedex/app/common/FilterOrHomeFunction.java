/*
 * Adapts two different callbacks to Function1, chosen by classId, and returns the handler's
 * result. Case 0 gives a TimeZone, a nested Function1 and the Long selection to
 * convertDatePickerSelection. Any other value calls HomeAdapter.onEventFilterSelected with the
 * adapter, one stored Event and the Event passed in.
 */
package com.calvedex.app.common;

import com.calvedex.app.entities.events.Event;
import com.calvedex.app.home.HomeAdapter;

import kotlin.jvm.functions.Function1;

import java.util.TimeZone;

public final class FilterOrHomeFunction implements Function1 {
    // Selects which handler invoke forwards to.
    public final int classId;
    public final Object first;
    public final Object second;

    public FilterOrHomeFunction(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FilterItemAdapter.convertDatePickerSelection((TimeZone) this.first, (Function1) this.second, (Long) obj);
            default:
                return HomeAdapter.onEventFilterSelected((HomeAdapter) this.first, (Event) this.second, (Event) obj);
        }
    }
}
