/*
 * Defers a call: the repository, filter query and sorting are captured at construction and, on
 * each invoke, passed unchanged to EventsRepositoryImpl.createPagingSource, whose result is
 * returned.
 */
package com.calvedex.datasource_graphql.events;

import com.calvedex.app.entities.common.list.FilterQuery;
import com.calvedex.app.entities.common.list.Sorting;

import kotlin.jvm.functions.Function0;

public final class EventsFetchTask implements Function0 {
    public final EventsRepositoryImpl repository;
    public final FilterQuery filterQuery;
    public final Sorting sorting;

    public EventsFetchTask(EventsRepositoryImpl eventsRepositoryImpl, FilterQuery filterQuery, Sorting sorting) {
        this.repository = eventsRepositoryImpl;
        this.filterQuery = filterQuery;
        this.sorting = sorting;
    }

    /**
     * Every call repeats the build with the same three captured inputs, since the fields are
     * final.
     */
    @Override
    public final Object invoke() {
        return EventsRepositoryImpl.createPagingSource(this.repository, this.filterQuery, this.sorting);
    }
}
