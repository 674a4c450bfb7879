/*
 * Returns news from the news cache data source with no further processing.
 */
package com.calvedex.app.usecases

import com.calvedex.app.NewsCacheDataSource

class GetNewsUseCase(
    private val newsCacheDataSource: NewsCacheDataSource
) {
    fun getNews() =
        newsCacheDataSource.getNews()
}
