package com.calvedex.app.framework.datasource_common

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calvedex.app.entities.AppResult

/**
 * Page-number keyed on refresh and item-offset keyed on append; only moves forward, so prevKey is always null.
 */
abstract class BasePagingDataSource<T : Any> : PagingSource<Int, T>() {

    companion object {
        private const val TAG = "BasePagingDataSource"
        private const val DEFAULT_PAGE_INDEX = 0
    }

    open val startPageIndex = DEFAULT_PAGE_INDEX

    class InvalidPagingResultException(result: AppResult<*>) : Exception("Paging source returned $result")

    abstract suspend fun tryLoad(page: Int, size: Int): AppResult<List<T>>

    /**
     * Refresh always restarts from the first page instead of the anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, T>) = startPageIndex
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // A null key means the initial load, so begin at startPageIndex (0 unless overridden).
        // Append keys are item offsets, so pages stay aligned when the initial load size differs.
        val pageIndex = if (params is LoadParams.Append) params.key / params.loadSize + startPageIndex else params.key ?: startPageIndex
        try {
            val appResult = tryLoad(pageIndex, params.loadSize)
            // Empty and Error results both become a LoadResult.Error, so Empty never reaches the
            // pager as an empty page.
            if (appResult !is AppResult.Success) {
                throw InvalidPagingResultException(appResult)
            }
            val newData = appResult.value
            // An empty page ends paging; for example, page 3 returning 0 items gives nextKey null.
            // Otherwise the next key is the offset of the first item after this page.
            val nextOffset = if (newData.isEmpty()) null else (pageIndex - startPageIndex + 1) * params.loadSize
            Log.i(TAG, "PAGING: Loading page $pageIndex with size ${params.loadSize} returned ${newData.size}")
            return LoadResult.Page(
                data = newData,
                prevKey = null,
                nextKey = nextOffset
            )
        } catch (exception: Exception) {
            // Every exception, including the invalid-result one, is reported through
            // LoadResult.Error rather than rethrown.
            Log.e(TAG, "Paging encountered error: ", exception)
            return LoadResult.Error(exception)
        }
    }
}
