/*
 * Fetches news, given the version currently stored, as a flow of AppResult.
 */
package com.calvedex.app

import com.calvedex.app.entities.AppResult
import com.calvedex.app.entities.news.NewsList
import kotlinx.coroutines.flow.Flow

interface NewsDataSource {
    fun getNews(currentlyStoredVersion: Long): Flow<AppResult<NewsList>>
}
