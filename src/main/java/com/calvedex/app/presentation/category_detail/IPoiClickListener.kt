/*
 * Receives favorite toggles and item taps from category list rows.
 */
package com.calvedex.app.presentation.category_detail

interface IPoiClickListener {
    fun onFavouriteClick(categoryDetailIItem: CategoryDetailIItem)

    fun onPoiClicked(poiId: Long)
}
