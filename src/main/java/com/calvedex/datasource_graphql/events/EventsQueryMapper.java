/*
 * Casts its argument to EventsQuery.Data and returns the result of
 * EventsDataSourceImpl.toEventDetails.
 */
package com.calvedex.datasource_graphql.events;

import com.calvedex.EventsQuery;

import kotlin.jvm.functions.Function1;

public final class EventsQueryMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl.toEventDetails((EventsQuery.Data) obj);
    }
}
