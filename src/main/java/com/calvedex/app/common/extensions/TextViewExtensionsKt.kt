/*
 * Limits a TextView's line count to what fits its laid-out height and ends overflowing text with
 * an ellipsis.
 */
package com.calvedex.app.common.extensions

import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.TextView

fun TextView.ellipsizeDynamically() {
    val textView = this
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The floor counts whole lines only; for example, a 100 px height with 30 px lines
                // gives 3.
                textView.maxLines = Math.floor(
                    textView.height.toDouble() / textView.lineHeight,
                ).toInt()
                textView.ellipsize = TextUtils.TruncateAt.END
                // The listener is removed after the first layout, so the limit is computed once.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        },
    )
}
