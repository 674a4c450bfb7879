/*
 * Holds an event category chip's label and category as LiveData and hands taps to the lambda
 * supplied by the slider.
 */
package com.calvedex.app.presentation.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calvedex.app.entities.events.EventCategory

/**
 * One chip of the event category slider. All chips share the selected category, which decides the
 * highlighted one.
 */
class EventCategorySliderItemViewModel(
    text: String,
    private val eventCategory: EventCategory,
    private val clickListener: (EventCategory) -> Unit,
    val selectedEventCategory: LiveData<EventCategory?>,
) : ViewModel() {

    val text: MutableLiveData<String> = MutableLiveData(text)

    val category: MutableLiveData<EventCategory> = MutableLiveData(eventCategory)

    fun onClick() {
        // Uses the constructor's eventCategory rather than category.value, so a later change to
        // the LiveData does not change what a tap reports.
        clickListener(eventCategory)
    }
}
