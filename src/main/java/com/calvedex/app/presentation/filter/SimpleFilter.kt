/*
 * Tracks a selected subset of values and tests candidates against it: an empty selection accepts
 * every non-null value, otherwise only selected ones pass. backupValues snapshots the selection;
 * restoreBackups puts it back and clears the snapshot, so a second restore empties the selection.
 */
package com.calvedex.app.presentation.filter

class SimpleFilter<T>(
    val values: Set<T>
) {
    private val activeValues = mutableSetOf<T>()
    private val backupValues = mutableSetOf<T>()

    fun addOrRemoveActiveFilter(id: T) {
        if (activeValues.contains(id)) {
            activeValues.remove(id)
        } else {
            activeValues.add(id)
        }
    }

    fun backupValues() {
        backupValues.clear()
        backupValues.addAll(activeValues)
    }

    fun deactivate() {
        activeValues.clear()
    }

    val isActive: Boolean
        get() {
            return activeValues.isNotEmpty()
        }

    fun isInValues(value: T?): Boolean {
        if (value == null) return false
        if (activeValues.isEmpty()) return true
        return activeValues.contains(value)
    }

    fun isSelected(id : T)= activeValues.contains(id)

    fun restoreBackups() {
        activeValues.clear()
        activeValues.addAll(backupValues)
        backupValues.clear()
    }
}
