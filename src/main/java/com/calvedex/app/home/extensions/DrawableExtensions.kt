/*
 * Tints a drawable by multiplying its pixels with an already resolved color.
 */
package com.calvedex.app.home.extensions

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

fun Drawable.blendWithColor(@ColorInt resolvedColor: Int) {

    // Replaces any color filter already set on the drawable.
    colorFilter = PorterDuffColorFilter(resolvedColor, PorterDuff.Mode.MULTIPLY)

}
