/*
 * Holder that cannot be instantiated; its companion forwards actionMapFragment to
 * MapGraphDirections and returns that NavDirections unchanged.
 */
package com.calvedex.app

import androidx.navigation.NavDirections
import com.calvedex.app.map.MapGraphDirections

class DiscoverMapFragmentDirections private constructor() {
    companion object {
        fun actionMapFragment(): NavDirections = MapGraphDirections.actionMapFragment()
    }
}
