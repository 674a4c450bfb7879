/*
 * Event medium data as a Serializable value whose fields all default to null.
 */
package com.calvedex.app.entities.events

import java.io.Serializable

data class Medium(
    val pooledMedium: PooledMedium? = null,
    val imageLink: String? = null,
    val deeplink: String? = null,
    val focalPointX: Int? = null,
    val focalPointY: Int? = null
) : Serializable
