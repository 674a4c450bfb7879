/*
 * Binding adapters that replace a view's layout height, truncating the float, or its width, in
 * pixels.
 */
package com.calvedex.app.common.databinding

import android.view.View

object ViewDataBindings {

    @JvmStatic
    fun View.setHeight(height: Float) {
        layoutParams = layoutParams.apply { this.height = height.toInt() }
    }

    @JvmStatic
    fun View.setWidth(width: Int) {
        layoutParams = layoutParams.apply { this.width = width }
    }
}
