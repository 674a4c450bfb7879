/*
 * Wraps a tour condition and converts its HTML description to trimmed text once, when the model is
 * built.
 */
package com.calvedex.app.presentation.tour

import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.tours.TourCondition
import com.calvedex.app.presentation.extensions.fromHtmlAndTrim

class TourConditionViewModel(val condition: TourCondition) : ViewModel() {
    val message: CharSequence = condition.description.fromHtmlAndTrim()
}
