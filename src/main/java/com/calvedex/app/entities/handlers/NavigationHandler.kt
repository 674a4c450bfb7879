/*
 * Declares navigation to a target, with the result typed only as Any.
 */
package com.calvedex.app.entities.handlers

import com.calvedex.app.entities.screens.NavigationTarget

interface NavigationHandler {
    fun navigateTo(navigationTarget: NavigationTarget): Any
}
