/*
 * One opening-hours row. Its optional title, its time and its last-item flag are exposed as
 * LiveData seeded from the constructor.
 */
package com.calvedex.app.presentation.poi_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OpeningHoursItemViewModel(
    title: String?,
    time: String,
    isLast: Boolean
) : ViewModel(){
    val titleText: MutableLiveData<String?> = MutableLiveData(title)
    val timeText: MutableLiveData<String> = MutableLiveData(time)
    val isLastItem: MutableLiveData<Boolean> = MutableLiveData(isLast)
}
