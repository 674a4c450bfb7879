/*
 * Builds a paging source of event models, keyed by an integer page, for a given language code,
 * filter query and sorting.
 */
package com.calvedex.app.paging

import androidx.paging.PagingSource
import com.calvedex.app.entities.common.list.FilterQuery
import com.calvedex.app.entities.common.list.Sorting
import com.calvedex.app.entities.events.EventsModel

interface EventsPagingSourceFactory {

    fun createEventsPagingSource(
        languageCode: String,
        filterQuery: FilterQuery,
        sorting: Sorting,
    ): PagingSource<Int, EventsModel>
}
