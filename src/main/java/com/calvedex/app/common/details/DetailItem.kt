package com.calvedex.app.common.details

/**
 * Marker interface for detail items.
 */
sealed interface DetailItem
