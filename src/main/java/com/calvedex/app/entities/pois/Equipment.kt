/*
 * Pairs an equipment name with its price as a serializable value.
 */
package com.calvedex.app.entities.pois

import java.io.Serializable

data class Equipment(
    val name: String,
    val price: Double,
) : Serializable
