package com.calvedex.datasource_graphql.events;

import com.calvedex.EventDetailQuery;

import g7.l_2;

/**
 * Maps single-event query data into one event detail.
 */
public final class EventDetailMapper implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl$getEvent$1.toEventDetail((EventDetailQuery.Data) obj);
    }
}
