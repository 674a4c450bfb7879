/*
 * Wraps one text string in MutableLiveData so observers can watch it.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PropertyItemViewModel(
    text: String
) : ViewModel() {
    val text = MutableLiveData(text)
}
