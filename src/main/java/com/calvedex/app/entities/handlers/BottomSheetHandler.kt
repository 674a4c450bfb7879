/*
 * Declares operations to close bottom sheets and to toggle a filter sheet or an image gallery
 * sheet; no implementation is given here.
 */
package com.calvedex.app.entities.handlers

import com.calvedex.app.entities.common.FilterType
import com.calvedex.app.entities.common.Image
import com.calvedex.app.entities.common.Region

interface BottomSheetHandler {
    fun closeBottomSheets()
    fun toggleFilterBottomSheet(bottomSheetFilterConfiguration: BottomSheetFilterConfiguration)
    fun toggleGalleryBottomSheet(images: List<Image>)

    /**
     * Pairs a filter type with a region list that is null when the caller omits it.
     */
    data class BottomSheetFilterConfiguration(
        val filterType: FilterType,
        val regions: List<Region>? = null
    )
}
