/*
 * Casts the argument to EventsByGeoDistanceQuery.Data and returns
 * EventsDataSourceImpl.toEventsByGeoDistance applied to it.
 */
package com.calvedex.datasource_graphql.events;

import com.calvedex.EventsByGeoDistanceQuery;

import kotlin.jvm.functions.Function1;

public final class EventsGeoDistanceMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl.toEventsByGeoDistance((EventsByGeoDistanceQuery.Data) obj);
    }
}
