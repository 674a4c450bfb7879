/*
 * Pairs a numeric region id with the name shown for it.
 */
package com.calvedex.app.entities.common

data class Region(val id: Long, val displayName: String)
