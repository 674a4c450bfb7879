package com.calvedex.app.common.paging

import androidx.paging.PagingDataAdapter

/**
 * @return true if and only if this RecyclerView.Adapter is empty (contains no items)
 */
fun PagingDataAdapter<*, *>.isEmpty(): Boolean = itemCount == 0
