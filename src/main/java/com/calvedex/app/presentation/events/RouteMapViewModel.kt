/*
 * Provides an empty ViewModel type for the route map screen.
 */
package com.calvedex.app.presentation.events

import androidx.lifecycle.ViewModel

class RouteMapViewModel : ViewModel()
