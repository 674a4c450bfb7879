/*
 * Wraps a non-null list of news articles, which may be empty.
 */
package com.calvedex.app.entities.news

data class NewsList(
    val items: List<NewsArticle>
)
