package com.calvedex.type

import com.apollographql.apollo3.api.Optional

/**
 * Sort input where field is the only required value; order and additional default to Optional.Absent
 * when unset.
 */
data class EventDateOrder(
    val field: EventDateSortFields,
    val order: Optional<SortOrder?> = Optional.Absent,
    val additional: Optional<EventDateOrderArguments?> = Optional.Absent
)
