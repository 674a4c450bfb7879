package com.calvedex.datasource_graphql.events;

import com.calvedex.EventsQuery;

import g7.l_2;

/**
 * Maps events query data to event details.
 */
public final class EventsQueryMapper implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl.toEventDetails((EventsQuery.Data) obj);
    }
}
