/*
 * Records which ids from a fixed id-to-range map are selected and tests values against those
 * ranges, letting every non-null value through while nothing is selected. backupValues snapshots
 * the selection; restoreBackups puts it back and clears the snapshot, so a second call leaves
 * nothing selected.
 */
package com.calvedex.app.presentation.filter

import android.util.Range

class MultiRangeFilter(
    private val ranges: Map<Long, Range<Long>>
) {
    private val activeRanges = mutableSetOf<Long>()
    private val backupRanges = mutableSetOf<Long>()

    fun addOrRemoveActiveFilter(id: Long) {
        if (activeRanges.contains(id)) {
            activeRanges.remove(id)
        } else {
            activeRanges.add(id)
        }
    }

    fun backupValues() {
        backupRanges.clear()
        backupRanges.addAll(activeRanges)
    }

    fun deactivate() {
        activeRanges.clear()
    }

    val isActive: Boolean
        get() {
            return activeRanges.isNotEmpty()
        }

    /**
     * A value passes if any selected range holds it, bounds included; ids without a map entry are
     * skipped.
     */
    fun isInRange(value: Long?): Boolean {
        if (value == null) return false
        if (activeRanges.isEmpty()) return true
        activeRanges.forEach {
            ranges[it]?.let { range ->
                if (range.contains(value)) {
                    return true
                }
            }
        }
        return false
    }

    fun isSelected(id : Long)= activeRanges.contains(id)

    fun restoreBackups() {
        activeRanges.clear()
        activeRanges.addAll(backupRanges)
        backupRanges.clear()
    }
}
