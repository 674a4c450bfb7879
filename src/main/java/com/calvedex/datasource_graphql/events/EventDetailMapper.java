/*
 * Casts its argument to EventDetailQuery.Data and returns the result of
 * EventsDataSourceImpl$getEvent$1.toEventDetail on it.
 */
package com.calvedex.datasource_graphql.events;

import com.calvedex.EventDetailQuery;

import kotlin.jvm.functions.Function1;

public final class EventDetailMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl$getEvent$1.toEventDetail((EventDetailQuery.Data) obj);
    }
}
