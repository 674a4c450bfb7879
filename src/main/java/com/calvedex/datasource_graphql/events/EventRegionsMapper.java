/*
 * Passes an EventRegionsQuery.Data to EventsDataSourceImpl$getEventRegions$1.toRegions and returns
 * the result unchanged.
 */
package com.calvedex.datasource_graphql.events;

import com.calvedex.EventRegionsQuery;

import kotlin.jvm.functions.Function1;

public final class EventRegionsMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl$getEventRegions$1.toRegions((EventRegionsQuery.Data) obj);
    }
}
