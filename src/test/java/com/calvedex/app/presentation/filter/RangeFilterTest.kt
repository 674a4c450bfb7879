/*
 * Checks RangeFilter's activity flag, its inclusive bounds and its backup-and-restore cycle. Each
 * test builds a fresh filter with bounds 0 and 100 and the active flag starting false.
 */
package com.calvedex.app.presentation.filter

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RangeFilterTest {

    /**
     * A new filter on every call, so no test sees values another test set.
     */
    private fun filter() = RangeFilter(1, 0, 100, MutableLiveData(0L), MutableLiveData(100L), MutableLiveData(false))

    @Test
    fun inactiveFilterPassesEveryValueButNull() {
        val filter = filter()
        // While inactive, even 1000, above the maximum of 100, passes.
        assertTrue(filter.isInRange(1000))
        // Null never passes, even while the filter is inactive.
        assertFalse(filter.isInRange(null))
    }

    @Test
    fun activeRangeDropsValuesOutsideItAndRestoreBringsBackTheBackup() {
        val filter = filter()
        filter.activeMinValue.value = 10
        filter.activeMaxValue.value = 50
        filter.activate()
        assertTrue(filter.isInRange(30))
        // Both ends, 10 and 50, count as in range.
        assertTrue(filter.isInRange(10))
        assertTrue(filter.isInRange(50))
        assertFalse(filter.isInRange(60))

        // The backup is taken while active with 10..50. reset clears the activity, and
        // restoreBackups brings back both the flag and the bounds.
        filter.backupValues()
        filter.reset()
        assertFalse(filter.isActive())
        assertTrue(filter.isInRange(60))

        filter.restoreBackups()
        assertTrue(filter.isActive())
        assertFalse(filter.isInRange(60))
    }
}
