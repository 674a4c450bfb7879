/*
 * Passes a view's system bar insets to a callback whenever window insets are applied to it, and
 * hides lists of views.
 */
package com.calvedex.app.common.extensions

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

private fun applyWindowInsets(
    onInsetsReceived: (Insets) -> Unit,
    view: View,
    windowInsets: WindowInsetsCompat
): WindowInsetsCompat {
    // Only system bar insets are passed on; other inset types, such as the keyboard, are not
    // included.
    val insets = windowInsets.getInsets(
        WindowInsetsCompat.Type.systemBars()
    )

    onInsetsReceived(insets)

    // Returning CONSUMED stops these insets from being dispatched to this view's children.
    return WindowInsetsCompat.CONSUMED
}

fun View.getInsets(onInsetsReceived: (insets: Insets) -> Unit) {
    // A view holds a single insets listener, so this replaces any listener set earlier.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        applyWindowInsets(onInsetsReceived, view, windowInsets)
    }
}

// region List<View> extensions

fun List<View>.hide() = forEach { it.visibility = View.GONE }
// endregion
