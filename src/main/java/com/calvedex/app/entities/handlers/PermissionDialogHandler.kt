/*
 * Declares a notification permission request that takes a Boolean delay flag.
 */
package com.calvedex.app.entities.handlers

interface PermissionDialogHandler {
    fun requestNotificationPermission(delay: Boolean)
}
