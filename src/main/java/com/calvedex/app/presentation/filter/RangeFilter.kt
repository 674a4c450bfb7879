package com.calvedex.app.presentation.filter

import androidx.lifecycle.MutableLiveData

class RangeFilter(
    val stepSize: Long,
    val minValue: Long,
    val maxValue: Long,
    val activeMinValue: MutableLiveData<Long>,
    val activeMaxValue: MutableLiveData<Long>,
    private val isActive: MutableLiveData<Boolean>
) {

    private var backupMinValue = minValue
    private var backupMaxValue = maxValue
    private var backUpIsActive = false

    fun activate() {
        isActive.value = true
    }

    fun backupValues() {
        // A null live value falls back to the full bound, so the backup always holds a concrete
        // range.
        backupMinValue = activeMinValue.value ?: minValue
        backupMaxValue = activeMaxValue.value ?: maxValue
        backUpIsActive = isActive.value ?: false
    }

    fun deactivate() {
        isActive.value = false
    }

    /**
     * Checks if the filter is active.
     */
    fun isActive(): Boolean {
        return isActive.value ?: false
    }

    /**
     * Checks if the provided {@code value} is withing the active range of the filter.
     */
    fun isInRange(value: Long?): Boolean {
        if (value == null) return false
        // Both bounds are inclusive: with a range of 10 to 20, the values 10, 11 and 20 pass.
        if (isActive.value == true) {
            return value >= (activeMinValue.value ?: minValue) && value <= (activeMaxValue.value
                ?: maxValue)
        }
        // An inactive filter lets every non-null value through.
        return true
    }

    /**
     * Resets the filter and deactivates it.
     */
    fun reset() {
        activeMinValue.value = minValue
        activeMaxValue.value = maxValue
        isActive.value = false
    }

    fun restoreBackups() {
        activeMinValue.value = backupMinValue
        activeMaxValue.value = backupMaxValue
        isActive.value = backUpIsActive
        // Clears the backup to the full, inactive range so a later restore without a new backup
        // resets the filter.
        backupMinValue = minValue
        backupMaxValue = maxValue
        backUpIsActive = false
    }
}
