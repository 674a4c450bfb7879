/*
 * Serializable audio record whose id, url and title may be null.
 */
package com.calvedex.app.entities.common

import java.io.Serializable

data class Audio(
    val id: Long?,
    val url: String?,
    val title: String?
) : Serializable
