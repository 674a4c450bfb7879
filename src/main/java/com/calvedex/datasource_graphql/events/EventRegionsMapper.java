package com.calvedex.datasource_graphql.events;

import com.calvedex.EventRegionsQuery;

import g7.l_2;

/**
 * Maps event-regions query data into region entities.
 */
public final class EventRegionsMapper implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl$getEventRegions$1.toRegions((EventRegionsQuery.Data) obj);
    }
}
