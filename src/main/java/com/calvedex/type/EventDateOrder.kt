package com.calvedex.type

import B1.P_2

/**
 * Sort input where field is the only required value; order and additional default to P_2.a_2.a
 * when unset.
 */
data class EventDateOrder(
    val field: EventDateSortFields,
    val order: P_2<SortOrder> = P_2.a_2.a,
    val additional: P_2<EventDateOrderArguments> = P_2.a_2.a
)
