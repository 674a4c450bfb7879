/*
 * Converts Long ids to and from prefixed string forms, with "E" for events and "P" for POIs.
 */
package com.calvedex.app.common.util

/**
 * Helpers for the prefixed string representations of number ids.
 */

private const val ID_PREFIX_EVENT = "E"

/**
 * Only a leading prefix is stripped. "E42" and "42" both give 42, and "Ex" gives null.
 */
fun String.fromEventId(): Long? {
    return this.removePrefix(ID_PREFIX_EVENT).toLongOrNull()
}

fun Long.toEventId(): String {
    return ID_PREFIX_EVENT + this
}

private const val ID_PREFIX_POI = "P"

fun String.fromPoiId(): Long? {
    return this.removePrefix(ID_PREFIX_POI).toLongOrNull()
}

fun Long.toPoiId(): String {
    return ID_PREFIX_POI + this
}
