/*
 * Holds a named group of bike rental entries and an expanded flag that starts false, is exposed
 * read-only as a state flow, and is flipped by toggle.
 */
package com.calvedex.app.poi_detail

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Equality and hashCode cover only name and entries, never the expansion state.
 */
data class BikeRentalSection(
    val name: String?,
    val entries: List<BikeRentalSectionEntry>
) : ViewModel() {

    private val _isExpanded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isExpanded: StateFlow<Boolean> = _isExpanded.asStateFlow()

    fun toggle() {
        _isExpanded.update { oldValue ->
            !oldValue
        }
    }

}
