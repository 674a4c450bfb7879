/*
 * Restyles a chip to match its checked state. Checked shows the close icon, a red background and
 * the selected text style; unchecked hides the icon and uses grey.
 */
package com.calvedex.app.common.extensions

import com.google.android.material.chip.Chip
import com.calvedex.app.common.R

fun Chip.drawCheckedStatus(chip: Chip) =
    if (chip.isChecked) {
        chip.isCloseIconVisible = true
        chip.setChipBackgroundColorResource(R.color.primary_red)
        setTextAppearanceResource(R.style.textMapCategoryItemSelected)
    } else {
        chip.isCloseIconVisible = false
        chip.setChipBackgroundColorResource(R.color.grey1)
        setTextAppearanceResource(R.style.textMapCategoryItem)
    }
