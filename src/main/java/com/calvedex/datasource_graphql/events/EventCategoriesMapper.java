package com.calvedex.datasource_graphql.events;

import com.calvedex.EventCategoriesQuery;

import g7.l_2;

/**
 * Maps event-categories query data into category entities.
 */
public final class EventCategoriesMapper implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl$getEventCategories$1.toCategories((EventCategoriesQuery.Data) obj);
    }
}
