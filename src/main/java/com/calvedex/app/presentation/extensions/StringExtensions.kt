/*
 * Builds a mailto link that carries a subject only when one is non-blank, and renders HTML into
 * styled text trimmed at both ends.
 */
package com.calvedex.app.presentation.extensions

import android.text.Html
import android.text.Spanned

fun String.addEmailScheme(suffix: String?): String =
    if (suffix.isNullOrBlank()) {
        "mailto:$this"
    } else {
        "mailto:$this?subject=$suffix"
    }

fun String.fromHtmlAndTrim(): CharSequence {
    val htmlString: Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    return htmlString.trim()
}
