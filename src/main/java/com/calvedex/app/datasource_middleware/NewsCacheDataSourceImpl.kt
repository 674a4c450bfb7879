/*
 * Holds the latest news list in memory as a StateFlow that starts as null. setNews replaces the
 * list and clearNews resets it to null. getNews exposes the flow, so collectors get the current
 * value at once and then every later change.
 */
package com.calvedex.app.datasource_middleware

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import com.calvedex.app.NewsCacheDataSource
import com.calvedex.app.entities.news.NewsList

class NewsCacheDataSourceImpl : NewsCacheDataSource {

    private val _newsList = MutableStateFlow<NewsList?>(null)

    override fun clearNews() {
        _newsList.update { null }
    }

    override fun getNews(): Flow<NewsList?> = _newsList

    override fun setNews(newsList: NewsList) {
        _newsList.update { newsList }
    }
}
