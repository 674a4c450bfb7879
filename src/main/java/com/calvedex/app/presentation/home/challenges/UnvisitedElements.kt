/*
 * Concatenates points of interest and event details into a single ChallengeElement list.
 */
package com.calvedex.app.presentation.home.challenges

import com.calvedex.app.entities.common.ChallengeElement
import com.calvedex.app.entities.events.EventDetail
import com.calvedex.app.entities.pois.Poi

/**
 * Сливает [pois] и [events] в один список.
 */
private fun unvisitedElements(pois: List<Poi>,
                              events: List<EventDetail>): List<ChallengeElement> {
    // Order is kept, with all pois first and then events; duplicates stay, and two empty lists
    // give an empty list.
    return pois + events
}
