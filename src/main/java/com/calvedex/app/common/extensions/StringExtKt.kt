/*
 * Small helpers for display text: separators between list entries, a bullet per line, and
 * truncation with an ellipsis.
 */
package com.calvedex.app.common.extensions

fun String.addSeparatorIfNotLast(index: Int, lastIndex: Int): String = if (index < lastIndex) this + " | " else this

fun String.prependBullets(): String = split('\n').joinToString("\n") { "• $it" }

/**
 * For example, "abcdef".ellipsize(3) gives "abc…", so the result can be one character longer than
 * maxLength.
 */
fun String.ellipsize(maxLength: Int): String = if (length > maxLength) take(maxLength) + "…" else this
