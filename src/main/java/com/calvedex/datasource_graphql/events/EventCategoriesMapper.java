/*
 * Function1 that casts the argument to EventCategoriesQuery.Data and returns toCategories applied
 * to that data.
 */
package com.calvedex.datasource_graphql.events;

import com.calvedex.EventCategoriesQuery;

import kotlin.jvm.functions.Function1;

public final class EventCategoriesMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return EventsDataSourceImpl$getEventCategories$1.toCategories((EventCategoriesQuery.Data) obj);
    }
}
