/*
 * Declares the row type and the first-row flag that every filter sheet row must supply.
 */
package com.calvedex.app.presentation.common

/**
 * Base of the rows shown in the filter bottom sheets.
 */
abstract class BaseFilterItem {
    abstract val filterItemType: FilterItemType

    /**
     * True for the first row of the sheet.
     */
    abstract val isFirst: Boolean
}
