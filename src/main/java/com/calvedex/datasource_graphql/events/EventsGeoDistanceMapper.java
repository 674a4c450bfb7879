package com.calvedex.datasource_graphql.events;

import com.calvedex.EventsByGeoDistanceQuery;

import g7.l_2;

/**
 * Maps geo-distance query data into geo-distance event results.
 */
public final class EventsGeoDistanceMapper implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl.toEventsByGeoDistance((EventsByGeoDistanceQuery.Data) obj);
    }
}
