/*
 * Single-method callback that hands a navigation target to its handler.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.screens.NavigationTarget

interface NavigationListener {
    fun onNavigation(navigationTarget: NavigationTarget)
}
