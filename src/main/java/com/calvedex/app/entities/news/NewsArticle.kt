/*
 * Serializable record of one news item; every field except id may be null, including the three
 * Long id lists.
 */
package com.calvedex.app.entities.news

import java.io.Serializable

data class NewsArticle(
    val id: Long,
    val title: String?,
    val subTitle: String?,
    val text: String?,
    val date: Long?,
    val imageUrl: String?,
    val linkUrl: String?,
    val linkText: String?,
    val pois: List<Long>?,
    val tours: List<Long>?,
    val events: List<Long>?
) : Serializable
