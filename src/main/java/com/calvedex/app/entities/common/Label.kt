/*
 * A plain pairing of an id with a display name.
 */
package com.calvedex.app.entities.common

data class Label(
    val id: Long,
    val displayName: String
)
