/*
 * Immutable category with an optional parent category id, an optional icon and a display name.
 */
package com.calvedex.app.entities.common

data class Category(
    val parentCategory: Long?,
    val icon: String?,
    val id: Long,
    val displayName: String
)
