/*
 * Caches a news list, read as a nullable flow, replaced by setNews and removed by clearNews.
 */
package com.calvedex.app

import com.calvedex.app.entities.news.NewsList
import kotlinx.coroutines.flow.Flow

interface NewsCacheDataSource {
    fun getNews(): Flow<NewsList?>
    fun setNews(newsList: NewsList)
    fun clearNews()
}
