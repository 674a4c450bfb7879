/*
 * Offer counterpart of the event filter callback, with identical parameters.
 */
package com.calvedex.app.presentation.main

import com.calvedex.app.entities.common.list.Sorting

interface OnOfferFiltersListener {
    fun onOfferFiltersApplied(sorting: Sorting, activeRegions: List<Long>, maxRadius: Long?)
}
