/*
 * One list entry; its category, location, date and length may be null.
 */
package com.calvedex.app.entities.common

data class GenericListItem(
    val id: Long,
    val name: String,
    val category: String?,
    val imageUrls: List<String>,
    val location: Location?,
    val date: String?,
    val lengthInMeters: Long?
)
