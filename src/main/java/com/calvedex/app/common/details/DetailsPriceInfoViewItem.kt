/*
 * One price row's text, every field nullable; equality compares all three.
 */
package com.calvedex.app.common.details

data class DetailsPriceInfoViewItem(
    val title: String?,
    val formattedPrice: String?,
    val info: String?,
)
