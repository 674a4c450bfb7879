package com.calvedex.datasource_graphql.events;

import com.calvedex.EventsByGeoDistanceQuery;

import kotlin.jvm.functions.Function1;

/**
 * One class serves two functions chosen by variant, so instances with different variants are not
 * interchangeable.
 */
public final class EventsDataMapper implements Function1 {
    public final int variant;

    public EventsDataMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 maps the query data; any other variant tests the argument for null
        switch (this.variant) {
            case 0:
                return EventsDataSourceImpl.toEventsModels((EventsByGeoDistanceQuery.Data) obj);
            default:
                // Returns a Boolean, not models; callers must expect either result type.
                return obj == null;
        }
    }
}
