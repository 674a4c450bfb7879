/*
 * Argument key linking InfoDialogFragment's getDialog to its onCreate.
 */
@file:JvmName("InfoDialogFragmentKt")

package com.calvedex.app.common.util

internal const val ARG_TEXT = "arg_text"
