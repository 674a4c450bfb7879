/*
 * Argument keys shared by ConfirmationDialogFragment's getDialog and onCreate.
 */
@file:JvmName("ConfirmationDialogFragmentKt")

package com.calvedex.app.common.util

internal const val ARG_PROMPT = "arg_prompt"
internal const val ARG_POSITIVE_TEXT = "arg_positive_text"
internal const val ARG_NEGATIVE_TEXT = "arg_negative_text"
