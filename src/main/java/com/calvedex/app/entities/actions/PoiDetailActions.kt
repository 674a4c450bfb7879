/*
 * Fixed set of three actions offered for POI details.
 */
package com.calvedex.app.entities.actions

enum class PoiDetailActions {
    PHONE, MAP, FAVOURITE
}
